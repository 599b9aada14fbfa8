/*
 * Each mediation event's name, level and imp values are captured and passed to hieFun.meDial
 * inside a Runnable handed to hieFun.runSafely.
 */
package galraTo.multSave.texTargetDele;

import ads.mediation.MediationEventCallback;

/**
 * Forwards mediation events to the native layer.
 */
class MediationEventForwarder implements MediationEventCallback {
  @Override
  public void onEvent(String name, Integer level, String imp) {
    hieFun.runSafely(new Runnable() {
      @Override
      public void run() {
        hieFun.meDial(name, level, imp);
      }
    });
  }
}
