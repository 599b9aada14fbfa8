/*
 * Sets prPerConfiguration.dialogId when run; NegativeClickListener reads that id at click time.
 */
package galraTo.expConstruct.memberConc;

class SetDialogIdTask implements Runnable {
    final int dialogId;

    SetDialogIdTask(int id) {
        dialogId = id;
    }

    @Override
    public void run() {
        prPerConfiguration.dialogId = dialogId;
    }
}
