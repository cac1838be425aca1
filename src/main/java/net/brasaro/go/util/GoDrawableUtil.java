/*
 * Picks rating icons and closed user group icons. getColouredRatingIcon takes the icon from
 * getWhiteRatingIcon and tints it with the color from GoColorUtil; both use the same 7, 4 and 0
 * thresholds. The group lookup maps a group ID string to a drawable resource, which
 * getClosedUserGroupDrawable then tints green.
 */
package net.brasaro.go.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.appcompat.content.res.AppCompatResources;

import net.brasaro.go.R;
import net.brasaro.go.core.util.CoreUtil;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.ClosedUserGroupsSegment;

public class GoDrawableUtil {

    public static Drawable getWhiteRatingIcon(final Context context, final float rating) {
        // The straight icon serves both ratings above 4 up to 7 and ratings of 0 or below, because
        // no branch below replaces it for those values.
        @DrawableRes int imgResourceId = R.drawable.ic_rating_straight;

        if (rating > 7.0f) {
            imgResourceId = R.drawable.ic_rating_happy;
        } else if (rating > 4.0f) {
            imgResourceId = R.drawable.ic_rating_straight;
        } else if (rating > 0.0f) {
            imgResourceId = R.drawable.ic_rating_sad;
        }

        return AppCompatResources.getDrawable(context, imgResourceId);
    }

    public static Drawable getColouredRatingIcon(final Context context, final float rating) {
        Drawable baseDrawable = getWhiteRatingIcon(context, rating);
        @ColorInt int endColor = GoColorUtil.getEndColorForRating(context, rating);

        // mutate gives this drawable its own state, so the tint does not reach other drawables
        // loaded from the same resource. Below API 23 the tint is applied through a DrawableCompat
        // wrapper.
        if (Build.VERSION.SDK_INT < 23) {
            baseDrawable = DrawableCompat.wrap(baseDrawable).mutate();
            DrawableCompat.setTint(baseDrawable, endColor);
        } else {
            baseDrawable = baseDrawable.mutate();
            baseDrawable.setTint(endColor);
        }

        return baseDrawable;
    }

    @Nullable
    public static Drawable getClosedUserGroupDrawable(Context context, ClosedUserGroupsSegment segment) {
        // A group ID with no mapped icon gives null, not an untinted drawable.
        Integer imageResId = getClosedUserGroupDrawableResource(segment);
        if (imageResId != null) {
            return CoreUtil.getTintedDrawable(context, imageResId, R.color.green_500);
        }
        return null;
    }

    @Nullable
    public static Integer getClosedUserGroupDrawableResource(ClosedUserGroupsSegment segment) {
        return getClosedUserGroupDrawableResource(segment.getGroupId());
    }

    @Nullable
    public static Integer getClosedUserGroupDrawableResource(String id) {
        // "apps" and "mobile" share the mobile icon, and unknown IDs return null. The id must not
        // be null, because a switch on a String calls hashCode on it.
        switch (id) {
            case "apps":
            case "mobile":
                return R.drawable.ic_mobile_24dp;
            case "logged_in":
                return R.drawable.ic_profile_24dp;
            case "flight_booked":
                return R.drawable.ic_flights_24dp;
            default:
                return null;
        }
    }
}
