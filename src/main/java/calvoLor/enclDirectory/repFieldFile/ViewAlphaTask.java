/*
 * Sets the alpha of the EditBox stored under id in createBaseModi.views, doing nothing when no
 * view is stored there.
 */
package calvoLor.enclDirectory.repFieldFile;

class ViewAlphaTask implements Runnable {
    final int alpha;
    final int id;

    ViewAlphaTask(int id, int alpha) {
        this.id = id;
        this.alpha = alpha;
    }

    @Override
    public void run()
    {
        EditBox view = (EditBox) createBaseModi.views.get(this.id);
        if (view != null) {
            view.setAlphaValue(this.alpha);
        }
    }
}
