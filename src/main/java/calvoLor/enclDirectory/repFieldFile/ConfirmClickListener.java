/*
 * Sends the editor's current text to the block through postConfirm, then hides the block unless
 * keepOpen is set. EditTextActionListener reuses this for keyboard actions.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final hardBlock block;

    ConfirmClickListener(hardBlock block) {
        this.block = block;
    }

    @Override
    public void onClick(View v) {
        block.postConfirm(block.getEditor().getText().toString());
        if (!block.keepOpen) {
            block.hide();
        }
    }
}
