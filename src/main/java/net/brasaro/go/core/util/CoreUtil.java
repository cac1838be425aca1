package net.brasaro.go.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Small helpers shared by the go screens: date formatters, component lookup, drawables and the
 * checks for crawler and test runs.
 */
public final class CoreUtil {

    private static final String GOOGLE_BOT_AGENT = "googlebot";
    private static Boolean runningTest;

    private CoreUtil() {
    }

    /**
     * A formatter of the pattern in the device's time zone. The digits are always Latin, as the
     * formatted values are also read back by machines (deeplinks, requests).
     */
    public static SimpleDateFormat createLocalDateFormatter(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getDefault());
        return format;
    }

    /**
     * A formatter of the pattern in UTC, for dates that stand for a calendar day rather than an
     * instant.
     */
    public static SimpleDateFormat createUtcDateFormatter(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /**
     * The component registered under the name as a system service of the context (the app
     * registers its Dagger components this way), or null.
     */
    @SuppressWarnings("WrongConstant")
    public static Object getDaggerComponent(Context context, String componentName) {
        return context.getSystemService(componentName);
    }

    /**
     * The activity that the context is or wraps, or null when there is none.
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

    /**
     * A mutated copy of the drawable tinted with the colour resource, so other users of the same
     * drawable keep their colour. Null when the drawable can't be loaded.
     */
    public static Drawable getTintedDrawable(Context context, @DrawableRes int drawableRes, @ColorRes int colorRes) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, colorRes));
        return wrapped;
    }

    /**
     * Whether the app runs in a crawler session (its HTTP agent names the Google bot); such sessions
     * log no analytics.
     */
    public static boolean isGoogleBot() {
        String agent = System.getProperty("http.agent");
        return agent != null && agent.toLowerCase(Locale.ROOT).contains(GOOGLE_BOT_AGENT);
    }

    /**
     * Whether the code runs under an instrumentation or JVM test (Espresso or Robolectric on the
     * class path). Looked up once.
     */
    public static synchronized boolean isRunningTest() {
        if (runningTest == null) {
            runningTest = hasClass("androidx.test.espresso.Espresso") || hasClass("org.robolectric.RuntimeEnvironment");
        }
        return runningTest;
    }

    /**
     * Sets a vector drawable (loaded compatibly with older platforms) as the toolbar's navigation
     * icon.
     */
    public static void setToolbarVectorNavigationIcon(Toolbar toolbar, @DrawableRes int drawableRes) {
        toolbar.setNavigationIcon(AppCompatResources.getDrawable(toolbar.getContext(), drawableRes));
    }

    /**
     * Puts the vector drawable, tinted with the colour, at the start of the text view, with the
     * dimension as the padding between icon and text.
     */
    public static void setVectorDrawableStart(Context context, TextView textView, @DrawableRes int drawableRes,
                                              @DimenRes int paddingRes, @ColorInt int color) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        if (drawable != null) {
            drawable = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTint(drawable, color);
        }
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        textView.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(paddingRes));
    }

    private static boolean hasClass(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
