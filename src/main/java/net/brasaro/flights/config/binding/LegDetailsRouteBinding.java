/*
 * Binds two text views, destination and originTo, under a LinearLayout root. bind checks both ids
 * in order and throws a NullPointerException naming the first missing one; otherwise it returns a
 * binding holding just those two views.
 */
package net.brasaro.flights.config.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import net.brasaro.flights.config.R;
import net.brasaro.shell.ui.view.GoBpkTextView;

public final class LegDetailsRouteBinding {
    @NonNull
    public final GoBpkTextView destination;
    @NonNull
    public final GoBpkTextView originTo;

    private LegDetailsRouteBinding(@NonNull LinearLayout rootView, @NonNull GoBpkTextView destination,
            @NonNull GoBpkTextView originTo) {
        this.destination = destination;
        this.originTo = originTo;
    }

    @NonNull
    public static LegDetailsRouteBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.configLegDetailsDestination;
            GoBpkTextView destination = rootView.findViewById(id);
            if (destination == null) {
                break missingId;
            }

            id = R.id.configLegDetailsOriginTo;
            GoBpkTextView originTo = rootView.findViewById(id);
            if (originTo == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException for any other root type, and it
            // runs only after both lookups succeed.
            return new LegDetailsRouteBinding((LinearLayout) rootView, destination, originTo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
