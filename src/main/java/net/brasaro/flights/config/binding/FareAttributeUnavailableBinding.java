/*
 * Wraps the config_fare_attribute_unavailable layout, whose root must be a LinearLayout containing
 * a tick image and a title text view. inflate creates the layout and passes it to bind. bind
 * verifies both ids and returns a binding that exposes the title field and, through getRoot, the
 * root.
 */
package net.brasaro.flights.config.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.brasaro.flights.config.R;
import net.brasaro.shell.ui.view.GoBpkTextView;

/**
 * View binding for the config_fare_attribute_unavailable layout.
 */
public final class FareAttributeUnavailableBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoBpkTextView title;

  private FareAttributeUnavailableBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout
      flightsConfigFareAttribute, @NonNull ImageView flightsConfigFareAttributeTick,
      @NonNull GoBpkTextView flightsConfigFareAttributeTitle) {
    this.rootView = rootView;
    this.title = flightsConfigFareAttributeTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FareAttributeUnavailableBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      // The cast is the first step, so a root that is not a LinearLayout fails with
      // ClassCastException before any id lookup.
      LinearLayout flightsConfigFareAttribute = (LinearLayout) rootView;

      // Lookups run tick then title; if both are absent, the exception names the tick, because id
      // is left at the first failed lookup.
      id = R.id.flightsConfigFareAttributeTick;
      ImageView flightsConfigFareAttributeTick = rootView.findViewById(id);
      if (flightsConfigFareAttributeTick == null) {
        break missingId;
      }

      id = R.id.flightsConfigFareAttributeTitle;
      GoBpkTextView flightsConfigFareAttributeTitle = rootView.findViewById(id);
      if (flightsConfigFareAttributeTitle == null) {
        break missingId;
      }

      return new FareAttributeUnavailableBinding((LinearLayout) rootView,
          flightsConfigFareAttribute, flightsConfigFareAttributeTick,
          flightsConfigFareAttributeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FareAttributeUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.config_fare_attribute_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
