// Stand-in for ExpandableLayout (net.cachapa.expandablelayout), which no registry serves: only the members this app calls.
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * A vertical layout that shows a share of its children's height, from 0 (collapsed) to 1
 * (expanded), and animates between the two. It starts collapsed unless the layout XML sets
 * app:el_expanded="true".
 */
public class ExpandableLayout extends FrameLayout {
    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";
    private static final int DURATION_MS = 300;

    private float expansion;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only app:el_expanded is read here. The library also reads attributes such as el_duration
        // and android:orientation, which this stub ignores.
        boolean expanded = attrs != null && attrs.getAttributeBooleanValue(APP_NAMESPACE, "el_expanded", false);
        expansion = expanded ? 1f : 0f;
    }

    public boolean isExpanded() {
        // The library reports the direction of the running animation. This stub goes by the
        // halfway point, so toggle() during an animation can go the other way.
        return expansion > 0.5f;
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void toggle() {
        toggle(true);
    }

    public void toggle(boolean animate) {
        setExpanded(!isExpanded(), animate);
    }

    private void setExpanded(boolean expand, boolean animate) {
        float target = expand ? 1f : 0f;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animate || target == expansion) {
            setExpansion(target);
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(DURATION_MS);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setExpansion((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void setExpansion(float expansion) {
        this.expansion = expansion;
        setVisibility(expansion == 0f ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        setMeasuredDimension(getMeasuredWidth(), Math.round(height * expansion));
    }
}
