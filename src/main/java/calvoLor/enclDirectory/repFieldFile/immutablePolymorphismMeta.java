/*
 * Renders a string into an ARGB_8888 bitmap and passes its raw pixels to a native method.
 * drawTextBitmap gets a paint from createPaint, maps gravity bits to alignment and offsets, lets
 * createNewTypefaceIfOverRectSize shrink the paint in fit mode, draws a StaticLayout, and hands
 * the result to sendBitmapToNative. The static appContext, stored by setContext, is read only by
 * createPaint for font files, while the other helpers only measure text.
 */
package calvoLor.enclDirectory.repFieldFile;

import app.resources2.StringDecryptor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import app.util.logging.file.AppLogger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class immutablePolymorphismMeta {
    private static final String logTag = StringDecryptor.decryptRandomPrefixed((byte) 102, new byte[]{}, new byte[]{});

    /**
     * Gravity's low four bits pick horizontal alignment and the next four pick vertical; a
     * horizontal 2 means opposite alignment, and any other value falls back to normal.
     */
    private static final int ALIGN_CENTER = 3;
    private static final int VERTICAL_ALIGN_CENTER = 3;
    private static final int VERTICAL_ALIGN_END = 2;
    /**
     * Wrap lays the text out at its own width, fit may shrink the font to the box, and other modes
     * do neither.
     */
    private static final int SIZE_MODE_WRAP = 1;
    private static final int SIZE_MODE_FIT = 2;
    private static Context appContext;

    /**
     * Raises the size from 1 until a fixed sample string's bounds come within 2 pixels of height,
     * then returns the size after the last increment. For example, if size 27 first gives a
     * 28-pixel bound for height 30, it returns 28, and any height of 2 or less returns 2.
     */
    public static int encapsulationPasPro(int height) {
        int currentTextSize = 1;
        boolean textSizeFound = false;
        Rect textBounds = new Rect();
        TextPaint paint = new TextPaint();

        paint.setTypeface(Typeface.DEFAULT);

        while (!textSizeFound) {
            paint.setTextSize(currentTextSize);
            String sample = StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 102);
            paint.getTextBounds(sample, 0, sample.length(), textBounds);
            currentTextSize++;

            if (height - textBounds.height() <= 2) {
                textSizeFound = true;
            }
        }
        return currentTextSize;
    }

    /**
     * Cuts text to maxWidth at textSize with a trailing ellipsis; null or empty text gives an
     * empty string.
     */
    private static String equFlag(String text, float maxWidth, float textSize) {
        if (TextUtils.isEmpty(text)) return "";
        TextPaint paint = new TextPaint();
        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextSize(textSize);
        return TextUtils.ellipsize(text, paint, maxWidth, TextUtils.TruncateAt.END).toString();
    }

    /**
     * Returns false for null or empty bytes or a zero-sized bitmap, otherwise true; a width or
     * height of zero or less means the bitmap is sized to the text.
     */
    public static boolean drawTextBitmap(
        byte[] unicodeBytes, String fontName, int fontSize, int colorR, int colorG, int colorB, int colorA,
        int gravity, int width, int height, boolean reservedFlag, float ScaleX, float ScaleY, float offseY,
        float offseY2, boolean enableStroke, int strokeR, int strokeG, int strokeB, int strokeA, float strokeWidth,
        boolean adjustSize, int boxSizeMode) {
        if (unicodeBytes == null || unicodeBytes.length == 0) return false;

        String text = new String(unicodeBytes);

        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        if ((gravity & 0xf) == ALIGN_CENTER) {
            alignment = Layout.Alignment.ALIGN_CENTER;
        } else if ((gravity & 0xf) == 2) {
            alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }

        TextPaint paint = createPaint(fontName, fontSize);

        if (enableStroke) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
        }
        // Without a box width the layout takes the text's desired width, so lines break only at
        // explicit newlines.
        int layoutWidth = width;
        if (layoutWidth <= 0) {
            layoutWidth = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        }
        StaticLayout layout = null;

        // Only wrap mode without adjustSize lays out at the text's own width; fit mode first
        // shrinks the paint's size to the box.
        if (boxSizeMode == SIZE_MODE_WRAP && !adjustSize) {
            int wrapWidth = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
            layout = new StaticLayout(text, paint, wrapWidth, alignment, 1.0f, 0.0f, false);
        } else {
            if (boxSizeMode == SIZE_MODE_FIT) {
                createNewTypefaceIfOverRectSize(text, width, height, alignment, fontSize, paint, adjustSize);
            }
            layout = new StaticLayout(text, paint, layoutWidth, alignment, 1.0f, 0.0f, false);
        }
        int realWidth = layout.getWidth();
        int realHeight = layout.getLineTop(layout.getLineCount());
        Bitmap bitmap;
        int offsetX = 0;
        int offsetY = 0;
        int bitmapWidth = Math.max(realWidth, width);
        if (height <= 0) {
            height = realHeight;
        }

        // In wrap mode a given box width takes precedence over the measured width
        if (boxSizeMode == SIZE_MODE_WRAP && !adjustSize && width > 0) {
            bitmapWidth = width;
        }

        if (bitmapWidth == 0 || height == 0) return false;
        // Centring or opposite alignment shifts a narrower layout inside the bitmap, e.g. a
        // 120-pixel layout in 200 pixels starts at 40 or at 80.
        if ((gravity & 0xf) == ALIGN_CENTER) {
            offsetX = (bitmapWidth - realWidth) / 2;
        } else if ((gravity & 0xf) == 2) {
            offsetX = bitmapWidth - realWidth;
        }

        // Vertical 2 aligns the text to the bottom and 3 centres it; the offset goes negative when
        // the text is taller than a given height.
        int verticalGravity = ((gravity >> 4) & 0xf);
        if (verticalGravity == VERTICAL_ALIGN_END) {
            offsetY = height - realHeight;
        } else if (verticalGravity == VERTICAL_ALIGN_CENTER) {
            offsetY = (height - realHeight) / 2;
        }

        try {
            bitmap = Bitmap.createBitmap(bitmapWidth, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.translate(offsetX, offsetY);

            // The outline is drawn first and the fill second with the same layout, so the fill is
            // painted over the outline.
            if (enableStroke) {
                paint.setARGB(strokeA, strokeR, strokeG, strokeB);
                layout.draw(canvas);
            }

            paint.setStyle(Paint.Style.FILL);
            paint.setARGB(colorA, colorR, colorG, colorB);
            layout.draw(canvas);

            sendBitmapToNative(bitmap);
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
        }

        return true;
    }

    /**
     * The real result is tPaint's reduced text size, lowered one step per pass until the text fits
     * the box and restored to fontSize if it reaches zero. The returned typeface is never changed
     * here, and a zero dimension returns at once.
     */
    public static Typeface createNewTypefaceIfOverRectSize(String text, int maxWidth, int maxHeight,
                                                           Layout.Alignment alignment, float fontSize, TextPaint tPaint, boolean adjustSize) {
        if (maxWidth == 0 || maxHeight == 0) return tPaint.getTypeface();
        // Starting one above each limit forces a first pass, and the extra 1 on fontSize makes
        // that pass land on the given size.
        int rWidth = maxWidth + 1;
        int rHeight = maxHeight + 1;
        float defaultFontSize = fontSize;
        fontSize += 1;
        if (adjustSize) {
            while (true) {
                if (rWidth > maxWidth || rHeight > maxHeight) {
                    fontSize -= 1;
                    // Each layout measures the size set on the previous pass, or the incoming size
                    // on the first; its width always equals maxWidth, so only height keeps this
                    // loop going.
                    StaticLayout staticLayout = new StaticLayout(text, tPaint, maxWidth, alignment, 1.0f, 0.0f, false);
                    rWidth = staticLayout.getWidth();
                    rHeight = staticLayout.getLineTop(staticLayout.getLineCount());
                    tPaint.setTextSize(fontSize);
                    if (fontSize > 0) {
                        continue;
                    }
                    tPaint.setTextSize(defaultFontSize);
                    break;
                }

                break;
            }
        } else {
            // shrink the font until the text fits
            while (true) {
                if (!(rWidth > maxWidth) && !(rHeight > maxHeight))
                    break;
                fontSize -= 1;
                int textHeight = 0;

                int drawWidth = (int) Math.ceil(Layout.getDesiredWidth(text, tPaint));
                textHeight = countTextLines(text, drawWidth, fontSize, tPaint.getTypeface());
                rWidth = drawWidth;
                rHeight = textHeight;

                tPaint.setTextSize(fontSize);
                if (fontSize <= 0) {
                    tPaint.setTextSize(defaultFontSize);
                    break;
                }
            }
        }
        return tPaint.getTypeface();
    }

    private static void sendBitmapToNative(Bitmap bitmap) {
        byte[] bytes = bitmapToBytes(bitmap);
        if (bytes == null) return;
        guaEncapsulationHand(bitmap.getWidth(), bitmap.getHeight(), bytes);
    }

    /**
     * Names ending in a fixed suffix are loaded through FontLoader with appContext; if that
     * throws, it falls back to a system family of that name.
     */
    private static TextPaint createPaint(String fontName, int fontSize) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(fontSize);
        paint.setAntiAlias(true);
        Typeface typeface;
        if (fontName.endsWith(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 102))) {
            try {
                typeface = FontLoader.loadTypeface(appContext, fontName);
                paint.setTypeface(typeface);
            } catch (Exception e) {
                paint.setTypeface(Typeface.create(fontName, Typeface.NORMAL));
            }
        } else {
            paint.setTypeface(Typeface.create(fontName, Typeface.NORMAL));
        }
        return paint;
    }

    /**
     * Returns a pixel height: the lines counted by breakText at width, times ascent plus descent,
     * floored. For example, 3 lines with ascent -18.5 and descent 4.9 give floor(70.2) = 70.
     */
    public static int countTextLines(String text, int width, float textSize, Typeface typeface) {
        int lines = 0;
        int index = 0;
        int length = text.length();
        Paint paint = new TextPaint(Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        paint.setTextSize(textSize);
        paint.setTypeface(typeface);

        while (index < length) {
            int next = paint.breakText(text, index, length, true, width, null);
            // When not even one character fits, it is skipped without adding a line, so the loop
            // still advances.
            if (next == 0) {
                index++;
            } else {
                lines++;
                index += next;
            }
        }
        return (int) Math.floor(lines * (Math.abs(paint.ascent()) + Math.abs(paint.descent())));
    }

    public static void setContext(Context context) {
        appContext = context;
    }

    /**
     * Copies the pixels into width times height times 4 bytes, e.g. 8000 for 100 by 20; a null
     * bitmap gives null, which sendBitmapToNative skips.
     */
    private static byte[] bitmapToBytes(Bitmap bitmap) {
        byte[] bytes = null;
        ByteBuffer byteBuffer;
        if (bitmap != null) {
            bytes = new byte[bitmap.getWidth() * bitmap.getHeight() * 4];
            byteBuffer = ByteBuffer.wrap(bytes);
            byteBuffer.order(ByteOrder.nativeOrder());
            bitmap.copyPixelsToBuffer(byteBuffer);
        }
        return bytes;
    }

    private native static void guaEncapsulationHand(int width, int height, byte[] imageData);

}
