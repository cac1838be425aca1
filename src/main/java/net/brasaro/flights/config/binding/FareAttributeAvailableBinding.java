/*
 * Wraps the config_fare_attribute_available layout. inflate builds it from XML and hands the root
 * to bind, which checks that the tick, subtitle and title exist below a ConstraintLayout root. The
 * binding keeps the root for getRoot, along with the subtitle and title text views. The tick image
 * must also exist for binding to succeed.
 */
package net.brasaro.flights.config.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.brasaro.flights.config.R;
import net.brasaro.shell.ui.view.GoBpkTextView;

/**
 * View binding for the config_fare_attribute_available layout.
 */
public final class FareAttributeAvailableBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoBpkTextView subtitle;

  @NonNull
  public final GoBpkTextView title;

  private FareAttributeAvailableBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout
      flightsConfigFareAttribute, @NonNull GoBpkTextView flightsConfigFareAttributeSubtitle,
      @NonNull ImageView flightsConfigFareAttributeTick,
      @NonNull GoBpkTextView flightsConfigFareAttributeTitle) {
    this.rootView = rootView;
    this.subtitle = flightsConfigFareAttributeSubtitle;
    this.title = flightsConfigFareAttributeTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FareAttributeAvailableBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of any other type fails with
      // ClassCastException before an id is checked.
      ConstraintLayout flightsConfigFareAttribute = (ConstraintLayout) rootView;

      id = R.id.flightsConfigFareAttributeSubtitle;
      GoBpkTextView flightsConfigFareAttributeSubtitle = rootView.findViewById(id);
      if (flightsConfigFareAttributeSubtitle == null) {
        break missingId;
      }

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

      return new FareAttributeAvailableBinding((ConstraintLayout) rootView,
          flightsConfigFareAttribute, flightsConfigFareAttributeSubtitle,
          flightsConfigFareAttributeTick, flightsConfigFareAttributeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FareAttributeAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false still lets parent supply layout params for the
    // root; the view is added by hand only when asked. With attachToParent true, parent must not
    // be null or addView throws.
    View root = inflater.inflate(R.layout.config_fare_attribute_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout lacking any required id fails right after
    // inflation.
    return bind(root);
  }
}
