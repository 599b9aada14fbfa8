/*
 * Stores the current wall-clock time in milliseconds as the start of the named event, replacing
 * any earlier start.
 */
package galraTo.multSave.gaInstLval;

class TimerStartTask implements Runnable {
    final String eventName;

    TimerStartTask(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public void run() {
        componentIterator.startTimes.put(eventName, System.currentTimeMillis());
    }
}
