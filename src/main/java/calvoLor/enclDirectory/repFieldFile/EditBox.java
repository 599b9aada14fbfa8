/*
 * An EditText with small setters for the engine: alpha given as 0–255, IME options, a maximum
 * length and an input type.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

class EditBox extends EditText {
    // how the editing ended, for the engine: 1 next, 3 done
    int actionCode = 0;
    // one flag, set under two names
    private Boolean textFlag = Boolean.FALSE;

    EditBox(Context context) {
        super(context);
    }

    void setAlphaValue(int alpha) {
        // Maps 0–255 to 0–1, e.g. 128 gives about 0.5.
        setAlpha(alpha / 255f);
    }

    void applyImeOptions(int options) {
        setImeOptions(options);
    }

    void setMaxLength(int maxLength) {
        // Replaces all existing input filters with this single length filter.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    void applyInputType(int inputType) {
        setInputType(inputType);
    }

    void setEditable(Boolean editable) {
        this.textFlag = editable;
    }

    void setModified(Boolean modified) {
        this.textFlag = modified;
    }
}
