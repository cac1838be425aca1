/*
 * Inflates or binds the safety sheet layout, whose root is a ScrollView, and exposes its close
 * button, its indicator and the root itself. inflate builds the view tree and hands the layout
 * root to bind. bind checks the carrier safety view, close button, indicator and title in that
 * order and throws a NullPointerException naming the first missing id. Only the root, close button
 * and indicator are kept as fields, though all four ids must be present for bind to succeed.
 */
package net.brasaro.flights.config.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.brasaro.flights.booking.safety.ui.CarrierSafetyView;
import net.brasaro.flights.config.R;
import net.brasaro.shell.ui.view.GoBpkTextView;

public final class ConfigSafetyBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final View indicator;

    private ConfigSafetyBinding(
            @NonNull ScrollView rootView, @NonNull CarrierSafetyView carrierSafetyView,
            @NonNull ImageView closeButton, @NonNull ScrollView scroll, @NonNull View indicator,
            @NonNull GoBpkTextView title) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.indicator = indicator;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfigSafetyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // is what bind needs, while parent still supplies layout params. The addView below then
        // does the attaching.
        View root = inflater.inflate(R.layout.fragment_config_safety, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfigSafetyBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.carrierSafetyView;
            CarrierSafetyView carrierSafetyView = rootView.findViewById(id);
            if (carrierSafetyView == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ScrollView, after the first two
            // lookups have already passed.
            ScrollView scroll = (ScrollView) rootView;

            id = R.id.indicator;
            View indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.title;
            GoBpkTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root is passed both as the stored rootView and as scroll, so getRoot returns the
            // same ScrollView that bind received.
            return new ConfigSafetyBinding((ScrollView) rootView, carrierSafetyView, closeButton,
                    scroll, indicator, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
