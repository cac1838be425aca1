package net.brasaro.go.general.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The band under the home header: it fills the given share of its height from the bottom, so
 * HomeFragment shrinks it as the header collapses (1 full, 0 gone).
 */
public class ToothpasteView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float heightPercent = 1.0f;

    public ToothpasteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setHeightPercent(float heightPercent) {
        this.heightPercent = heightPercent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, getHeight() * (1.0f - heightPercent), getWidth(), getHeight(), paint);
    }
}
