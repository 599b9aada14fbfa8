package calvoLor.enclDirectory.repFieldFile;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

// Puts the engine's text on the clipboard (run on the UI thread)
class UiTextTask implements Runnable {
    final String text;

    UiTextTask(String text) {
        this.text = text;
    }

    @Override
    public void run() {
        ClipboardManager clipboard = (ClipboardManager) mulCurFractal.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
