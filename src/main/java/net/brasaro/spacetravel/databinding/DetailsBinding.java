/*
 * Wraps the details screen layout: inflate builds the view tree from
 * R.layout.fragment_spacetravel_details and passes it to bind. bind looks up the required
 * spaceTravelDetails child and wraps the root as a ConstraintLayout. If that child is missing,
 * bind throws a NullPointerException naming the resource, so a layout edit that drops or renames
 * the id fails as soon as the view is bound.
 */
package net.brasaro.spacetravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.brasaro.backpack.text.BpkText;
import net.brasaro.spacetravel.R;

public final class DetailsBinding {
    @NonNull private final ConstraintLayout rootView;

    private DetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull BpkText spaceTravelDetails) {
        this.rootView = rootView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false and added by hand. Inflating attached would
        // return the parent rather than the new root, and bind needs the root itself to cast and
        // search.
        View root = inflater.inflate(R.layout.fragment_spacetravel_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailsBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error below.
        int id;
        missingId: {
            id = R.id.spaceTravelDetails;
            BpkText spaceTravelDetails = rootView.findViewById(id);
            if (spaceTravelDetails == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new DetailsBinding((ConstraintLayout) rootView, spaceTravelDetails);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
