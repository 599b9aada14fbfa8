/*
 * Runnable that stores a view id and passes it to createBaseModi.removeView when run.
 */
package calvoLor.enclDirectory.repFieldFile;

class ViewRemoveTask implements Runnable {
    final int viewId;

    ViewRemoveTask(int id) {
        viewId = id;
    }

    @Override
    public void run() {
        createBaseModi.removeView(viewId);
    }
}
