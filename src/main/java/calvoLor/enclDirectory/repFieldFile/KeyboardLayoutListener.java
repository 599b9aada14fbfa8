/*
 * Watches global layout changes to tell when the soft keyboard opens or closes. It moves the
 * editor's top offset when the keyboard opens and hides the owning block when it closes.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final UnderlineEditText editor;

    KeyboardLayoutListener(UnderlineEditText editor) {
        this.editor = editor;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        editor.getWindowVisibleDisplayFrame(rect);
        // The keyboard counts as open when the root view height minus the visible frame height
        // exceeds a quarter of screenHeight; e.g. root 2000, frame 1200, screenHeight 2000 gives
        // 800 > 500. The keyboardShown flag makes each transition act only once.
        if (editor.getRootView().getHeight() - (rect.bottom - rect.top) > editor.screenHeight / 4) {
            if (!editor.keyboardShown) {
                editor.keyboardShown = true;
                editor.setTopOffset(rect.bottom);
            }
        } else if (editor.keyboardShown) {
            editor.keyboardShown = false;
            editor.owner.hide();
        }
    }
}
