/*
 * A GoTextView that trims its own height to its text baseline on every draw.
 */
package net.brasaro.go.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class GoBaseLineTextView extends GoTextView {


    public GoBaseLineTextView(Context context) {
        super(context);
    }

    public GoBaseLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoBaseLineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With the height equal to the baseline offset, descenders fall below the bottom edge;
        // this runs before every draw.
        this.setHeight(this.getBaseline());
        super.onDraw(canvas);
    }
}
