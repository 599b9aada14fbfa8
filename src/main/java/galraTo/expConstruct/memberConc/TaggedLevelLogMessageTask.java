/*
 * Carries a tag, detail text and level, and when run passes all three to
 * checkEx.overheadFunctionalityCl.
 */
package galraTo.expConstruct.memberConc;

class TaggedLevelLogMessageTask implements Runnable {
    final String tag;
    final String detail;
    final int level;

    TaggedLevelLogMessageTask(String tag, String detail, int level) {
        this.tag = tag;
        this.detail = detail;
        this.level = level;
    }

    @Override
    public void run() {
        checkEx.overheadFunctionalityCl(tag, detail, level);
    }
}
