/*
 * Task that, when run, hands the wrapped task to ModuleManager.post instead of running it.
 */
package galraTo.scopeCal.clBusChild;

class RunnableWrapper implements Runnable {
    final Runnable task;

    RunnableWrapper(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        ModuleManager.post(task);
    }
}
