/*
 * Picks a face drawable for a rating with the same bands as RatingColors and tints it with
 * RatingColors' color, so the icon's shape and color always agree.
 */
package net.brasaro.carhire.accessibility;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

import net.brasaro.carhire.R;

public class RatingIcons {

    public static Drawable getTintedRatingIcon(Context context, float rating) {
        final Drawable faceDrawable = getRatingFaceDrawable(context, rating);
        int color = RatingColors.getRatingColor(context, rating);

        // Tint the icon
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23 the drawable is wrapped so DrawableCompat can tint it; both branches
            // mutate first so the tint does not spread to other drawables loaded from the same
            // resource.
            Drawable wrappedDrawable = DrawableCompat.wrap(faceDrawable).mutate();

            DrawableCompat.setTint(wrappedDrawable, color);
            return wrappedDrawable;
        } else {
            Drawable mutatedDrawable = faceDrawable.mutate();
            mutatedDrawable.setTint(color);
            return mutatedDrawable;
        }
    }

    public static Drawable getRatingFaceDrawable(Context context, float rating) {
        final int drawableId;
        if (rating > 7) {
            drawableId = R.drawable.bpk_face__happy;
        } else if (rating > 4) {
            drawableId = R.drawable.bpk_face__blank;
        } else if (rating > 0) {
            drawableId = R.drawable.bpk_face__sad;
        } else {
            // Ratings of 0 or less reuse the blank face of the 4-to-7 band; only the secondary
            // text color sets them apart.
            drawableId = R.drawable.bpk_face__blank;
        }

        return AppCompatResources.getDrawable(context, drawableId);
    }
}
