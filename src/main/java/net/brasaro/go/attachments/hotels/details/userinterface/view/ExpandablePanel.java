/*
 * Lays out a LinearLayout whose content child is clipped to a collapsed height and animated to its
 * full height when the handle child is clicked. There are two modes. With visibleViews at 0, the
 * collapsed height is a fixed attribute value applied at inflation. With visibleViews above 0, the
 * first measure pass adds the heights of the first visibleViews children to that value. Each
 * measure pass re-measures the content unconstrained and hides the handle when there is nothing
 * more to show. Only the expanded flag survives state saving.
 */
package net.brasaro.go.attachments.hotels.details.userinterface.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import net.brasaro.go.R;

public class ExpandablePanel extends LinearLayout {
    /**
     * Handle and content ids are required attributes; they are resolved to views in
     * onFinishInflate.
     */
    private final int handleId;
    private final int contentId;
    View handle;
    View content;

    /**
     * Set once hideContent has summed child heights, so later measure passes don't add them to
     * collapsedHeight again.
     */
    private boolean inited = false;
    private boolean expanded = false;
    private int visibleViews = 0;
    private int collapsedHeight = 0;
    /**
     * Full natural height of the content, refreshed on every measure pass.
     */
    private int contentHeight = 0;
    private boolean contentAsHandle;
    private int animationDuration = 0;
    /**
     * Never null: setOnExpandListener falls back to this no-op listener.
     */
    OnExpandListener listener = new DefaultOnExpandListener();

    public ExpandablePanel(Context context) {
        this(context, null);
    }

    public ExpandablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray arr = context.obtainStyledAttributes(
                attrs,
                R.styleable.ExpandablePanel, 0, 0
        );

        // Defaults are 0 visible views (fixed-height mode), 300 ms animations and a collapsed
        // height of 0.
        visibleViews = arr.getInteger(R.styleable.ExpandablePanel_numOfVisibleViews, 0);
        animationDuration = arr.getInteger(R.styleable.ExpandablePanel_animationDuration, 300);
        collapsedHeight = (int) arr.getDimension(R.styleable.ExpandablePanel_collapsedHeight, 0);

        handleId = arr.getResourceId(R.styleable.ExpandablePanel_handle, 0);
        if (handleId == 0) {
            throw new IllegalArgumentException("The handle attribute is required and must refer "
                    + "to a valid child.");
        }

        contentId = arr.getResourceId(R.styleable.ExpandablePanel_content, 0);
        if (contentId == 0) {
            throw new IllegalArgumentException("The content attribute is required and must refer"
                    + " to a valid child.");
        }

        inited = false;

        // The TypedArray must not be read after recycle, so every attribute is copied out first.
        arr.recycle();
    }

    /**
     * Carries only the expanded flag; heights are recomputed from the views after restore.
     */
    public static class ExpandablePanelSavedState extends BaseSavedState {
        private boolean expanded;

        protected ExpandablePanelSavedState(Parcel in) {
            super(in);
            // Reads in the order writeToParcel wrote: the super state first, then one byte for the
            // flag.
            expanded = in.readByte() != 0;
        }

        public ExpandablePanelSavedState(Parcelable superState, boolean expanded) {
            super(superState);
            this.expanded = expanded;
        }

        private boolean isExpanded() {
            return expanded;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeByte((byte) (expanded ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ExpandablePanelSavedState> CREATOR = new Creator<ExpandablePanelSavedState>() {
            @Override
            public ExpandablePanelSavedState createFromParcel(Parcel in) {
                return new ExpandablePanelSavedState(in);
            }

            @Override
            public ExpandablePanelSavedState[] newArray(int size) {
                return new ExpandablePanelSavedState[size];
            }
        };
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new ExpandablePanelSavedState(superState, this.expanded);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast relies on the state having come from onSaveInstanceState above, which always
        // wraps the super state.
        ExpandablePanelSavedState savedState = (ExpandablePanelSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // hideContent and initCollapsedHeight read this flag to choose between full and collapsed
        // height.
        expanded = savedState.isExpanded();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        handle = findViewById(handleId);
        if (handle == null) {
            throw new IllegalArgumentException("The handle attribute is must refer to an"
                    + " existing child.");
        }

        content = findViewById(contentId);
        if (content == null) {
            throw new IllegalArgumentException("The content attribute must refer to an"
                    + " existing child.");
        }

        // In fixed-height mode the content is clipped right after inflation.
        if (visibleViews == 0) {
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            lp.height = collapsedHeight;
            content.setLayoutParams(lp);
        }

        handle.setOnClickListener(new PanelToggler());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This is where we set the proper heights that make the animation work.

        // Step 1. Measure the full height of the content.
        // Step 2. Hide the content.

        // Calculate content height
        content.measure(
                widthMeasureSpec,
                MeasureSpec.UNSPECIFIED);

        // The content was measured with an UNSPECIFIED height, so this is the height it wants with
        // no limit, which becomes the expanded height.
        contentHeight = content.getMeasuredHeight();
        if (visibleViews > 0) {
            // This mode requires content to be a ViewGroup. With visibleViews 3, three children
            // hide the handle and five show it.
            int childCount = ((ViewGroup) content).getChildCount();
            if (childCount <= visibleViews) {
                handle.setVisibility(GONE);
            } else {
                handle.setVisibility(VISIBLE);
            }
            // This runs once, on the first pass that has children; their measured heights are
            // available from the content.measure call above.
            if (childCount > 0 && !inited) {
                hideContent();
            }
        } else {
            // With collapsedHeight 120 and content height 100, the content already fits, so the
            // handle is hidden.
            if (contentHeight <= collapsedHeight) {
                handle.setVisibility(GONE);
            } else {
                handle.setVisibility(VISIBLE);
            }
        }

        // Runs after the handle visibility and the content height are set, so the panel measures
        // with them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void hideContent() {
        // Adds to the attribute value: with collapsedHeight 10 and children of 40 and 50 at
        // visibleViews 2, the result is 100. Missing children are skipped when there are fewer
        // children than visibleViews.
        for (int i = 0; i < visibleViews; i++) {
            View child = ((ViewGroup) content).getChildAt(i);
            if (child == null) continue;
            collapsedHeight += child.getMeasuredHeight();
        }

        // Collapse the content to the height of the first visible children, unless expanded.
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        lp.height = expanded ? contentHeight : collapsedHeight;
        content.setLayoutParams(lp);
        inited = true;
    }

    public void setOnExpandListener(OnExpandListener listener) {
        // A null listener restores the no-op default, so onClick can always call listener.
        if (listener != null) {
            this.listener = listener;
        } else {
            this.listener = new DefaultOnExpandListener();
        }
    }

    /**
     * Read on every measure pass for handle visibility, but children are summed into
     * collapsedHeight only on the first pass.
     */
    public void setVisibleItems(int visibleViews) {
        this.visibleViews = visibleViews;
    }

    public void setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
    }

    /**
     * Replaces the collapsed height outright and applies it immediately. content must already be
     * inflated; ExpandableTextPanel calls this once its text layout exists.
     */
    public void initCollapsedHeight(int collapsedHeight) {
        this.collapsedHeight = collapsedHeight;
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        lp.height = expanded ? contentHeight : this.collapsedHeight;
        content.setLayoutParams(lp);
    }

    /**
     * Lets content clicks toggle too; with this set, expanding is skipped when the content already
     * fits.
     */
    public void setContentAsToggle() {
        content.setOnClickListener(new PanelToggler());
        contentAsHandle = true;
    }

    class PanelToggler implements OnClickListener {
        public void onClick(View v) {
            Animation a;
            // The listener is called when the animation starts, not when it finishes.
            if (expanded) {
                a = new ExpandAnimation(contentHeight, collapsedHeight);
                listener.onCollapse(handle, content);
            } else {
                // don't expand if content is already shown
                if (contentAsHandle && collapsedHeight >= contentHeight) {
                    return;
                }
                a = new ExpandAnimation(collapsedHeight, contentHeight);
                listener.onExpand(handle, content);
            }
            a.setDuration(animationDuration);
            content.startAnimation(a);
            // The flag flips as the animation starts, so isExpanded reports the target state while
            // it runs.
            expanded = expanded ? false : true;
        }
    }

    /**
     * Sets the content's layout height on each frame. Going from 100 to 300 gives a delta of 200,
     * so at interpolated time 0.5 the height is 200.
     */
    private class ExpandAnimation extends Animation {
        private final int startHeight;
        private final int deltaHeight;

        public ExpandAnimation(int startHeight, int endHeight) {
            this.startHeight = startHeight;
            this.deltaHeight = endHeight - startHeight;
        }

        protected void applyTransformation(float interpolatedTime, Transformation transformation) {
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            lp.height = (int) (startHeight + deltaHeight * interpolatedTime);
            content.setLayoutParams(lp);
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }

    public interface OnExpandListener {
        void onExpand(View handle, View content);

        void onCollapse(View handle, View content);
    }

    private class DefaultOnExpandListener implements OnExpandListener {

        @Override
        public void onExpand(View handle, View content) {

        }

        @Override
        public void onCollapse(View handle, View content) {

        }
    }

    /**
     * Returns the state the last toggle aimed for, even while its animation is still running.
     */
    public boolean isExpanded() {
        return expanded;
    }
}
