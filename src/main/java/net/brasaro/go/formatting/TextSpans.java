/*
 * Builds styled text with Android spans: a smaller raised suffix appended to a TextView, and a
 * title followed by a smaller, optionally coloured subtitle on a second line.
 */
package net.brasaro.go.formatting;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.widget.TextView;

public class TextSpans {

    public static void appendSuperscript(TextView textView, String text) {
        SpannableString subscript = new SpannableString(text);
        // Both spans cover the whole text, and SPAN_EXCLUSIVE_EXCLUSIVE stops them from spreading
        // to text inserted at either edge.
        subscript.setSpan(new SuperscriptSpan(), 0, subscript.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 0.7f draws the suffix at 70% of the view's text size.
        subscript.setSpan(new RelativeSizeSpan(0.7f), 0, subscript.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.append(subscript);
    }

    public static CharSequence buildTitleWithSubtitle(String title, String subtitle, int color) {
        SpannableStringBuilder sb = new SpannableStringBuilder(title);

        // A null or empty subtitle leaves only the title, with no line break.
        if (!TextUtils.isEmpty(subtitle)) {
            sb.append("\n");
            SpannableString subscript = new SpannableString(subtitle);
            // A color of 0 adds no foreground span, so the subtitle keeps the view's own text
            // colour.
            if (color != 0) {
                subscript.setSpan(new ForegroundColorSpan(color), 0, subscript.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The subtitle is drawn at 78% of the title's size.
            subscript.setSpan(new RelativeSizeSpan(0.78f), 0, subscript.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append(subscript);
        }

        return sb;
    }
}
