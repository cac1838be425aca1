package net.brasaro.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.shell.util.device.DeviceUtils;

import rx.functions.Action0;
import rx.functions.Func0;

/**
 * Screen, window and layout helpers for the views and fragments. The measurements are those of
 * {@link LayoutUtils} and the device classes those of {@link DeviceUtils}; this class gives them the
 * names and the Rx 1 callback types its callers use.
 */
public final class UiUtil {

    private UiUtil() {
    }

    public static int dpToPx(int dp, Context context) {
        return LayoutUtils.dpToPx(dp, context);
    }

    /**
     * Inverse of {@link #dpToPx(int, Context)}, without rounding: 30 px at density 2 gives 15 dp.
     */
    public static float pxToDp(float px, Context context) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /**
     * Height of the status bar at the top of the screen, in pixels.
     */
    public static int getSystemBarSize(Context context) {
        return LayoutUtils.getStatusBarHeight(context);
    }

    public static int actionBarHeight(Context context) {
        return LayoutUtils.getActionBarHeight(context);
    }

    /**
     * Height the navigation bar (the soft buttons) takes from the bottom of the display.
     */
    public static int getSoftButtonsBarHeight(WindowManager windowManager) {
        return LayoutUtils.getNavigationBarHeight(windowManager);
    }

    /**
     * Width the navigation bar takes from the side of the display, as in landscape.
     */
    public static int getSoftButtonsBarWidth(WindowManager windowManager) {
        return LayoutUtils.getNavigationBarWidth(windowManager);
    }

    public static int getScreenWidth(Context context) {
        return LayoutUtils.getScreenWidth(context);
    }

    public static boolean isTabletLayout(Context context) {
        return DeviceUtils.isTablet(context);
    }

    public static boolean isBigTabletLayout(Context context) {
        return DeviceUtils.isBigTablet(context);
    }

    public static boolean isLandscape(Context context) {
        return LayoutUtils.isLandscape(context);
    }

    /**
     * True when the activity's display is taller than it is wide, or square.
     */
    public static boolean isDeviceStanding(Activity activity) {
        return LayoutUtils.isPortrait(activity);
    }

    public static boolean isScreenSmallerThan320dp(Activity activity) {
        return LayoutUtils.isSmallScreen(activity);
    }

    /**
     * True when the fragment or any of its parents is being removed.
     */
    public static boolean isRemoving(Fragment fragment) {
        return LayoutUtils.isFragmentRemoving(fragment);
    }

    public static void setMargin(ViewGroup.MarginLayoutParams layoutParams, int start, int top, int end,
            int bottom) {
        LayoutUtils.applyMargins(layoutParams, start, top, end, bottom);
    }

    public static void setElevation(View view, int dp) {
        LayoutUtils.setElevationDp(view, dp);
    }

    /**
     * Runs action once, on the first layout pass in which condition holds.
     */
    public static void conditionalGlobalLayoutListener(View view, final Func0<Boolean> condition,
            final Action0 action) {
        LayoutUtils.runWhenLayoutReady(view, condition::call, action::call);
    }

    /**
     * The activity a context belongs to, unwrapping context wrappers; null when there is none.
     */
    public static Activity getParentActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
