package calvoLor.enclDirectory.repFieldFile;

class DotImmTask implements Runnable {
    final int id;
    final int value;

    DotImmTask(int id, int value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public void run() {
        AlphaView view = (AlphaView) createBaseModi.views.get(id);
        if (view != null) {
            view.dotImm(value);
        }
    }
}
