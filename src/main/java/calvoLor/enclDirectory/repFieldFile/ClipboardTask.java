/*
 * Holds the text and hands it to checkEx.copyToClipboard when run.
 */
package calvoLor.enclDirectory.repFieldFile;

import galraTo.expConstruct.memberConc.checkEx;

// Puts the engine's text on the clipboard (run on the UI thread)
class ClipboardTask implements Runnable {
    final String text;

    ClipboardTask(String text) {
        this.text = text;
    }

    @Override
    public void run() {
        checkEx.copyToClipboard(text);
    }
}
