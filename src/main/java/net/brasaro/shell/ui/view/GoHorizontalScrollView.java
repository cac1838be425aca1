/*
 * A horizontal scroll view that, in right-to-left layouts, scrolls to the right edge on layout
 * until a scroll succeeds. rtlManager is package-private and has to be assigned from outside;
 * while it is null, layouts do nothing extra.
 */
package net.brasaro.shell.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import kotlin.ReplaceWith;

import net.brasaro.shell.localization.rtl.RtlManager;

@kotlin.Deprecated(message = "Use HorizontalScrollView", replaceWith = @ReplaceWith(expression = "HorizontalScrollView", imports = "android.widget.HorizontalScrollView"))
public class GoHorizontalScrollView extends HorizontalScrollView {

    RtlManager rtlManager;

    /**
     * Becomes true once fullScroll reports success; after that, later layouts leave the scroll
     * position alone.
     */
    boolean scrolledToStart;

    public GoHorizontalScrollView(Context context) {
        super(context);
    }

    public GoHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!scrolledToStart) {
            if (rtlManager != null && rtlManager.isRtl()) {
                // The result of fullScroll decides whether the flag is set; while it returns
                // false, each later layout tries again.
                scrolledToStart = fullScroll(View.FOCUS_RIGHT);
            }
        }
    }
}
