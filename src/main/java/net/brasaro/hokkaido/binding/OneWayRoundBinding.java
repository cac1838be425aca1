/*
 * Binds the fragment_one_way_round layout: origin and destination place pickers, a swap button and
 * two date cards, each date card being an included layout wrapped in its own DateBinding. bind
 * resolves the outer ids in order. For each date card it calls DateBinding.bind on the found view
 * before moving on, so the whole tree is checked in one pass.
 */
package net.brasaro.hokkaido.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.brasaro.backpack.fab.BpkFab;
import net.brasaro.hokkaido.R;
import net.brasaro.hokkaido.features.flights.searchbox.view.components.PlaceSelectionView;

public final class OneWayRoundBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; its getRoot() gives the ConstraintLayout found at
   * arrivalDate.
   */
  @NonNull
  public final DateBinding arrivalDate;

  @NonNull
  public final DateBinding departureDate;

  @NonNull
  public final PlaceSelectionView destination;

  @NonNull
  public final PlaceSelectionView origin;

  @NonNull
  public final BpkFab swapRouteButton;

  private OneWayRoundBinding(@NonNull ConstraintLayout rootView, @NonNull DateBinding arrivalDate,
      @NonNull DateBinding departureDate, @NonNull PlaceSelectionView destination,
      @NonNull PlaceSelectionView origin, @NonNull BpkFab swapRouteButton) {
    this.rootView = rootView;
    this.arrivalDate = arrivalDate;
    this.departureDate = departureDate;
    this.destination = destination;
    this.origin = origin;
    this.swapRouteButton = swapRouteButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneWayRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root for bind. A null parent with attachToParent
    // true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_one_way_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneWayRoundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.arrivalDate;
      View arrivalDate = rootView.findViewById(id);
      if (arrivalDate == null) {
        break missingId;
      }
      // If this included view lacks dateContainer or dateText, DateBinding.bind throws from
      // inside, naming the inner id rather than arrivalDate, and the later lookups here never run.
      DateBinding binding_arrivalDate = DateBinding.bind(arrivalDate);

      id = R.id.departureDate;
      View departureDate = rootView.findViewById(id);
      if (departureDate == null) {
        break missingId;
      }
      // Bound only after arrivalDate has fully passed, so when both date cards are faulty only
      // arrivalDate's problem is reported.
      DateBinding binding_departureDate = DateBinding.bind(departureDate);

      id = R.id.destination;
      PlaceSelectionView destination = (PlaceSelectionView) rootView.findViewById(id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.origin;
      PlaceSelectionView origin = (PlaceSelectionView) rootView.findViewById(id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.swapRouteButton;
      BpkFab swapRouteButton = (BpkFab) rootView.findViewById(id);
      if (swapRouteButton == null) {
        break missingId;
      }

      return new OneWayRoundBinding((ConstraintLayout) rootView, binding_arrivalDate,
          binding_departureDate, destination, origin, swapRouteButton);
    }
    // Only failures of the outer lookups arrive here; errors inside the date cards throw from
    // DateBinding.bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
