package galraTo.scopeCal.clBusChild;

class ReleaseRunnable implements Runnable {
    final UiDispatchTask owner;

    ReleaseRunnable(UiDispatchTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        LaunchFlow.handler.checkFlavor();
    }
}
