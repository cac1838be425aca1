/*
 * Lays children out as a plain LinearLayout does but paints them last to first, because every
 * constructor turns on custom drawing order, which makes the framework call getChildDrawingOrder.
 */
package net.brasaro.go.general.home.UI.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout that draws its children in reverse order.
 */
public class KitKatReverseOrderingLinearLayout extends LinearLayout {


    public KitKatReverseOrderingLinearLayout(Context context) {
        super(context);
        enableReverseDrawingOrder();
    }

    public KitKatReverseOrderingLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        enableReverseDrawingOrder();
    }

    public KitKatReverseOrderingLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        enableReverseDrawingOrder();
    }

    private void enableReverseDrawingOrder() {
        setChildrenDrawingOrderEnabled(true);
    }


    /**
     * Maps drawing step i to a child index: with 3 children, steps 0, 1 and 2 draw children 2, 1
     * and 0, so the first child is painted last and covers the others where they overlap.
     */
    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // Last child is drawn first
        return childCount - i - 1;
    }
}
