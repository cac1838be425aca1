/*
 * Inflates or binds the flex information sheet, a ScrollView root with a close button, an
 * information container, an indicator and a title, and exposes all four plus the root. inflate
 * builds the tree from its fragment layout and passes the layout root to bind. bind checks the
 * four ids in order and throws a NullPointerException naming the first missing one. The
 * closeButton, indicator and title ids also appear in ConfigSafetyBinding, but findViewById
 * searches only under the given root, so each binding resolves them in its own tree.
 */
package net.brasaro.flights.config.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.brasaro.backpack.text.BpkText;
import net.brasaro.flights.config.R;

public final class FlightsConfigFlexBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final FrameLayout flexInformationContainer;
    @NonNull
    public final View indicator;
    @NonNull
    public final BpkText title;

    private FlightsConfigFlexBinding(@NonNull ScrollView rootView, @NonNull ImageView closeButton,
            @NonNull FrameLayout flexInformationContainer, @NonNull ScrollView scroll,
            @NonNull View indicator, @NonNull BpkText title) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.flexInformationContainer = flexInformationContainer;
        this.indicator = indicator;
        this.title = title;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FlightsConfigFlexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root for bind, while parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_flights_config_flex, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlightsConfigFlexBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.flexInformationContainer;
            FrameLayout flexInformationContainer = rootView.findViewById(id);
            if (flexInformationContainer == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ScrollView. The root is passed both
            // as rootView and as scroll, so getRoot returns this same view.
            ScrollView scroll = (ScrollView) rootView;

            id = R.id.indicator;
            View indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.title;
            // The title here must be a BpkText, while ConfigSafetyBinding expects a GoBpkTextView
            // under the same id. Each layout must use the class its binding expects, or this
            // lookup throws ClassCastException.
            BpkText title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new FlightsConfigFlexBinding((ScrollView) rootView, closeButton,
                    flexInformationContainer, scroll, indicator, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
