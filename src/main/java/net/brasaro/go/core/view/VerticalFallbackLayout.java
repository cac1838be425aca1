package net.brasaro.go.core.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import net.brasaro.utilities.UiUtil;

/**
 * Handles cases where a horizontal relative layout cannot display all of its components
 * horizontally, so it falls back to displaying them vertically on top of each other
 */
public class VerticalFallbackLayout extends RelativeLayout {

    public VerticalFallbackLayout(Context context) {
        super(context);
    }

    public VerticalFallbackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalFallbackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public VerticalFallbackLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no children there is nothing to lay out side by side, so the plain RelativeLayout
        // measurement is used.
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // Only the size of the width spec is used and its mode is ignored. The final measure
        // always makes the layout exactly this wide.
        int myWidth = MeasureSpec.getSize(widthMeasureSpec);
        int cumulativeWidth = 0;
        int cumulativeHeight = 0;
        int maxHeight = 0;
        for(int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
            // Only the measured width is summed, so two children measuring 100 and 150 sum to 250.
            cumulativeWidth = cumulativeWidth + getChildAt(i).getMeasuredWidth();
            cumulativeHeight = cumulativeHeight + getChildAt(i).getMeasuredHeight();
            maxHeight = Math.max(maxHeight, getChildAt(i).getMeasuredHeight());
        }
        // The rules set in this branch are never undone, so once stacked the children stay stacked
        // even if they are later measured with more width.
        if (cumulativeWidth > myWidth) { // if we run out of space

            // set the first child to be aligned with top of the layout
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getChildAt(0).getLayoutParams();
            // Margins are cleared and the width is forced to full width so that each child takes a
            // whole row.
            UiUtil.setMargin(layoutParams, 0, 0, 0, 0);
            layoutParams.width = myWidth;
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START);
            getChildAt(0).setLayoutParams(layoutParams);

            // set the rest of the children to be under each other
            for(int i = 1; i < getChildCount(); i++) {
                RelativeLayout.LayoutParams childLayoutParams = (RelativeLayout.LayoutParams) getChildAt(i).getLayoutParams();
                childLayoutParams.width = myWidth;
                UiUtil.setMargin(childLayoutParams, 0, 0, 0, 0);
                // Stacking relies on every child having an id, because BELOW refers to the
                // previous child by id.
                childLayoutParams.addRule(RelativeLayout.BELOW, getChildAt(i - 1).getId());
                childLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
                childLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START);
                getChildAt(i).setLayoutParams(childLayoutParams);
            }

            // measure again for laying out children
            super.onMeasure(MeasureSpec.makeMeasureSpec(myWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cumulativeHeight, MeasureSpec.EXACTLY));

        } else {    // just measure using relative layout rules

            // In a single row the height is the tallest child's measured height.
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(myWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY));
        }


    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }
}
