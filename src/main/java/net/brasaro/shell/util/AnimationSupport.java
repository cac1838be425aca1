package net.brasaro.shell.util;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import net.brasaro.shell.appbar.LayoutUtils;

/**
 * Helpers for views that animate themselves.
 */
public final class AnimationSupport {

    private AnimationSupport() {
    }

    /**
     * False when the user has turned animations off (developer options or battery saver).
     */
    public static boolean isSupported() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return ValueAnimator.areAnimatorsEnabled();
        }
        return true;
    }

    public static int dpToPx(int dp, Context context) {
        return LayoutUtils.dpToPx(dp, context);
    }

    /**
     * The activity a context belongs to, unwrapping context wrappers; null when there is none.
     */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
