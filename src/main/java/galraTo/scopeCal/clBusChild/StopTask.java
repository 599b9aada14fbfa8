package galraTo.scopeCal.clBusChild;

// AdTaskScheduler.scheduleStopTask(): the delayed format-R show.
class StopTask implements Runnable {
    @Override
    public void run() {
        AdTaskScheduler.stopSession();
    }
}
