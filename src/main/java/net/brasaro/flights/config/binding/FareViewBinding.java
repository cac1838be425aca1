/*
 * Binds the config_fare_view layout: a FrameLayout root holding a main card, an attributes
 * RecyclerView, a checkbox, price and title texts, a divider and a total price view. inflate
 * creates the view tree and delegates to bind, which checks seven ids in a fixed order and throws
 * on the first missing one. The root is exposed both through getRoot and as the container field,
 * because bind passes the same cast root for both.
 */
package net.brasaro.flights.config.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import net.brasaro.flights.config.R;
import net.brasaro.shell.ui.view.GoBpkCheckBox;
import net.brasaro.shell.ui.view.GoBpkTextView;

/**
 * View binding for the config_fare_view layout.
 */
public final class FareViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView attributes;

  @NonNull
  public final ConstraintLayout mainCard;

  @NonNull
  public final GoBpkCheckBox checkbox;

  @NonNull
  public final GoBpkTextView price;

  @NonNull
  public final View priceDivider;

  @NonNull
  public final GoBpkTextView title;

  private FareViewBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout mainCard,
      @NonNull FrameLayout configFarContainer, @NonNull RecyclerView flightsConfigFareAttributes,
      @NonNull GoBpkCheckBox flightsConfigFareChecked,
      @NonNull GoBpkTextView flightsConfigFarePrice, @NonNull View flightsConfigFarePriceDivider,
      @NonNull GoBpkTextView flightsConfigFareTitle, @NonNull GoBpkTextView priceTotal) {
    this.rootView = rootView;
    // container receives the configFarContainer argument, which bind sets to the root itself, so
    // container and getRoot() return the same FrameLayout.
    this.container = configFarContainer;
    this.attributes = flightsConfigFareAttributes;
    // mainCard is the view found under R.id.configFarMainCard, not the root.
    this.mainCard = mainCard;
    this.checkbox = flightsConfigFareChecked;
    this.price = flightsConfigFarePrice;
    this.priceDivider = flightsConfigFarePriceDivider;
    this.title = flightsConfigFareTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FareViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      // This lookup comes before the root cast, so a missing main card is reported by name even
      // when the root's type is also wrong.
      id = R.id.configFarMainCard;
      ConstraintLayout mainCard = rootView.findViewById(id);
      if (mainCard == null) {
        break missingId;
      }

      // This line is reached only once the main card exists; a root that is not a FrameLayout
      // throws ClassCastException here.
      FrameLayout configFarContainer = (FrameLayout) rootView;

      id = R.id.flightsConfigFareAttributes;
      RecyclerView flightsConfigFareAttributes = rootView.findViewById(id);
      if (flightsConfigFareAttributes == null) {
        break missingId;
      }

      id = R.id.flightsConfigFareChecked;
      GoBpkCheckBox flightsConfigFareChecked = rootView.findViewById(id);
      if (flightsConfigFareChecked == null) {
        break missingId;
      }

      id = R.id.flightsConfigFarePrice;
      GoBpkTextView flightsConfigFarePrice = rootView.findViewById(id);
      if (flightsConfigFarePrice == null) {
        break missingId;
      }

      id = R.id.flightsConfigFarePriceDivider;
      // The divider is typed as a plain View, so a view of any class under this id satisfies the
      // lookup.
      View flightsConfigFarePriceDivider = rootView.findViewById(id);
      if (flightsConfigFarePriceDivider == null) {
        break missingId;
      }

      id = R.id.flightsConfigFareTitle;
      GoBpkTextView flightsConfigFareTitle = rootView.findViewById(id);
      if (flightsConfigFareTitle == null) {
        break missingId;
      }

      id = R.id.priceTotal;
      GoBpkTextView priceTotal = rootView.findViewById(id);
      if (priceTotal == null) {
        break missingId;
      }

      return new FareViewBinding((FrameLayout) rootView, mainCard, configFarContainer,
          flightsConfigFareAttributes, flightsConfigFareChecked, flightsConfigFarePrice,
          flightsConfigFarePriceDivider, flightsConfigFareTitle, priceTotal);
    }
    // Example: a layout missing only flightsConfigFareTitle passes the first five lookups and
    // breaks with id set to that title's id. The message then ends with its resource entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.config_fare_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
