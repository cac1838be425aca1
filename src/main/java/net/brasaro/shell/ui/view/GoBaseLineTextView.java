/*
 * A text view whose height is pinned to its baseline, so anything drawn below the first line's
 * baseline falls outside the view.
 */
package net.brasaro.shell.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class GoBaseLineTextView extends GoBpkTextView {

    public GoBaseLineTextView(Context context) {
        super(context);
    }

    public GoBaseLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoBaseLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This runs on each draw, before painting, so the height follows the baseline as it
        // changes on later layout passes.
        setHeight(getBaseline());
        super.onDraw(canvas);
    }
}
