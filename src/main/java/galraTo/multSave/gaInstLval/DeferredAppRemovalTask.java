package galraTo.multSave.gaInstLval;

class DeferredAppRemovalTask implements Runnable {
    final String eventName;

    DeferredAppRemovalTask(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public void run() {
        componentIterator.startTimes.remove(eventName);
    }
}
