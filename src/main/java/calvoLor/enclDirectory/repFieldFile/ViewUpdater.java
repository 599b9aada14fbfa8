package calvoLor.enclDirectory.repFieldFile;

class ViewUpdater implements Runnable {
    final int viewId;
    final int value;

    ViewUpdater(int viewId, int value) {
        this.viewId = viewId;
        this.value = value;
    }

    @Override
    public void run() {
        AlphaView view = (AlphaView) createBaseModi.views.get(this.viewId);
        if (view != null) {
            view.prPopPolymorphism(this.value);
        }
    }
}
