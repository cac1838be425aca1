/*
 * Builds the height animation for expanding or collapsing a RecyclerView item.
 * createExpandAnimator remeasures the item to its wrap-content height and passes the old and new
 * heights to HeightAnimations. It adds a RecyclableListener that pins the view holder during the
 * animation and a SizeResetListener that restores MATCH_PARENT width and WRAP_CONTENT height at
 * the end.
 */
package net.brasaro.carhire.accessibility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerAnimations {

    public static Animator createExpandAnimator(ExpandableViewHolder itemProvider) {
        // The parent's measured width bounds the remeasure, so the item must be attached; with no
        // parent an IllegalStateException is thrown.
        View parent = (View) itemProvider.getItemView().getParent();
        if(parent == null)
            throw new IllegalStateException("Cannot animate the layout of a view that has no parent");

        // Measure the height the item wraps to at the parent's width
        int startHeight = itemProvider.getItemView().getMeasuredHeight();
        // Runs after startHeight is read because measure replaces the measured height; the
        // UNSPECIFIED height lets the item report its full content height, so 120 px now and 300
        // px needed animates from 120 to 300.
        itemProvider.getItemView().measure(
                View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int endHeight = itemProvider.getItemView().getMeasuredHeight();

        final Animator expandAnimation = HeightAnimations.animateHeight(itemProvider.getItemView(), startHeight, endHeight);
        if (itemProvider.getViewHolder() != null) {
            expandAnimation.addListener(new RecyclableListener(itemProvider.getViewHolder()));
        }
        // Replaces the fixed pixel heights written each frame; Animator.cancel also ends the
        // animation, so the reset runs after a cancel too.
        expandAnimation.addListener(new SizeResetListener(itemProvider.getItemView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return expandAnimation;
    }

    public interface ExpandableViewHolder {
        View getItemView();
        RecyclerView.ViewHolder getViewHolder();
    }

    public static class RecyclableListener extends AnimatorListenerAdapter {

        private final RecyclerView.ViewHolder viewHolder;
        /**
         * True from a start that made the holder non-recyclable until the first cancel or end;
         * RecyclerView counts setIsRecyclable calls and cancel is followed by end, so this flag
         * keeps the matching true from being sent twice.
         */
        private boolean holding;

        public RecyclableListener(RecyclerView.ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            if (viewHolder != null) {
                viewHolder.setIsRecyclable(false);
                holding = true;
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            if (viewHolder != null && holding) {
                holding = false;
                viewHolder.setIsRecyclable(true);
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (viewHolder != null && holding) {
                holding = false;
                viewHolder.setIsRecyclable(true);
            }
        }
    }

    public static class SizeResetListener extends AnimatorListenerAdapter {

        private final View view;
        private final int width;
        private final int height;

        public SizeResetListener(View view, int width, int height) {
            this.view = view;
            this.width = width;
            this.height = height;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
    }

}
