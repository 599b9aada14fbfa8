/*
 * Runnable that calls the native buildArcOperation hook in hieFun.
 */
package galraTo.multSave.texTargetDele;

class BuildArcTask implements Runnable {

  @Override
  public void run() {
    hieFun.buildArcOperation();
  }
}
