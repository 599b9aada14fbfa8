/*
 * Wraps clipboard text so it can be posted as a Runnable; when run, it passes the text to
 * checkEx.driverDefine.
 */
package galraTo.expConstruct.memberConc;

// Hands the clipboard text read by ClipboardReadTask to the engine
class ClipboardResultTask implements Runnable {
    final ClipboardReadTask owner;
    final String text;

    ClipboardResultTask(ClipboardReadTask owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        checkEx.driverDefine(text);
    }
}
