/*
 * Carries what the input block needs to show: the initial value, maximum length, multiline flag,
 * confirmHold flag, confirm type and input type. run() passes them in that order to showContent on
 * the shared hardBlock.instance, which must exist by then.
 */
package calvoLor.enclDirectory.repFieldFile;

class ContentTask implements Runnable {
    final String value;
    final int maxLength;
    final boolean multiline;
    final boolean confirmHold;
    final String confirmType;
    final String inputType;

    ContentTask(String value, int maxLength, boolean multiline, boolean confirmHold, String confirmType, String inputType) {
        this.value = value;
        this.maxLength = maxLength;
        this.multiline = multiline;
        this.confirmHold = confirmHold;
        this.confirmType = confirmType;
        this.inputType = inputType;
    }

    @Override
    public void run() {
        hardBlock.instance.showContent(value, maxLength, multiline, confirmHold, confirmType, inputType);
    }
}
