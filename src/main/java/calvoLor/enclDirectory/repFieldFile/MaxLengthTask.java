/*
 * Sets the maximum text length of the edit box registered under id, and does nothing when no box
 * is registered under that id.
 */
package calvoLor.enclDirectory.repFieldFile;

class MaxLengthTask implements Runnable {
    final int id;
    final int maxLength;

    MaxLengthTask(int id, int maxLength) {
        this.id = id;
        this.maxLength = maxLength;
    }

    @Override
    public void run() {
        EditBox view = (EditBox) createBaseModi.views.get(id);
        if (view != null) {
            view.setMaxLength(maxLength);
        }
    }
}
