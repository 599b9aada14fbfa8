package galraTo.scopeCal.clBusChild;

// 延迟执行的任务
class PeriodicNoopTask implements Runnable {
    @Override
    public void run() {
        BusHelper.flushPending();
    }
}
