package galraTo.scopeCal.clBusChild;

// AdTaskScheduler.scheduleStopTask(): the delayed type-3 show.
class StopTask implements Runnable {
    @Override
    public void run() {
        AdTaskScheduler.stopSession();
    }
}
