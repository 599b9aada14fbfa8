package calvoLor.enclDirectory.repFieldFile;

class LevelCompTask implements Runnable {
    final int id;
    final int level;

    LevelCompTask(int id, int level) {
        this.id = id;
        this.level = level;
    }

    @Override
    public void run() {
        AlphaView view = (AlphaView) createBaseModi.views.get(id);
        if (view != null) {
            view.levelComp(level);
        }
    }
}
