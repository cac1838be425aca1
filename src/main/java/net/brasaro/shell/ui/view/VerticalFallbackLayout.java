/*
 * A relative layout that lays its children side by side while they fit, and stacks them vertically
 * at full width when they don't. onMeasure measures every child, sums their widths and heights,
 * and tracks the tallest one. If the summed width exceeds the width from the spec, it rewrites
 * each child's layout params: margins cleared, width set to the full width, the first child pinned
 * to the top and each later one placed below the previous. Those rewrites stay on the children and
 * are not undone if more width becomes available later.
 */
package net.brasaro.shell.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import net.brasaro.shell.appbar.LayoutUtils;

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

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VerticalFallbackLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no children, the summed sizes would all be zero, so RelativeLayout measures as
        // usual.
        if (getChildCount() == 0) {
            // If there are no children then we don't need to do any layout logic
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // Only the size of the spec is used, not its mode. With a spec of size 0, any child with
        // width triggers stacking.
        int maxDesiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int newMeasureWidth = 0;
        int newMeasureHeight = 0;
        int currentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
            // Both sums add each child's measured width or height.
            // For example, a child measured 120 wide with a layout width of 120 adds 120.
            newMeasureWidth += getChildAt(i).getMeasuredWidth();
            // Example: children measuring 120x40 and 150x60 give 270 wide, 100 tall and a tallest
            // of 60. At 200 available they stack at 100 tall; at 300 they sit in one row at 60
            // tall.
            newMeasureHeight += getChildAt(i).getMeasuredHeight();
            currentHeight = Math.max(currentHeight, getChildAt(i).getMeasuredHeight());
        }
        if (newMeasureWidth > maxDesiredWidth) {
            // Re-layout the first child using up the entire width
            LayoutParams firstLp = (LayoutParams) getChildAt(0).getLayoutParams();
            // Clearing margins lets the full-width child fill the row without overflowing it.
            LayoutUtils.applyMargins(firstLp, 0, 0, 0, 0);
            firstLp.width = maxDesiredWidth;

            firstLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            // Dropping start and end alignment leaves only the top rule positioning the first
            // child.
            firstLp.removeRule(RelativeLayout.ALIGN_PARENT_END);
            firstLp.removeRule(RelativeLayout.ALIGN_PARENT_START);
            getChildAt(0).setLayoutParams(firstLp);


            // Re-layout all other children vertically, each below the previous child, using full width
            for (int i = 1; i < getChildCount(); i++) {
                LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
                lp.width = maxDesiredWidth;
                LayoutUtils.applyMargins(lp, 0, 0, 0, 0);

                // The rule anchors on the previous child's id, so each child needs an id for the
                // stacking to work.
                lp.addRule(RelativeLayout.BELOW, getChildAt(i - 1).getId());
                lp.removeRule(RelativeLayout.ALIGN_PARENT_END);
                lp.removeRule(RelativeLayout.ALIGN_PARENT_START);

                getChildAt(i).setLayoutParams(lp);
            }
            // The stacked height is the sum of heights measured before the params were changed.
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(maxDesiredWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(newMeasureHeight, MeasureSpec.EXACTLY)
            );
        } else {
            // Regular layout, nothing special needs to be done
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(maxDesiredWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(currentHeight, MeasureSpec.EXACTLY)
            );
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Child positions come entirely from RelativeLayout, using whatever rules onMeasure left
        // on each child.
        super.onLayout(changed, l, t, r, b);
    }
}
