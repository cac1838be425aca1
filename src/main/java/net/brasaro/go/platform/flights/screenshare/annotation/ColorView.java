/*
 * Draws a round color swatch: a white disc sized from the view's height, with a smaller disc in
 * the chosen color on top so that a white ring shows around it. Every constructor calls init,
 * which loads the ring thickness and the white paint. The fill paint is only created on the first
 * setColor call, so until then only the white disc is drawn.
 */
package net.brasaro.go.platform.flights.screenshare.annotation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import net.brasaro.go.R;

public class ColorView extends View {

    Paint paint;
    Paint border;
    int borderHeight;

    public ColorView(Context context) {
        super(context);
        init();
    }

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setColor(int color) {
        if (paint == null) {
            paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setDither(true);
            paint.setAntiAlias(true);
        }

        paint.setColor(color);
        invalidate();
    }

    private void init() {
        // getDimension returns a pixel value as a float, and the cast truncates it to whole
        // pixels.
        borderHeight = (int) getResources().getDimension(R.dimen.color_border);
        border = new Paint();
        border.setStyle(Paint.Style.FILL);
        border.setColor(Color.WHITE);
        border.setDither(true);
        border.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Only the height sets the radius. It is half the height minus half of |bottom − end − top
        // − start| padding. For example, with height 100 and every padding 10: |10−10−10−10| = 20,
        // so the radius is 50 − 10 = 40.
        int radius = getHeight() / 2 - (Math.abs((getPaddingBottom() - getPaddingEnd()
                        - getPaddingTop()  - getPaddingStart())))/ 2;

        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, border);
        if (paint != null) {
            // Shrinking the radius by borderHeight leaves a white ring exactly borderHeight pixels
            // wide.
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius - borderHeight, paint);
        }
    }
}
