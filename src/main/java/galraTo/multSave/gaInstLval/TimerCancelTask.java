/*
 * Removes the start time stored for one event name in componentIterator.startTimes; nothing
 * happens if none was stored.
 */
package galraTo.multSave.gaInstLval;

class TimerCancelTask implements Runnable {
    final String eventName;

    TimerCancelTask(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public void run() {
        componentIterator.startTimes.remove(eventName);
    }
}
