package galraTo.multSave.gaInstLval;

class DeferredAppTask implements Runnable {
    final String eventName;

    DeferredAppTask(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public void run() {
        componentIterator.startTimes.put(eventName, System.currentTimeMillis());
    }
}
