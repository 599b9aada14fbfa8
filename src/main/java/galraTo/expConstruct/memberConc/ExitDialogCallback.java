/*
 * Implemented by code that reacts to the exit dialog; ExitClickListener and StayClickListener
 * reach it through AppSettings.callback.
 */
package galraTo.expConstruct.memberConc;

/**
 * Callbacks of the exit dialog: shown, closed with the positive button, closed with the negative button.
 */
public interface ExitDialogCallback {
    void onDialogShown();

    void onDialogClosed();

    void onNegativeButton();
}
