package net.brasaro.shell.appbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Utility class provides a set of conveniences around views and the layout system.
 */
public class LayoutUtils {

    /**
     * Picks heightPixels, so measureInsetDelta compares display heights when measuring the
     * navigation bar.
     */
    private static final Function1<DisplayMetrics, Integer> heightSelector = new Function1<DisplayMetrics, Integer>() {
        @Override
        public Integer invoke(DisplayMetrics displayMetrics) {
            return displayMetrics.heightPixels;
        }
    };

    /**
     * Picks widthPixels, for the navigation bar at the side of the display.
     */
    private static final Function1<DisplayMetrics, Integer> widthSelector = new Function1<DisplayMetrics, Integer>() {
        @Override
        public Integer invoke(DisplayMetrics displayMetrics) {
            return displayMetrics.widthPixels;
        }
    };

    /**
     * Returns the height of the action bar
     *
     * @param context
     *         caller context
     * @return the action bar height in pixels
     */
    public static int getActionBarHeight(Context context) {
        int actionBarHeight = 0;
        int[] textSizeAttr = new int[]{android.R.attr.actionBarSize};
        // The TypedArray must be recycled after reading. The result is 0 when the theme does not
        // define actionBarSize.
        TypedArray a = context.obtainStyledAttributes(textSizeAttr);
        actionBarHeight = (int) a.getDimension(0, 0);
        a.recycle();
        return actionBarHeight;
    }

    /**
     * Applies the status bar height to the margin top of a given view.
     *
     * @param view
     *         the Android view
     */
    public static void applyStatusBarMargin(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only margin-capable layout params are changed; other views are left as they are. The
        // height is added to the current margin, so each call adds it again.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin += getStatusBarHeight(
                    view.getContext());
            // Setting the params again makes the view lay out with the new margin.
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Apply the status bar height to the top padding of a given view.
     *
     * @param view
     *         The Android view to apply the padding to
     */
    public static void applyStatusBarPadding(View view) {
        // Adds to the current top padding, so each call adds the status bar height again.
        view.setPadding(view.getPaddingLeft(),
                view.getPaddingTop() + getStatusBarHeight(view.getContext()),
                view.getPaddingRight(),
                view.getPaddingBottom());
    }

    /**
     * Runs action on the first layout pass where condition returns true. Passes where it returns
     * false leave the listener registered. Exceptions from action are printed and not rethrown.
     */
    public static void runWhenLayoutReady(final View view, final Function0<Boolean> condition,
            final Action action) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!condition.invoke()) {
                    return;
                }
                // The listener is removed before action runs, so a layout that action triggers
                // does not run it again.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                try {
                    action.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static int dpToPx(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Example: 16 dp at density 2.75 gives 44 px after rounding.
        return Math.round(dp * density);
    }

    public static int getThemeColor(Context context, int attrId) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        boolean resolved = theme.resolveAttribute(attrId, typedValue, true);
        // A non-zero resourceId means the attribute points to a color resource. Otherwise data
        // holds the color value itself. Returns 0 when the theme does not resolve the attribute.
        if (resolved) {
            int t = typedValue.resourceId;
            if (t != 0) {
                return ContextCompat.getColor(context, typedValue.resourceId);
            }
            return typedValue.data;
        }
        return 0;
    }

    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getRealMetrics(metrics);
        // When the real display is wider than it is tall, subtracts the getNavigationBarWidth
        // value from the real width.
        if (metrics.widthPixels > metrics.heightPixels) {
            return metrics.widthPixels - getNavigationBarWidth(windowManager);
        }
        return metrics.widthPixels;
    }

    /**
     * Difference between the full real display and the app-usable display in the selected
     * dimension, never below 0. Example: a real height of 2340 and a usable height of 2214 give
     * 126.
     */
    private static int measureInsetDelta(WindowManager wm,
            Function1<DisplayMetrics, Integer> metricSelector) {
        DisplayMetrics normal = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(normal);
        int normalMetricValue = metricSelector.invoke(normal);
        DisplayMetrics real = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(real);
        int realMetricValue = metricSelector.invoke(real);
        return realMetricValue > normalMetricValue ? realMetricValue - normalMetricValue : 0;
    }

    public static int getNavigationBarHeight(WindowManager wm) {
        return measureInsetDelta(wm, heightSelector);
    }

    public static int getNavigationBarWidth(WindowManager wm) {
        return measureInsetDelta(wm, widthSelector);
    }

    public static int getStatusBarHeight(Context context) {
        try {
            // A lookup result of 0 means the dimen was not found. In that case, and on any error,
            // the height falls back to 24 dp.
            int resourceId = context.getResources()
                    .getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                return context.getResources().getDimensionPixelSize(resourceId);
            }
            return dpToPx(24, context);
        } catch (Throwable e) {
            return dpToPx(24, context);
        }
    }

    public static boolean isPortrait(Activity activity) {
        // A null activity counts as portrait.
        if (activity == null) {
            return true;
        }

        DisplayMetrics realDetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(realDetrics);
        // Uses the real display size, and a square screen counts as portrait.
        return realDetrics.widthPixels <= realDetrics.heightPixels;
    }

    public static boolean isLandscape(Context context) {
        // A null context never counts as landscape.
        if (context == null) {
            return false;
        }

        // Unlike isPortrait, this reads the configuration orientation rather than the measured
        // display size.
        return context.getResources()
                .getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static void setElevationDp(View view, int dp) {
        // The elevation is passed in pixels after converting from dp.
        ViewCompat.setElevation(view, dpToPx(dp, view.getContext()));
    }

    /**
     * Walk up the parent fragment chain to check if any of the fragments
     * are being removed.
     *
     * @param fragment
     *         the fragment to start from.
     * @return true if any fragment is about to be removed.
     */
    public static boolean isFragmentRemoving(final Fragment fragment) {
        if (fragment == null) {
            return false;
        }

        // Recursion stops at the top-level fragment, whose getParentFragment returns null.
        return fragment.isRemoving() || isFragmentRemoving(fragment.getParentFragment());
    }

    /**
     * This method checks whether the size of the screen of the device is equal or smaller than 320dp.
     * The smaller dimension (either width or height) of the screen is used for the comparison.
     *
     * @param activity
     *         activity that holds the window
     * @return true if the screen is smaller or equal than 320dp.
     */
    public static boolean isSmallScreen(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = displayMetrics.density;

        // Compares in dp. Example: 720 x 1280 px at density 2.25 gives 320 x 568.9 dp, which
        // counts as small.
        float smallerDimension = Math.min(displayMetrics.widthPixels / density,
                displayMetrics.heightPixels / density);

        return smallerDimension <= 320;
    }

    public static void applyMargins(ViewGroup.MarginLayoutParams marginLayoutParams, int marginStart, int marginTop, int marginEnd, int marginBottom) {
        // Left and right are set to 0 and start and end are set instead, so the horizontal margins
        // follow the layout direction.
        marginLayoutParams.setMargins(0, marginTop, 0, marginBottom);
        marginLayoutParams.setMarginStart(marginStart);
        marginLayoutParams.setMarginEnd(marginEnd);
    }
}
