package net.brasaro.go.util;

import android.content.Context;
import android.graphics.Typeface;
import androidx.annotation.FontRes;
import androidx.core.content.res.ResourcesCompat;
import android.view.View;
import android.widget.TextView;

import net.brasaro.go.R;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;

/**
 * A util class that contains helper methods for Fonts.
 */
public class FontUtil {

    /**
     * Sets the custom font to the font resource passed in
     *
     * @param fontResource a font resource.
     * @return if the custom font was set successfully
     */
    public static boolean setCustomFont(View view, Context context, @FontRes int fontResource) {
        // Any exception makes this return false. Only roboto_bold gets the BOLD style; every other
        // font uses NORMAL. A view that is not a TextView is left unchanged but still counts as
        // success.
        try {
            Typeface typeface = getFont(context, fontResource);

            int typefaceStyle = Typeface.NORMAL;
            if (fontResource == R.font.roboto_bold) {
                typefaceStyle = Typeface.BOLD;
            }

            if (view instanceof TextView) {
                ((TextView) view).setTypeface(typeface, typefaceStyle);
            }
            return true;
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * A load failure is logged and Typeface.DEFAULT is returned instead of throwing.
     */
    public static Typeface getFont(Context context, @FontRes int id) {
        Typeface typeface;
        try {
            typeface = ResourcesCompat.getFont(context, id);
        } catch (Exception e) {
            ErrorEvent.create(e, CoreErrorType.GeneralError, "SupportFonts")
                    .withSubCategory("SupportFonts")
                    .log();
            typeface = Typeface.DEFAULT;
        }

        return typeface;
    }
}
