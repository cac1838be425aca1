/*
 * Inflates or binds the leg details screen, whose root is a WindowInsetsFrameLayout with a
 * CoordinatorLayout, a NestedScrollView, a title, a legs RecyclerView and a toolbar as
 * descendants. inflate passes the layout root to bind. bind checks five ids in order and throws a
 * NullPointerException naming the first missing one. Only the legs list, the toolbar and the root
 * are kept, so callers reach the other views only through getRoot.
 */
package net.brasaro.flights.config.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import net.brasaro.flights.config.R;
import net.brasaro.app.presentation.mytravel.view.WindowInsetsFrameLayout;
import net.brasaro.shell.ui.view.GoBpkTextView;

public final class FlightsConfigLegDetailsBinding {
    @NonNull
    private final WindowInsetsFrameLayout rootView;

    @NonNull
    public final RecyclerView legs;
    @NonNull
    public final Toolbar toolbar;

    private FlightsConfigLegDetailsBinding(@NonNull WindowInsetsFrameLayout rootView,
            @NonNull RecyclerView legs, @NonNull CoordinatorLayout root,
            @NonNull NestedScrollView scroll, @NonNull GoBpkTextView title,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.legs = legs;
        this.toolbar = toolbar;
    }

    @NonNull
    public WindowInsetsFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlightsConfigLegDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root for bind, while parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_flights_config_leg_details, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlightsConfigLegDetailsBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.flightsConfigLegDetailsLegs;
            RecyclerView legs = rootView.findViewById(id);
            if (legs == null) {
                break missingId;
            }

            // Unlike the other bindings here, this CoordinatorLayout is a descendant found by its
            // own id, not the root cast to a type. It must exist somewhere under the root.
            id = R.id.flightsConfigLegDetailsRoot;
            CoordinatorLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }

            id = R.id.flightsConfigLegDetailsScroll;
            NestedScrollView scroll = rootView.findViewById(id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.flightsConfigLegDetailsTitle;
            GoBpkTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.flightsConfigLegDetailsToolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a WindowInsetsFrameLayout. This happens
            // only after all five lookups succeed.
            return new FlightsConfigLegDetailsBinding((WindowInsetsFrameLayout) rootView, legs,
                    root, scroll, title, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
