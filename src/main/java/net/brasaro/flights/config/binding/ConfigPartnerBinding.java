/*
 * Looks up the views of a partner row under a given root and holds them as public fields: a star
 * rating, a rating count, a button container, a progress bar, name and price texts, and a
 * SelbeNoExtraView. bind is the only way to get an instance. It checks each id in a fixed order,
 * stops at the first one that is missing and throws a NullPointerException naming that resource,
 * so a returned binding never holds a null field. The root must be a ConstraintLayout. There is no
 * inflate method or root accessor here, so callers inflate the layout and keep the root
 * themselves.
 */
package net.brasaro.flights.config.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.brasaro.backpack.starrating.BpkStarRating;
import net.brasaro.flights.config.R;
import net.brasaro.flights.partners.presentation.SelbeNoExtraView;
import net.brasaro.shell.ui.view.GoBpkTextView;

public final class ConfigPartnerBinding {
    @NonNull
    public final BpkStarRating rating;
    @NonNull
    public final GoBpkTextView ratingCount;
    @NonNull
    public final FrameLayout partnersButtonLayout;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final GoBpkTextView name;
    @NonNull
    public final GoBpkTextView price;
    @NonNull
    public final SelbeNoExtraView extra;

    /**
     * Private so that instances come only from bind, after every view argument has been checked
     * for null.
     */
    private ConfigPartnerBinding(@NonNull ConstraintLayout rootView, @NonNull BpkStarRating rating,
            @NonNull GoBpkTextView ratingCount, @NonNull FrameLayout partnersButtonLayout,
            @NonNull ConstraintLayout root, @NonNull ProgressBar loading,
            @NonNull GoBpkTextView name, @NonNull GoBpkTextView price,
            @NonNull SelbeNoExtraView extra) {
        this.rating = rating;
        this.ratingCount = ratingCount;
        this.partnersButtonLayout = partnersButtonLayout;
        this.loading = loading;
        this.name = name;
        this.price = price;
        this.extra = extra;
    }

    @NonNull
    public static ConfigPartnerBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // Each lookup sets id before it searches, and any failed lookup breaks out of this labeled
        // block to the throw below. For example, if the rating is found but the rating count is
        // not, id still holds R.id.configPartnerRatingCount at the break, so the message names
        // that resource and no later ids are tried.
        missingId: {
            id = R.id.configPartnerRating;
            BpkStarRating rating = rootView.findViewById(id);
            if (rating == null) {
                break missingId;
            }

            id = R.id.configPartnerRatingCount;
            GoBpkTextView ratingCount = rootView.findViewById(id);
            if (ratingCount == null) {
                break missingId;
            }

            id = R.id.configPartnersButtonLayout;
            FrameLayout partnersButtonLayout = rootView.findViewById(id);
            if (partnersButtonLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout. Because the cast
            // sits after three lookups, a root of the wrong type gets past those checks first.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.configPartnersLoading;
            ProgressBar loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.configPartnersName;
            GoBpkTextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.configPartnersPrice;
            GoBpkTextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }

            // findViewById searches the root and all its descendants, so this takes the first view
            // with this id anywhere in the tree, not only a direct child.
            id = R.id.extra;
            SelbeNoExtraView extra = rootView.findViewById(id);
            if (extra == null) {
                break missingId;
            }

            return new ConfigPartnerBinding((ConstraintLayout) rootView, rating, ratingCount,
                    partnersButtonLayout, root, loading, name, price, extra);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
