/*
 * Limits how large a frame layout may be measured by capping the width and height it is offered at
 * maximums read from layout attributes. Only the two-argument constructor reads them. The other
 * constructors leave both at 0, which means no cap.
 */
package galraTo.scopeCal.clBusChild.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.ids.compat.ResourceIds;

public class MaxSizeFrameLayout extends FrameLayout {

    /**
     * Maximums are in pixels, and 0 or less disables the cap on that side.
     */
    private int maxWidth;
    private int maxHeight;

    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Clamps the measure specs to the configured maximum width and height (0 means unlimited). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // The cap only shrinks the offered size and keeps the parent's mode. Example: maxWidth 400
        // turns AT_MOST 1080 into AT_MOST 400, while an offer of 300 stays unchanged.
        if (width > maxWidth && maxWidth > 0) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, widthMode);
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }
        if (height > maxHeight && maxHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, heightMode);
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }
        // The frame layout measures its children against the capped specs and sets its final size
        // from them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MaxSizeFrameLayout(@NonNull Context context) {
        super(context);
    }

    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Both attributes default to 0 when absent, and the typed array is recycled once both are
        // read.
        TypedArray attributes = context.obtainStyledAttributes(attrs, ResourceIds.Styleables.maxSizeAttrs);
        this.maxWidth = attributes.getDimensionPixelOffset( ResourceIds.Styleables.maxWidthIndex, 0);
        this.maxHeight = attributes.getDimensionPixelOffset( ResourceIds.Styleables.maxHeightIndex, 0);
        attributes.recycle();
    }

}
