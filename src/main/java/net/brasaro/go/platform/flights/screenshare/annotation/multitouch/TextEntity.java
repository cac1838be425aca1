/*
 * Renders a text annotation into a bitmap and draws that bitmap as an entity that can be moved,
 * scaled and rotated. The text is measured with an unwrapped StaticLayout, so lines break only at
 * newline characters. load then draws each line, centered, into a bitmap of that size. setText and
 * setColor mark the entity modified so the next load redraws the bitmap, while an unchanged entity
 * keeps its bitmap. Position, scale and angle come from the base class and are applied through
 * setPos on every load.
 */
package net.brasaro.go.platform.flights.screenshare.annotation.multitouch;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import net.brasaro.go.R;
import net.brasaro.go.platform.flights.screenshare.annotation.multitouch.base.MultiTouchEntity;

public class TextEntity extends MultiTouchEntity {

    public static final Parcelable.Creator<TextEntity> CREATOR = new Parcelable.Creator<TextEntity>() {
        @Override
        public TextEntity createFromParcel(Parcel in) {
            return new TextEntity(in);
        }

        @Override
        public TextEntity[] newArray(int size) {
            return new TextEntity[size];
        }
    };

    private String text;
    private int color;
    private TextPaint textPaint;
    private Canvas drawableCanvas;
    private boolean isModified;

    private BitmapDrawable drawable;

    public TextEntity(Resources res, String text, int color, Typeface typeface) {
        this.text = text;
        this.color = color;

        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(typeface);
        textPaint.setColor(color);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Converts the pixel dimension to a float text size; centered alignment makes drawText's x
        // the middle of each line.
        textPaint.setTextSize(res.getDimensionPixelOffset(R.dimen.text_size) / 1.0f);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();

        // Rotates about the center of the bounds; angle is in radians and is converted to degrees,
        // for example π/2 becomes 90.
        float pivotX = (maxX + minX) / 2;
        float pivotY = (maxY + minY) / 2;

        // drawable is created by load, which must run before the first draw.
        drawable.setBounds((int) minX, (int) minY, (int) maxX, (int) maxY);

        canvas.translate(pivotX, pivotY);
        canvas.rotate(angle * 180 / (float) Math.PI);
        canvas.translate(-pivotX, -pivotY);

        drawable.draw(canvas);
        canvas.restore();
    }

    public void setColor(int color) {
        this.color = color;
        if (textPaint.getColor() != color) {
            isModified = true;
            this.textPaint.setColor(color);
        }
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        // Flags a redraw only when the text actually changes; the argument must be non-null, since
        // equals is called on it.
        if (!text.equals(this.text)) {
            isModified = true;
        }
        this.text = text;
    }

    @Override
    public void load(Context context, float relativeCenterX, float relativeCenterY) {
        Resources r = context.getResources();
        Bitmap bitmap = null;
        // Measures width and height first, so every bitmap created below matches the current text.
        setMaxWidthHeight();
        if (drawable != null) {
            bitmap = drawable.getBitmap();

            // For edited text the old bitmap is cleared, copied at the new size and recycled. The
            // drawable is dropped so that the block below rebuilds it on the new bitmap.
            if (isModified) {
                bitmap.eraseColor(Color.TRANSPARENT);
                Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
                bitmap.recycle();
                drawable = null;
                drawableCanvas = null;
                bitmap = newBitmap;
            }
        } else {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        if (isModified || drawable == null) {
            drawable = new BitmapDrawable(r, bitmap);
            drawable.setBounds((int) minX, (int) minY, (int) maxX, (int) maxY);
            drawableCanvas = new Canvas(bitmap);
            String[] lines = text.split("\n");
            float textHeightWithoutExtraSpace = textPaint.getFontSpacing();
            Rect textBounds = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            // getTextBounds gives the top above the baseline as a negative value, so negating it
            // puts the tallest glyph's top at y 0; with font spacing 40 and top -30, the baselines
            // are 30, 70 and 110.
            float startY = -textBounds.top;
            for (int i = 0; i < lines.length; i++) {
                drawableCanvas.drawText(lines[i], width / 2f, i * textHeightWithoutExtraSpace + startY, textPaint);
            }
        }

        float x = relativeCenterX;
        float y = relativeCenterY;
        float sx = 1.0f;
        float sy = 1.0f;
        float angle = 0.0f;

        // The first load places the entity at the given center with scale 1 and no rotation. Later
        // loads keep its current center, scale and angle, so a reload after an edit does not move
        // it.
        if (firstLoad) {
            firstLoad = false;
        } else {
            x = centerX;
            y = centerY;
            sx = scaleX;
            sy = scaleY;
            angle = this.angle;
        }

        setPos(x, y, sx, sy, angle);
        isModified = false;
    }

    /**
     * Width of the widest layout line, which becomes the bitmap width.
     */
    private float getMaxWidth(StaticLayout layout) {
        float result = 0;
        for (int line = 0; line < layout.getLineCount(); line++) {
            final float lineWidth = layout.getLineWidth(line);
            if (lineWidth > result) {
                result = lineWidth;
            }
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(text);
        dest.writeInt(color);
        // Written after the base fields and read back in the same order by the Parcel constructor;
        // the bitmap is not parceled, so a restored entity builds a new one on its next load.
        dest.writeByte((byte) (isModified ? 1 : 0));
    }

    protected TextEntity(Parcel in) {
        super(in);
        text = in.readString();
        color = in.readInt();
        isModified = in.readByte() != 0;
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(color);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected float getTopHitAreaIncreasePercentage() {
        return 0.7f;
    }

    @Override
    protected float getBottomHitAreaIncreasePercentage() {
        return 0.4f;
    }

    private void setMaxWidthHeight() {
        StaticLayout layout = new StaticLayout(text, textPaint, Integer.MAX_VALUE, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        height = layout.getHeight();
        width = (int) getMaxWidth(layout);
    }
}
