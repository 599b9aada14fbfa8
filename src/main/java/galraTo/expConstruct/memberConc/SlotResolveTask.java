package galraTo.expConstruct.memberConc;

class SlotResolveTask implements Runnable {

    final String key;
    final int slot;

    SlotResolveTask(String key, int slot) {
        this.key = key;
        this.slot = slot;
    }

    @Override
    public void run() {
        checkEx.slotResolve(this.key, this.slot);
    }
}
