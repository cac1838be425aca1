/*
 * Binds a layover info section under a ConstraintLayout root. It exposes three LayoverInfoItemView
 * fields, airportChangeItem, airportConnectionItem and overnightStopItem, plus a layoverDuration
 * text. bind checks five ids in order, including a Guideline that must exist but is not exposed,
 * and throws a NullPointerException naming the first missing one. There is no inflate method or
 * root accessor, so callers inflate the layout themselves and keep the root.
 */
package net.brasaro.flights.config.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import net.brasaro.flights.config.R;
import net.brasaro.flights.legdetails.presentation.LayoverInfoItemView;
import net.brasaro.shell.ui.view.GoBpkTextView;

public final class LayoverInfoBinding {
    @NonNull
    public final LayoverInfoItemView airportChangeItem;
    @NonNull
    public final LayoverInfoItemView airportConnectionItem;
    @NonNull
    public final GoBpkTextView layoverDuration;
    @NonNull
    public final LayoverInfoItemView overnightStopItem;

    private LayoverInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoverInfoItemView airportChangeItem,
            @NonNull LayoverInfoItemView airportConnectionItem, @NonNull Guideline guideline,
            @NonNull GoBpkTextView layoverDuration, @NonNull LayoverInfoItemView overnightStopItem) {
        this.airportChangeItem = airportChangeItem;
        this.airportConnectionItem = airportConnectionItem;
        this.layoverDuration = layoverDuration;
        this.overnightStopItem = overnightStopItem;
    }

    @NonNull
    public static LayoverInfoBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.airportChangeItem;
            LayoverInfoItemView airportChangeItem = rootView.findViewById(id);
            if (airportChangeItem == null) {
                break missingId;
            }

            id = R.id.airportConnectionItem;
            LayoverInfoItemView airportConnectionItem = rootView.findViewById(id);
            if (airportConnectionItem == null) {
                break missingId;
            }

            // The Guideline is only checked for presence. A layout without it fails bind even
            // though no field holds it.
            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.layoverDuration;
            GoBpkTextView layoverDuration = rootView.findViewById(id);
            if (layoverDuration == null) {
                break missingId;
            }

            id = R.id.overnightStopItem;
            LayoverInfoItemView overnightStopItem = rootView.findViewById(id);
            if (overnightStopItem == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all five lookups succeed and throws
            // ClassCastException for any other root type. The constructor does not keep the root.
            return new LayoverInfoBinding((ConstraintLayout) rootView, airportChangeItem,
                    airportConnectionItem, guideline, layoverDuration, overnightStopItem);
        }
        // Reached only through a break; the message names the first id in lookup order that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
