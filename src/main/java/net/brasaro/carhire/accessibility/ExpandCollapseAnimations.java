/*
 * Expands and collapses list items accordion-style, with at most one item open at a time.
 * ExpandToggler tracks the open position and calls expand or collapse, animated when the user
 * toggles and instant when a view is rebound. Animated calls tween the item height through
 * RecyclerAnimations, fade the indicator in after expanding, and rotate the content view to 180
 * degrees when open or 0 when closed. RecyclableListener keeps the view holder from being recycled
 * mid-animation.
 */
package net.brasaro.carhire.accessibility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.brasaro.carhire.accessibility.RecyclerAnimations.ExpandableViewHolder;
import net.brasaro.carhire.accessibility.RecyclerAnimations.RecyclableListener;

public class ExpandCollapseAnimations {

    public static class ExpandToggler {
        /**
         * Adapter position of the single expanded item, or -1 when none is open; the instance
         * initializer sets -1 before any call.
         */
        private int expandedPosition;

        {
            expandedPosition = -1;
        }

        /**
         * Call when binding a view to restore its state without animation: only the item at
         * expandedPosition is shown open and every other item is forced closed, which also resets
         * a reused view.
         */
        public void onExpandRequested(ExpandableItem requester, int position) {
            if (position == this.expandedPosition) {
                expand(requester.getProvider(), requester.getIndicatorView(), requester.getContentView(), false);
            } else {
                collapse(requester.getProvider(), requester.getIndicatorView(), requester.getContentView(), false);
            }
        }

        /**
         * Example: with item 2 open, toggling item 5 sets expandedPosition to 5, expands 5 and
         * collapses 2; toggling 5 again sets -1 and collapses it.
         */
        public void toggle(ExpandableItem item) {
            if (expandedPosition == item.getPosition()) {
                expandedPosition = -1;

                collapse(item.getProvider(), item.getIndicatorView(), item.getContentView(), true);
            } else {
                int oldExpandedPosition = expandedPosition;
                expandedPosition = item.getPosition();

                expand(item.getProvider(), item.getIndicatorView(), item.getContentView(), true);

                // When nothing was open, oldExpandedPosition is -1; a null result from getItemAt
                // skips the collapse.
                ExpandableItem collapsedHeader = item.getItemAt(oldExpandedPosition);
                if (collapsedHeader != null) {
                    collapse(collapsedHeader.getProvider(), collapsedHeader.getIndicatorView(), collapsedHeader.getContentView(), true);
                }
            }
        }

    }

    public interface ExpandableItem {
        int getPosition();
        View getIndicatorView();
        View getContentView();
        ExpandableViewHolder getProvider();

        @Nullable
        ExpandableItem getItemAt(int position);
    }

    public static void expand(final ExpandableViewHolder viewProvider, @NonNull final View indicatorView, @NonNull final View contentView, boolean animate) {
        if(animate) {
            // Made visible before the height animator measures the item, so the target height
            // includes the indicator; its alpha rises only after the height animation ends.
            indicatorView.setVisibility(View.VISIBLE);

            final Animator expandAnimation = RecyclerAnimations.createExpandAnimator(viewProvider);
            expandAnimation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // With a single value, ObjectAnimator fades from the current alpha, which
                    // collapse leaves at 0, up to 1.
                    final ObjectAnimator indicatorAlphaAnimator = ObjectAnimator.ofFloat(indicatorView, View.ALPHA, 1f);
                    indicatorAlphaAnimator.addListener(new RecyclableListener(viewProvider.getViewHolder()));
                    indicatorAlphaAnimator.start();
                }
            });
            expandAnimation.start();

            final ObjectAnimator rotateAnimation = ObjectAnimator.ofFloat(contentView, View.ROTATION, 180f);
            rotateAnimation.addListener(new RecyclableListener(viewProvider.getViewHolder()));
            rotateAnimation.start();

        } else {
            indicatorView.setVisibility(View.VISIBLE);
            indicatorView.setAlpha(1f);
            contentView.setRotation(180f);
        }
    }

    public static void collapse(final ExpandableViewHolder itemProvider, @NonNull final View headerIndicatorView, @NonNull final View headerContentView, boolean animate) {
        if(animate) {
            // Hidden before createExpandAnimator measures the item, so the target height excludes
            // the indicator; it is shown again just before the animation starts so it stays
            // visible while the item shrinks.
            headerIndicatorView.setVisibility(View.GONE);

            final Animator collapseAnimation = RecyclerAnimations.createExpandAnimator(itemProvider);
            collapseAnimation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    headerIndicatorView.setVisibility(View.GONE);
                    headerIndicatorView.setAlpha(0);
                    headerContentView.setRotation(0);
                }

                // Cancel gets the same reset as end, so a cancelled collapse still leaves the
                // indicator hidden and transparent and the content unrotated.
                @Override
                public void onAnimationCancel(Animator animation) {
                    headerIndicatorView.setVisibility(View.GONE);
                    headerIndicatorView.setAlpha(0);
                    headerContentView.setRotation(0);
                }

            });
            headerIndicatorView.setVisibility(View.VISIBLE);
            collapseAnimation.start();

            final ObjectAnimator rotateAnimation = ObjectAnimator.ofFloat(headerContentView, View.ROTATION, 0f);
            rotateAnimation.addListener(new RecyclableListener(itemProvider.getViewHolder()));
            rotateAnimation.start();
        } else {
            headerIndicatorView.setVisibility(View.GONE);
            headerIndicatorView.setAlpha(0f);
            headerContentView.setRotation(0f);
        }
    }

}
