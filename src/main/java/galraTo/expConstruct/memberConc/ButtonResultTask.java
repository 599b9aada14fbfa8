/*
 * Carries a dialog id and a pressed button number, and when run passes both to
 * prPerConfiguration.overrideScreenScroll.
 */
package galraTo.expConstruct.memberConc;

// Tells the engine which button closed its dialog
class ButtonResultTask implements Runnable {
    final int dialogId;
    final int button;

    ButtonResultTask(int dialogId, int button) {
        this.dialogId = dialogId;
        this.button = button;
    }

    @Override
    public void run() {
        prPerConfiguration.overrideScreenScroll(dialogId, button);
    }
}
