/*
 * Animates a search header between a closed state and an open search form by running property
 * animators over views handed to the constructor. Opening fades in the fader, slides the header
 * content to its resting place, hides the toolbar search icon and title, and grows the FAB; when
 * that set ends the static title fades in, and its end listener records the open state and calls
 * onSearchFormOpen. Closing runs the mirror set, sliding the header up by contentHeight, and
 * starts the static title fade-out at once; that fade's end listener records the closed state and
 * calls onSearchFormClosed. Both paths toggle the navigation icon through the shared
 * rotateAnimation.
 */
package net.brasaro.go.attachment.carhire.dayview.core.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.go.R;
import net.brasaro.go.attachment.core.util.AttachmentUiUtil;
import net.brasaro.go.core.animator.ImageChangeWithRotateAnimation;
import net.brasaro.go.core.view.GoLinearLayout;

public class CarHireDayViewHeaderAnimationHelper {
    /**
     * Callbacks fired when an open or close sequence finishes; the helper calls them without a
     * null check.
     */
    public interface Listener {
        void onSearchFormOpen();

        void onSearchFormClosed();
    }

    /**
     * Starts from the constructor argument and is rewritten only in animator end callbacks, so it
     * keeps its old value while an open or close is still running.
     */
    private boolean isSearchFormOpened;
    private View headerContentHolder;
    private Activity activity;
    private FloatingActionButton fab;
    /**
     * Distance in pixels the header content is pushed up when closed; closing animates
     * translationY to -contentHeight and opening brings it back to 0.
     */
    private int contentHeight;
    private View fader;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private TextView staticToolbarTitle;
    private ImageView toolbarSearchIcon;
    private View titleHolder;
    /**
     * Shared by both paths: opening and closing both reach toggle through rotateIcon, and its
     * drawable is put on the toolbar when the form opens.
     */
    private ImageChangeWithRotateAnimation rotateAnimation;
    /**
     * Navigation icon restored when a close animation ends, replacing the rotateAnimation
     * drawable.
     */
    private Drawable whiteBackArrowDrawable;
    private GoLinearLayout infoAgeClickerView;
    private Listener listener;

    /**
     * Only stores the views and builds the icon drawables; no view is positioned to match the
     * given isSearchFormOpened, so the views must already be laid out for that state.
     */
    public CarHireDayViewHeaderAnimationHelper(boolean isSearchFormOpened, View headerContentHolder, FragmentActivity activity,
                                               FloatingActionButton fab, int contentHeight, View fader, Toolbar toolbar, TextView toolbarTitle, TextView staticToolbarTitle,
                                               ImageView toolbarSearchIcon, View titleHolder, GoLinearLayout infoAgeClickerView) {

        this.isSearchFormOpened = isSearchFormOpened;
        this.headerContentHolder = headerContentHolder;
        this.activity = activity;
        this.fab = fab;
        this.contentHeight = contentHeight;
        this.fader = fader;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.staticToolbarTitle = staticToolbarTitle;
        this.toolbarSearchIcon = toolbarSearchIcon;
        this.titleHolder = titleHolder;
        this.infoAgeClickerView = infoAgeClickerView;

        rotateAnimation = new ImageChangeWithRotateAnimation(this.activity, R.drawable.ic_navigation_back_light_24dp, R.drawable.ic_close_white_24dp);
        whiteBackArrowDrawable = AttachmentUiUtil.colorToolBarBackArrow(this.activity);
    }

    /**
     * Every end callback that notifies dereferences listener directly, so set it before starting
     * any animation.
     */
    public void setSearchFormIsOpenListener(Listener listener) {
        this.listener = listener;
    }

    public void openSearchFormAnimated() {
        openContent(false);
    }

    /**
     * With isInstant true the set gets 0 ms, and because AnimatorSet.setDuration overrides each
     * child's duration, all six animators then finish together; otherwise all run 300 ms.
     */
    private void openContent(boolean isInstant) {
        int duration;
        if (isInstant) {
            duration = 0;
        } else {
            duration = 300;
        }

        // Installed before the animation so the toggle started by expandToolbarIconIfNeeded at the
        // end of this method acts on the visible icon.
        toolbar.setNavigationIcon(rotateAnimation.getDrawable());
        // Title taps stay disabled while the form is open; closeContent re-enables them only when
        // its view updates run.
        titleHolder.setClickable(false);
        final AnimatorSet set = new AnimatorSet();
        set.setDuration(duration);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                fader.setVisibility(View.VISIBLE);

                // Hardware layers let the alpha and translation changes reuse a cached rendering;
                // they go back to LAYER_TYPE_NONE when the set ends.
                headerContentHolder.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                toolbarTitle.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                staticToolbarTitle.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                // Closing leaves the FAB GONE, so it is made visible here before it grows from the
                // scale the last close left.
                fab.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The state is set even when the activity is finishing.
                isSearchFormOpened = true;

                // skip view updates when the activity is finishing or being recreated
                if (activity != null && !activity.isFinishing() && !activity.isChangingConfigurations()) {

                    headerContentHolder.setLayerType(View.LAYER_TYPE_NONE, null);
                    toolbarTitle.setLayerType(View.LAYER_TYPE_NONE, null);
                    staticToolbarTitle.setLayerType(View.LAYER_TYPE_NONE, null);
                    staticToolbarTitle.setVisibility(View.VISIBLE);
                    // The static title starts fading in only after the 300 ms set ends, and it
                    // takes 200 ms more. Its end listener calls onSearchFormOpen.
                    executeStaticTitleShowAnimation(getStaticToolbarTitleShowAnimator(false));
                    infoAgeClickerView.setVisibility(View.VISIBLE);
                } else {
                    // listener has no null check, so setSearchFormIsOpenListener must be called
                    // before any open animation can finish. This callback runs only when the view
                    // updates above were skipped, since otherwise the static title show animator
                    // notifies.
                    listener.onSearchFormOpen();
                }
            }
        });

        set.setInterpolator(new AccelerateDecelerateInterpolator());

        List<Animator> list = new ArrayList<>();
        // Only end values are given, so each animator starts from the view's current value; an
        // open begun mid-close continues from wherever the views are.
        list.add(ObjectAnimator.ofFloat(fader, View.ALPHA, 0.5f));
        list.add(ObjectAnimator.ofFloat(headerContentHolder, View.TRANSLATION_Y, 0));
        list.add(ObjectAnimator.ofFloat(toolbarSearchIcon, View.ALPHA, 0));
        list.add(ObjectAnimator.ofFloat(toolbarTitle, View.ALPHA, 0));
        // getDimension returns pixels, so the title slides down by the vertical_padding size while
        // it fades out.
        list.add(ObjectAnimator.ofFloat(toolbarTitle, View.TRANSLATION_Y, activity.getResources().getDimension(R.dimen.vertical_padding)));
        list.add(getSearchFABScaleUpAnimator(false));

        set.playTogether(list);
        set.start();
        // Called after start, so the icon rotation runs alongside the set instead of after it.
        expandToolbarIconIfNeeded(isInstant);
    }

    /**
     * Closes the search form with smooth animation
     */
    public void closeSearchFormAnimated() {
        closeContent(false, true);
    }

    /**
     * Closes the search form with animation, without rotating the navigation icon
     */
    public void closeSearchFormAnimatedWithoutIconRotation() {
        closeContent(false, false);
    }

    /**
     * Closes the search form without animation
     */
    public void closeSearchFormInstantly() {
        closeContent(true, true);
    }

    /**
     * With shouldRotateIcon false the icon is not rotated, but it is still replaced by
     * whiteBackArrowDrawable at the set's end unless the activity is finishing or changing
     * configuration.
     */
    private void closeContent(final boolean isInstant, final boolean shouldRotateIcon) {
        int duration;
        if (isInstant) {
            duration = 0;
        } else {
            duration = 300;
        }

        final AnimatorSet setReverse = new AnimatorSet();
        setReverse.setDuration(duration);
        setReverse.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

                headerContentHolder.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                toolbarTitle.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                staticToolbarTitle.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                // The static title fade-out starts with the set and lasts 100 ms against the set's
                // 300 ms, so onSearchFormClosed fires while the header is still sliding, before
                // the cleanup in onAnimationEnd.
                executeStaticTitleHideAnimation(getStaticToolbarTitleHideAnimator(isInstant));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // skip view updates when the activity is finishing or being recreated
                if (activity != null && !activity.isFinishing() && !activity.isChangingConfigurations()) {
                    toolbar.setNavigationIcon(whiteBackArrowDrawable);
                    titleHolder.setClickable(true);
                    fader.setVisibility(View.INVISIBLE);

                    headerContentHolder.setLayerType(View.LAYER_TYPE_NONE, null);
                    toolbarTitle.setLayerType(View.LAYER_TYPE_NONE, null);
                    staticToolbarTitle.setLayerType(View.LAYER_TYPE_NONE, null);
                    staticToolbarTitle.setVisibility(View.INVISIBLE);
                    infoAgeClickerView.setVisibility(View.GONE);
                    fab.setVisibility(View.GONE);
                }

                // In the instant case the closed state and the notification are also set here at
                // the set's end, again without a null check on listener.
                if (isInstant) {
                    isSearchFormOpened = false;
                    listener.onSearchFormClosed();
                }
            }
        });

        setReverse.setInterpolator(new AccelerateDecelerateInterpolator());

        List<Animator> list = new ArrayList<>();
        list.add(ObjectAnimator.ofFloat(fader, View.ALPHA, 0));
        // For example, contentHeight 400 puts translationY at -400, above the resting place at 0.
        list.add(ObjectAnimator.ofFloat(headerContentHolder, View.TRANSLATION_Y, -contentHeight));
        list.add(ObjectAnimator.ofFloat(toolbarSearchIcon, View.ALPHA, 1));
        list.add(ObjectAnimator.ofFloat(toolbarTitle, View.ALPHA, 1));
        list.add(ObjectAnimator.ofFloat(toolbarTitle, View.TRANSLATION_Y, 0));
        // Scaling to 0 hides the FAB during the slide; it is set GONE once the set ends.
        list.add(getSearchFABScaleDownAnimator(isInstant));

        setReverse.playTogether(list);
        setReverse.start();

        // Clears the first-shown flag; expandToolbarIconIfNeeded sets it back to true on the next
        // open.
        if (rotateAnimation.isFirstShown()) {
            rotateAnimation.setFirstShown(false);
        }
        if (shouldRotateIcon) {
            rotateIcon(isInstant);
        }
    }

    /**
     * ColorStateList.valueOf makes a single-color tint, so it no longer varies with pressed or
     * enabled state; colorResId holds a resolved color, not a resource id.
     */
    public void enableSearchButton() {
        if (fab != null) {
            int colorResId = ContextCompat.getColor(activity, R.color.select_button_background_color_selector);
            fab.setBackgroundTintList(ColorStateList.valueOf(colorResId));
        }
    }

    /**
     * Only the tint changes to gray_100; the FAB's enabled and clickable flags are not touched.
     */
    public void disableSearchButton() {
        if (fab != null) {
            int colorResId = ContextCompat.getColor(activity, R.color.gray_100);
            fab.setBackgroundTintList(ColorStateList.valueOf(colorResId));
        }
    }

    /**
     * Lets callers run their own animator with the header's ease-in-ease-out interpolator; the
     * duration stays as the caller set it.
     */
    public void executeAnimation(ObjectAnimator animator) {
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    /**
     * The 300 or 0 ms set here is overridden whenever the animator plays inside an AnimatorSet
     * with its own duration, as in openContent and closeContent.
     */
    private ObjectAnimator getSearchFABScaleUpAnimator(boolean isInstant) {
        return getFabObjectAnimator(1.0f)
                .setDuration(isInstant ? 0 : 300);
    }

    private ObjectAnimator getSearchFABScaleDownAnimator(boolean isInstant) {
        return getFabObjectAnimator(0.0f)
                .setDuration(isInstant ? 0 : 300);
    }

    /**
     * Animates scaleX and scaleY together through property names looked up on the FAB, so it grows
     * or shrinks around its pivot.
     */
    private ObjectAnimator getFabObjectAnimator(float scale) {
        return ObjectAnimator.ofPropertyValuesHolder(fab,
                PropertyValuesHolder.ofFloat("scaleX", scale),
                PropertyValuesHolder.ofFloat("scaleY", scale));
    }

    private void executeStaticTitleShowAnimation(ObjectAnimator staticTitleAnimation) {
        executeStaticTitleAnimation(staticTitleAnimation, true);
    }

    private void executeStaticTitleHideAnimation(ObjectAnimator objectAnimator) {
        executeStaticTitleAnimation(objectAnimator, false);
    }

    /**
     * Runs on its own, outside any AnimatorSet, so its own duration holds; at its end isShow
     * becomes the form state and picks the callback, true for onSearchFormOpen, false for
     * onSearchFormClosed.
     */
    private void executeStaticTitleAnimation(ObjectAnimator staticTitleAnimation,
                                             final boolean isShow) {

        staticTitleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        staticTitleAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isSearchFormOpened = isShow;
                if (isSearchFormOpened) {
                    listener.onSearchFormOpen();
                } else {
                    listener.onSearchFormClosed();
                }
            }
        });
        staticTitleAnimation.start();
    }

    /**
     * Fades the static title to alpha 1 over 200 ms, or 0 ms when isInstant; openContent passes
     * false, so the full 200 ms applies.
     */
    private ObjectAnimator getStaticToolbarTitleShowAnimator(boolean isInstant) {
        return getStaticTitleObjectAnimator(1)
                .setDuration(isInstant ? 0 : 200);
    }

    /**
     * Fades the static title to alpha 0 over 100 ms, or 0 ms for an instant close, in which case
     * the closed notification follows right after it starts.
     */
    private ObjectAnimator getStaticToolbarTitleHideAnimator(boolean isInstant) {
        return getStaticTitleObjectAnimator(0)
                .setDuration(isInstant ? 0 : 100);
    }

    private ObjectAnimator getStaticTitleObjectAnimator(float alpha) {
        return ObjectAnimator.ofFloat(staticToolbarTitle, View.ALPHA, alpha);
    }

    /**
     * Each call runs toggle, over 300 ms or 0 ms for an instant change.
     */
    private void rotateIcon(boolean isInstant) {
        rotateAnimation.setAnimationDuration(isInstant ? 0 : 300);
        rotateAnimation.toggle();
    }

    /**
     * Sets the first-shown flag before rotating; closeContent clears it, so an open followed by a
     * close leaves it false. The rotation runs whatever the flag held.
     */
    public void expandToolbarIconIfNeeded(boolean isInstant) {
        if (!rotateAnimation.isFirstShown()) {
            rotateAnimation.setFirstShown(true);
        }
        rotateIcon(isInstant);
    }

    /**
     * Hides the closed-state title and search icon at once with 0 ms animators and blocks title
     * taps; a later close fades both back to alpha 1 but does not restore the title's clickability
     * unless its view updates run.
     */
    public void hideToolbarsClosedStateContent() {
        titleHolder.setClickable(false);
        executeAnimation(ObjectAnimator.ofFloat(toolbarSearchIcon, View.ALPHA, 0).setDuration(0));
        executeAnimation(ObjectAnimator.ofFloat(toolbarTitle, View.ALPHA, 0).setDuration(0));
    }

    /**
     * Swaps in the ic_empty_navigation drawable instead of removing the icon; does nothing when
     * toolbar is null.
     */
    public void hideToolbarNavigationIcon() {
        if (toolbar != null) {
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(activity, R.drawable.ic_empty_navigation));
        }
    }

    /**
     * Puts back the rotating drawable in whatever state its last toggle left it.
     */
    public void showToolbarNavigationIcon() {
        if (toolbar != null) {
            toolbar.setNavigationIcon(rotateAnimation.getDrawable());
        }
    }
}
