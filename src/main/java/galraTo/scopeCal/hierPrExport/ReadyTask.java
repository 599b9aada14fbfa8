/*
 * Runnable that calls smarPerPart.onReady, so that call can be passed to code that takes a
 * Runnable.
 */
package galraTo.scopeCal.hierPrExport;

class ReadyTask implements Runnable {
  final ReadyNotifier dispatcher;

  ReadyTask(ReadyNotifier dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public void run() {
    smarPerPart.onReady();
  }
}
