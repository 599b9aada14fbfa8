/*
 * Holds a detail message and a level, and when run hands both to checkEx.slotResolve.
 */
package galraTo.expConstruct.memberConc;

class LogMessageTask implements Runnable {

    final String detail;
    final int level;

    LogMessageTask(String detail, int level) {
        this.detail = detail;
        this.level = level;
    }

    @Override
    public void run() {
        checkEx.slotResolve(this.detail, this.level);
    }
}
