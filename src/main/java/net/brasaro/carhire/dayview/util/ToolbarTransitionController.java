/*
 * Animates a header between two states. In the expanded state the overlay is dimmed, the content
 * sits at its resting position, the subtitle and actions are visible and the floating button is
 * grown. In the collapsed state the content is shifted up by translationOffset, the icon and title
 * are shown and the button is shrunk. expand() drives the first through animateExpand, while
 * show(), hide() and hideSilently() drive the second through animateHeader, differing in duration
 * and in whether the navigation icon crossfades. Animation end callbacks update the shared
 * expanded flag and notify the HeaderStateListener, so setListener must be called before any of
 * these animations finish.
 */
package net.brasaro.carhire.dayview.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.carhire.R;
import net.brasaro.carhire.accessibility.UiHelper;
import net.brasaro.shell.ui.view.GoLinearLayout;
import net.brasaro.shell.ui.view.text.GoBpkFab;
import net.brasaro.shell.util.ui.CrossfadeDrawable;

public class ToolbarTransitionController {

    private HeaderStateListener listener;

    /**
     * Set only from animation end callbacks: true after expanding and false after collapsing.
     * Starts from the constructor argument.
     */
    private boolean expanded;

    private View contentView;
    private Activity activity;
    private GoBpkFab fab;
    /**
     * Upward distance the content moves when the header collapses; the translation target is its
     * negative.
     */
    private int translationOffset;
    private View overlayView;
    private Toolbar toolbar;
    private TextView titleView;
    private TextView subtitleView;
    private ImageView iconView;
    private View clickableView;
    private GoLinearLayout actionsLayout;

    private CrossfadeDrawable navigationIcon;
    private Drawable defaultNavigationIcon;

    public ToolbarTransitionController(boolean expanded, View contentView, FragmentActivity activity, GoBpkFab fab, int translationOffset, View overlayView, Toolbar toolbar, TextView titleView, TextView subtitleView, ImageView iconView, View clickableView, GoLinearLayout actionsLayout) {
        this.expanded = expanded;
        this.contentView = contentView;
        this.activity = activity;
        this.fab = fab;
        this.translationOffset = translationOffset;
        this.overlayView = overlayView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.clickableView = clickableView;
        this.actionsLayout = actionsLayout;

        // The crossfade pairs the back arrow with the close icon. defaultNavigationIcon is the
        // plain back arrow set on the toolbar once the header collapses.
        navigationIcon = new CrossfadeDrawable(this.activity, R.drawable.ic_navigation_back_light_24dp, R.drawable.ic_close_white_24dp);
        defaultNavigationIcon = UiHelper.getBackArrowIcon(this.activity);
    }

    public void setListener(HeaderStateListener listener) {
        this.listener = listener;
    }

    public void show() {
        // show() passes show true, so the header animation runs with zero duration and the icon
        // crossfade is also immediate.
        animateHeader(true, true);
    }

    public void hide() {
        // hide() animates over 300 ms and crossfades the navigation icon over 300 ms.
        animateHeader(false, true);
    }

    public void hideSilently() {
        // Same 300 ms collapse as hide(), but leaves the navigation icon without a crossfade.
        animateHeader(false, false);
    }

    public void expand() {
        animateExpand(false);
    }

    /**
     * Clears the drawable's showing-second flag before toggling it; immediate makes the toggle
     * take 0 ms instead of 300 ms.
     */
    public void resetNavigationIcon(boolean immediate) {
        if (navigationIcon.isShowingSecond()) {
            navigationIcon.setShowingSecond(false);
        }
        animateNavigationIcon(immediate);
    }

    public void restoreNavigationIcon() {
        if (toolbar != null) {
            toolbar.setNavigationIcon(navigationIcon.getDrawable());
        }
    }

    public void setEmptyNavigationIcon() {
        if (toolbar != null) {
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(activity, R.drawable.ic_empty_navigation));
        }
    }

    public void applyDefaultFabTint() {
        if (fab != null) {

            int backgroundTint = ContextCompat.getColor(activity, R.color.bpkSkyGrayTint06);
            fab.setBackgroundTintList(ColorStateList.valueOf(backgroundTint));
        }
    }

    public void applySearchFabTint() {
        if (fab != null) {

            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = activity.getTheme();
            // With resolveRefs true a colour reference is resolved, so data holds the final colour
            // value used as the tint.
            theme.resolveAttribute(R.attr.dayviewSearchButtonColor, typedValue, true);
            int backgroundTint = typedValue.data;
            fab.setBackgroundTintList(ColorStateList.valueOf(backgroundTint));
        }
    }

    public void startAnimation(ObjectAnimator animator) {
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    public void hideHeaderContent() {
        // Zero-duration animators make the icon and title fully transparent at once, and the
        // header stops taking clicks.
        clickableView.setClickable(false);
        startAnimation(ObjectAnimator.ofFloat(iconView, View.ALPHA, 0f).setDuration(0));
        startAnimation(ObjectAnimator.ofFloat(titleView, View.ALPHA, 0f).setDuration(0));
    }

    private void startShowAnimator(ObjectAnimator animator) {
        startAnimatorWithListener(animator, true);
    }

    private void startHideAnimator(ObjectAnimator animator) {
        startAnimatorWithListener(animator, false);
    }

    /**
     * When the animator ends, expanded becomes show and the listener gets onHeaderShown for true
     * or onHeaderHidden for false. The listener must be set by then.
     */
    private void startAnimatorWithListener(ObjectAnimator animator, boolean show) {
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                expanded = show;
                if (expanded) {
                    listener.onHeaderShown();
                } else {
                    listener.onHeaderHidden();
                }
            }
        });
        animator.start();
    }

    private ObjectAnimator scaleFab(float scale) {
        // Scale is animated through the property names scaleX and scaleY, with both axes set to
        // the same target. A target of 0 hides the button by size and 1 restores it.
        return ObjectAnimator.ofPropertyValuesHolder(fab,
                PropertyValuesHolder.ofFloat("scaleX", scale),
                PropertyValuesHolder.ofFloat("scaleY", scale));
    }

    private ObjectAnimator shrinkFab(boolean immediate) {
        return scaleFab(0f).setDuration(immediate ? 0 : 300);
    }

    private ObjectAnimator growFab(boolean immediate) {
        return scaleFab(1f).setDuration(immediate ? 0 : 300);
    }

    private ObjectAnimator fadeSubtitle(float alpha) {
        return ObjectAnimator.ofFloat(subtitleView, View.ALPHA, alpha);
    }

    /**
     * Fade-out takes 100 ms and fade-in 200 ms unless immediate is true, which makes either take 0
     * ms.
     */
    private ObjectAnimator fadeOutSubtitle(boolean immediate) {
        return fadeSubtitle(0f).setDuration(immediate ? 0 : 100);
    }

    private ObjectAnimator fadeInSubtitle(boolean immediate) {
        return fadeSubtitle(1f).setDuration(immediate ? 0 : 200);
    }

    private void animateExpand(final boolean immediate) {
        // immediate only affects the set's duration and the icon toggle; the subtitle fade-in at
        // the end always runs over 200 ms. expand() passes false, so the set runs for 300 ms.
        int duration = immediate ? 0 : 300;
        toolbar.setNavigationIcon(navigationIcon.getDrawable());
        clickableView.setClickable(false);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(duration);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // View updates are skipped when the activity is finishing or changing
                // configuration, but expanded and the listener call still happen.
                if (activity != null && !activity.isFinishing() && !activity.isChangingConfigurations()) {
                    contentView.setLayerType(View.LAYER_TYPE_NONE, null);
                    titleView.setLayerType(View.LAYER_TYPE_NONE, null);
                    subtitleView.setLayerType(View.LAYER_TYPE_NONE, null);
                    subtitleView.setVisibility(View.VISIBLE);
                    // The subtitle fade-in ends with another expanded true and onHeaderShown call
                    // through startShowAnimator.
                    startShowAnimator(fadeInSubtitle(false));
                    actionsLayout.setVisibility(View.VISIBLE);
                }

                expanded = true;
                listener.onHeaderShown();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

                overlayView.setVisibility(View.VISIBLE);

                // Hardware layers are used only while the set runs and are dropped in
                // onAnimationEnd.
                contentView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                titleView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                subtitleView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                fab.show();
            }
        });

        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        List<Animator> animators = new ArrayList<>();
        animators.add(ObjectAnimator.ofFloat(overlayView, View.ALPHA, 0.5f));
        animators.add(ObjectAnimator.ofFloat(contentView, View.TRANSLATION_Y, 0f));
        animators.add(ObjectAnimator.ofFloat(iconView, View.ALPHA, 0f));
        animators.add(ObjectAnimator.ofFloat(titleView, View.ALPHA, 0f));
        // The title moves down by the vertical_padding dimension while fading, and the content
        // returns to translation 0.
        animators.add(ObjectAnimator.ofFloat(titleView, View.TRANSLATION_Y, activity.getResources().getDimension(R.dimen.vertical_padding)));
        animators.add(growFab(false));
        animatorSet.playTogether(animators);
        animatorSet.start();

        resetNavigationIcon(immediate);
    }

    private void animateNavigationIcon(boolean immediate) {
        navigationIcon.setDuration(immediate ? 0 : 300);
        navigationIcon.toggle();
    }

    private void animateHeader(final boolean show, boolean transitionIcon) {
        // Duration is 0 ms for show() and 300 ms for hide() and hideSilently(). fadeOutSubtitle
        // and shrinkFab receive the same flag as their immediate argument.
        int duration = show ? 0 : 300;

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(duration);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // As in animateExpand, views change only while the activity is not finishing or
                // reconfiguring.
                if (activity != null && !activity.isFinishing() && !activity.isChangingConfigurations()) {
                    toolbar.setNavigationIcon(defaultNavigationIcon);
                    clickableView.setClickable(true);

                    overlayView.setVisibility(View.INVISIBLE);

                    contentView.setLayerType(View.LAYER_TYPE_NONE, null);
                    titleView.setLayerType(View.LAYER_TYPE_NONE, null);
                    subtitleView.setLayerType(View.LAYER_TYPE_NONE, null);

                    subtitleView.setVisibility(View.INVISIBLE);
                    actionsLayout.setVisibility(View.GONE);

                    fab.hide();
                }

                // Only the show path reports here. On the hide paths, the subtitle fade started in
                // onAnimationStart sets expanded false and calls onHeaderHidden when it ends.
                if (show) {
                    expanded = false;
                    listener.onHeaderHidden();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                contentView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                titleView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                subtitleView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                startHideAnimator(fadeOutSubtitle(show));
            }
        });

        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        List<Animator> animators = new ArrayList<>();
        animators.add(ObjectAnimator.ofFloat(overlayView, View.ALPHA, 0f));
        // A negative translationOffset target moves the content up; with an offset of 120, the
        // content ends at translationY -120.
        animators.add(ObjectAnimator.ofFloat(contentView, View.TRANSLATION_Y, -translationOffset));
        animators.add(ObjectAnimator.ofFloat(iconView, View.ALPHA, 1f));
        animators.add(ObjectAnimator.ofFloat(titleView, View.ALPHA, 1f));
        animators.add(ObjectAnimator.ofFloat(titleView, View.TRANSLATION_Y, 0f));
        animators.add(shrinkFab(show));
        animatorSet.playTogether(animators);
        animatorSet.start();

        // The showing-second flag is set before the optional toggle, so animateNavigationIcon
        // toggles from that state.
        if (!navigationIcon.isShowingSecond()) {
            navigationIcon.setShowingSecond(true);
        }

        if (transitionIcon) {
            animateNavigationIcon(show);
        }
    }

    /**
     * Called from animation end callbacks, after expanded has been updated.
     */
    public interface HeaderStateListener {
        void onHeaderHidden();

        void onHeaderShown();
    }
}
