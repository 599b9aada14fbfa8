/*
 * Shrinks this text view's text size so the text's single-line width fits into the view's inner
 * width across its line limit, with an 11dp floor. The work happens in onDraw. The first draws
 * measure the text with the view's paint. When the text overflows, they compute a scale ratio and
 * store the shrunk size in originalTextSize. Once scaleFactor is positive, later draws only
 * reapply that stored size before drawing, so the shrink is computed at most once per instance.
 */
package galraTo.scopeCal.clBusChild.widgets;

import app.resources2.StringDecryptor;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.logging.file.DimensionUtil;
import app.util.logging.file.AppLogger;

public class AutoSizeTextView extends AppCompatTextView {
    private TextPaint textPaint;

    /**
     * Pixel size the view is set to. It starts as the paint's size and is replaced by the shrunk,
     * clamped size once overflow is found.
     */
    private Float originalTextSize;

    /**
     * Ratio of available width to needed width. It stays -1 until a shrink happens, so while the
     * text fits, every draw measures again.
     */
    private float scaleFactor = -1;

    /** Shrinks the text size once so the text fits into the view's width over its max lines. */
    @Override
    protected void onDraw(Canvas canvas) {
        if (scaleFactor > 0) {
            // After the shrink, this reapplies the stored size on each draw so the view keeps it.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
        }
        super.onDraw(canvas);
        if (scaleFactor > 0) {
            return;
        }
        if (textPaint == null || originalTextSize == null) {
            textPaint = getPaint();
            originalTextSize = textPaint.getTextSize();
            if (textPaint == null) {
                return;
            }
        }
        AppLogger.info(StringDecryptor.decryptRandomPrefixed((byte) 91,
                        new byte[]{},
                        new byte[]{}),
                StringDecryptor.decryptWithRandomKey(new byte[]{},
                        new byte[]{},
                        (byte) 91) + getText() + StringDecryptor.decryptWithRandomAndKey(new byte[]{},
                        (byte) 91,
                        new byte[]{}) + getTextSize() + StringDecryptor.decryptWithRandomKey(new byte[]{},
                        new byte[]{},
                        (byte) 91) + toString());
        if (!TextUtils.isEmpty(getText())) {
            CharSequence text = getText();
            float desiredWidth = Layout.getDesiredWidth(text.toString(), 0, text.length(), textPaint);
            // An unset line limit (-1 or Integer.MAX_VALUE) counts as one line, so the width
            // budget stays finite.
            int maxLines = getMaxLines() == -1 || getMaxLines() == Integer.MAX_VALUE ? 1 : getMaxLines();
            AppLogger.info(StringDecryptor.decryptRandomPrefixed((byte) 91,
                            new byte[]{},
                            new byte[]{}),
                    StringDecryptor.decryptRandomPrefixed((byte) 91,
                            new byte[]{},
                            new byte[]{}) + desiredWidth + StringDecryptor.decryptWithRandomAndKey(new byte[]{},
                            (byte) 91,
                            new byte[]{}) + maxLines + StringDecryptor.decryptWithRandomAndKey(new byte[]{},
                            (byte) 91,
                            new byte[]{}) + getWidth());
            // Example: a 300 px width with 10 px padding on each side leaves 270 after the 10 px
            // margin. With 2 lines the budget is 540, so 810 px of text gives a scale of 540/810 ≈
            // 0.667, and a 42 px size becomes 28 px.
            if (desiredWidth > (getWidth() - getPaddingLeft() - getPaddingRight() - 10) * maxLines) {
                float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight() - 10;
                scaleFactor = availableWidth * maxLines / desiredWidth;
                originalTextSize = originalTextSize * scaleFactor;
                // never shrink below 11dp
                if (originalTextSize < DimensionUtil.dpToPx(getContext(), 11.0F)) {
                    originalTextSize = (float) DimensionUtil.dpToPx(getContext(), 11.0F);
                }
            }
            // This also runs when the text fits, setting the size the view already has.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
        }
    }

    public AutoSizeTextView(Context context) {
        super(context);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint = getPaint();
        originalTextSize = textPaint.getTextSize();
    }

}
