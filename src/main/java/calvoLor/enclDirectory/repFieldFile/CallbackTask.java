/*
 * Runnable that, when run, calls invoke on the callback held by the given holder, reading that
 * field only at run time.
 */
package calvoLor.enclDirectory.repFieldFile;

class CallbackTask implements Runnable {
    final CallbackHolder holder;

    CallbackTask(CallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.callback.invoke();
    }
}
