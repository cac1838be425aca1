/*
 * Builds styled text for text views and toolbars using Android spans. Each helper adds a smaller
 * secondary piece after the main text: either a raised symbol appended to a view, or a second line
 * scaled to 0.78 of the base size and optionally colored.
 */
package net.brasaro.go.util;

import android.content.Context;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.widget.TextView;

import net.brasaro.go.R;
import net.brasaro.go.platform.view.TypefaceSpan;

public class GoTextUtil {

    public static void addSuperScript(TextView textView, final String symbol) {
        SpannableString superScript = new SpannableString(symbol);
        // Exclusive bounds keep text appended to the view later from picking up the raised, 70
        // percent size style.
        superScript.setSpan(new SuperscriptSpan(), 0, superScript.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        superScript.setSpan(new RelativeSizeSpan(0.7f), 0, superScript.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(superScript);
    }

    /**
     * Returns just mainText in a builder when subtitle is null or empty; otherwise adds a newline
     * and the styled subtitle.
     */
    public static CharSequence createToolbarTwoLineTitle(String mainText, String subtitle, @ColorInt int subtitleColor) {
        final SpannableStringBuilder builder = new SpannableStringBuilder(mainText);
        if (!TextUtils.isEmpty(subtitle)) {
            builder.append("\n");
            final SpannableString spannableString = new SpannableString(subtitle);
            // A color of 0 adds no color span, so the subtitle keeps the view's text color.
            // Because 0 is also fully transparent as a ColorInt, a transparent subtitle cannot be
            // requested.
            if (subtitleColor != 0) {
                spannableString.setSpan(new ForegroundColorSpan(subtitleColor),
                        0,
                        spannableString.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            spannableString.setSpan(new RelativeSizeSpan(.78f), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(spannableString);
        }

        return builder;
    }

    @NonNull
    public static SpannableStringBuilder getTwoLineSpannableStringBuilderWithWarning(Context context,
                                                                                     String mainText,
                                                                                     String secondaryText,
                                                                                     boolean isWarning) {

        // Unlike createToolbarTwoLineTitle, the newline and second line are always added, even
        // when the secondary text is empty.
        final SpannableStringBuilder builder = new SpannableStringBuilder(mainText);
        builder.append("\n");
        final SpannableString spannableString = new SpannableString(secondaryText);

        // The secondary text is white_70 normally and red_500 when isWarning is true.
        if (!isWarning) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.white_70)),
                    0,
                    spannableString.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.red_500)),
                    0,
                    spannableString.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The regular font and the 0.78 size apply to the secondary line in both cases; the main
        // line keeps whatever style the view gives it.
        spannableString.setSpan(new TypefaceSpan(context, R.font.roboto_regular), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(.78f), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(spannableString);

        return builder;
    }
}
