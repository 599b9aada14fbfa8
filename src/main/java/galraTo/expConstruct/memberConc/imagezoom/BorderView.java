/*
 * Draws a frame over the view by filling the strips around a centered square with one color and
 * outlining that square with another. The square's side is the view width minus twice borderWidth,
 * and it is centered vertically, so setBorderWidth must be called before drawing for the frame to
 * appear.
 */
package galraTo.expConstruct.memberConc.imagezoom;

import app.resources2.StringDecryptor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class BorderView extends View {
    /**
     * Outline color, parsed once at construction from a string returned by StringDecryptor;
     * Color.parseColor throws IllegalArgumentException if that string is not a color it
     * recognizes.
     */
    private int borderColor = Color.parseColor(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0x7C, new byte[]{})); 
    private int strokeWidth = 1;

    private Paint paint;
    private int borderWidth;

    public BorderView(Context context) {
        this(context, null);
    }

    public BorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Converts 1 dp to whole pixels, for example 2 px at density 2.0, so the outline keeps
        // about the same physical thickness on every screen.
        strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics());
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    private int innerWidth;
    private int innerTop;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: width 1080 and borderWidth 90 give innerWidth 900, and with height 1920
        // innerTop is (1920 - 900) / 2 = 510; if innerWidth is larger than the height, innerTop
        // becomes negative.
        innerWidth = getWidth() - (borderWidth * 2);
        innerTop = (getHeight() - innerWidth) / 2;

        // Fill the area around the centered square
        paint.setColor(Color.parseColor(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0x7C)));
        paint.setStyle(Paint.Style.FILL);

        canvas.drawRect(0, 0, borderWidth, getHeight(), paint);
        canvas.drawRect(getWidth() - borderWidth, 0, getWidth(), getHeight(), paint);
        // The top and bottom strips run only between the two side strips, so the four fills do not
        // overlap.
        canvas.drawRect(borderWidth, 0, getWidth() - borderWidth, innerTop, paint);
        canvas.drawRect(borderWidth, getHeight() - innerTop, getWidth() - borderWidth, getHeight(), paint);

        // Outline the centered square
        paint.setColor(borderColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(borderWidth, innerTop, getWidth() - borderWidth, getHeight() - innerTop, paint);
    }

}
