package calvoLor.enclDirectory.repFieldFile;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class ImeActionListener implements TextView.OnEditorActionListener {

    final EditorHost owner;
    final AlphaView state;

    ImeActionListener(EditorHost owner, AlphaView state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            state.actionCode = 1;
            createBaseModi.dispatch(owner.target);
            return true;
        }

        if ((actionId == EditorInfo.IME_ACTION_DONE) ||
                (actionId == EditorInfo.IME_ACTION_SEND) ||
                (actionId == EditorInfo.IME_ACTION_SEARCH) ||
                (actionId == EditorInfo.IME_ACTION_GO)) {
            state.actionCode = 3;
            createBaseModi.dispatch(owner.target);
            return false;
        }
        return false;
    }
}
