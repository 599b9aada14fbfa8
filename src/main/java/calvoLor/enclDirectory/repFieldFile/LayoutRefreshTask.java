/*
 * Runnable that asks the stored DelayedLayout to lay itself out again and then redraw.
 */
package calvoLor.enclDirectory.repFieldFile;

class LayoutRefreshTask implements Runnable {

    LayoutRefreshTask(DelayedLayout layout) {
        this.layout = layout;
    }

    final DelayedLayout layout;

    public void run() {
        layout.requestLayout();
        layout.invalidate();
    }

}
