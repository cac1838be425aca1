/*
 * Static helpers style the hotel screens' toolbars: they read the theme's action bar height, set
 * the title and subtitle as Roboto Medium spans in white shades, build a two-line title string,
 * and make a toolbar the activity's action bar with a back arrow. Only the title setter guards
 * against a styling failure; it logs the error and falls back to the plain text.
 */
package net.brasaro.go.attachments.hotels.platform.UI.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import net.brasaro.go.R;
import net.brasaro.go.attachment.core.util.AttachmentUiUtil;
import net.brasaro.go.attachments.hotels.platform.UI.activity.HotelBaseActivity;
import net.brasaro.go.attachments.hotels.platform.core.analytics.HotelsErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.go.platform.view.TypefaceSpan;

public class HotelsUIHelper {

    /**
     * Identifies this helper as the source in logged error events.
     */
    private static final String TAG = HotelsUIHelper.class.getSimpleName();

    /**
     * Resolves the theme's actionBarSize attribute in pixels. It returns 0 when the theme does not
     * define it, and the cast drops any fraction, so 56.5 px becomes 56.
     */
    public static int getToolbarHeight(Context context) {
        final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
                new int[]{R.attr.actionBarSize});
        int toolbarHeight = (int) styledAttributes.getDimension(0, 0);
        // TypedArray instances are pooled, so this one is recycled right after the value is read
        // and must not be used afterwards.
        styledAttributes.recycle();

        return toolbarHeight;
    }

    /**
     * A null toolbar is ignored. If building the styled title throws, the error is reported with
     * high severity and the unstyled text is set instead, so a styling failure still leaves the
     * plain title shown.
     */
    public static void setToolbarTitle(Context context, Toolbar toolbar, String text) {
        if (toolbar == null) {
            return;
        }
        try {
            toolbar.setTitle(getSpannableToolbarTitle(context, text));
        } catch (Exception ex) {
            HotelsErrorEvent.create(ex, AppErrorType.HotelsVerticalError, TAG)
                    .withSeverity(ErrorSeverity.High).log();
            ex.printStackTrace();
            toolbar.setTitle(text);
        }
    }

    /**
     * Both spans cover the whole string with exclusive bounds: the Roboto Medium typeface and the
     * white color.
     */
    private static SpannableString getSpannableToolbarTitle(Context context, String titleText) {
        SpannableString s = new SpannableString(titleText);
        s.setSpan(new TypefaceSpan(context, R.font.roboto_medium), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /**
     * Unlike the title setter, this has no fallback, so an exception from styling reaches the
     * caller.
     */
    public static void setToolbarSubtitle(Context context, Toolbar toolbar, String text) {
        if (toolbar == null) {
            return;
        }
        toolbar.setSubtitle(getSpannableToolbarSubtitle(context, text));
    }

    /**
     * The subtitle is drawn at 80% of the toolbar's subtitle text size, in the white_70 color.
     */
    private static SpannableString getSpannableToolbarSubtitle(Context context, String subTitleText) {
        SpannableString s = new SpannableString(subTitleText);
        s.setSpan(new TypefaceSpan(context, R.font.roboto_medium), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new RelativeSizeSpan(0.8f), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.white_70)), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /**
     * The title stays unstyled. When the subtitle is non-empty, a newline and the subtitle at 70%
     * size in white_70 follow, so ("Rome", "2 guests") gives "Rome\n2 guests". A null or empty
     * title yields "" and drops the subtitle as well.
     */
    public static CharSequence createToolbarTwoLineTitle(Context context, CharSequence title, CharSequence subTitle) {
        if (title == null || title.length() == 0) {
            return "";
        }
        final int subTitleColor = ContextCompat.getColor(context, R.color.white_70);
        SpannableStringBuilder multiLineTitle = new SpannableStringBuilder(title);
        if (!TextUtils.isEmpty(subTitle)) {
            multiLineTitle.append("\n");
            SpannableString s = new SpannableString(subTitle);
            s.setSpan(new ForegroundColorSpan(subTitleColor), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new RelativeSizeSpan(0.7f), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            multiLineTitle.append(s);
        }

        return multiLineTitle;
    }

    /**
     * setSupportActionBar must run first, because the getSupportActionBar calls that follow return
     * the action bar backed by this toolbar. They then enable the up button and replace its icon
     * with the arrow drawable from AttachmentUiUtil.
     */
    public static void setUpToolbarBackArrow(HotelBaseActivity activity, Toolbar toolbar) {
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setHomeButtonEnabled(true);
        Drawable arrow = AttachmentUiUtil.colorToolBarBackArrow(activity);
        activity.getSupportActionBar().setHomeAsUpIndicator(arrow);
    }

}
