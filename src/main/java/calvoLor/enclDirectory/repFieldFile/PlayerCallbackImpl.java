package calvoLor.enclDirectory.repFieldFile;

class PlayerCallbackImpl implements PlayerCallback {
    final prAssociative manager;

    PlayerCallbackImpl(prAssociative manager) {
        this.manager = manager;
    }

    @Override
    public void onSizeChanged(int id, int event) {
        manager.framework.postRunnable(new NativeCallTask(manager, id, event));
    }
}
