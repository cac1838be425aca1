/*
 * Builds Android Toasts whose whole text is wrapped in a BpkTextSpan, using a font fetched from
 * BpkText on each call.
 */
package net.brasaro.backpack.toast;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.Toast;

import net.brasaro.backpack.text.BpkText;
import net.brasaro.backpack.text.BpkTextSpan;

public final class BpkToasts {

    /**
     * Private so the class cannot be instantiated from outside.
     */
    private BpkToasts() {
    }

    private static BpkText.Font createTextStyle(Context context) {
        return BpkText.getFont(context, 1, BpkText.Weight.NORMAL);
    }

    public static Toast makeToast(Context context, int resId, int duration) {
        // Resolves the resource text first, keeping any styling spans it carries, then delegates.
        return makeToastFromText(context, context.getResources().getText(resId), duration);
    }

    public static Toast makeToastFromText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, styleText(createTextStyle(context), text), duration);
    }


    private static CharSequence styleText(BpkText.Font style, CharSequence text) {
        // Null text is passed on as null instead of being wrapped.
        if (text == null) {
            return null;
        }

        // SPAN_INCLUSIVE_INCLUSIVE lets the span also cover text later inserted at either end.
        return new SpannableStringBuilder()
                .append(text, new BpkTextSpan(style),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }
}
