/*
 * Runnable that calls LaunchFlow.handler.checkFlavor on behalf of its owning UiDispatchTask.
 */
package galraTo.scopeCal.clBusChild;

class FlavorCheckTask implements Runnable {
    final UiDispatchTask owner;

    FlavorCheckTask(UiDispatchTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        LaunchFlow.handler.checkFlavor();
    }
}
