/*
 * Carries a tag and detail text, and when run passes both to checkEx.basOpeRe.
 */
package galraTo.expConstruct.memberConc;

class TaggedLogMessageTask implements Runnable {
    final String tag;
    final String detail;

    TaggedLogMessageTask(String tag, String detail) {
        this.tag = tag;
        this.detail = detail;
    }

    @Override
    public void run() {
        checkEx.basOpeRe(tag, detail);
    }
}
