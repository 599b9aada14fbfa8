package calvoLor.enclDirectory.repFieldFile;

class CallbackTask implements Runnable {
    final eqArra holder;

    CallbackTask(eqArra holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.callback.invoke();
    }
}
