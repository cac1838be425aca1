/*
 * Binds the traveller selector layout. bind looks up each required child view under a given root
 * and fails with a NullPointerException naming the first missing ID. Otherwise it wraps the views
 * it found in public fields, together with the root.
 */
package net.brasaro.hokkaido.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.brasaro.backpack.text.BpkText;
import net.brasaro.hokkaido.R;

public final class TravellerSelectorBinding {
  /**
   * Root passed to bind and returned by getRoot. It must be a ConstraintLayout because bind casts
   * it.
   */
  private final ConstraintLayout rootView;

  public final BpkText adultCount;

  public final BpkText cabinClass;

  public final ConstraintLayout cabinClassSelection;

  public final BpkText childCount;

  public final BpkText infantCount;

  public final ConstraintLayout travellerSelection;

  private TravellerSelectorBinding(ConstraintLayout rootView, BpkText adultCount,
      BpkText cabinClass, ImageView cabinClassDropDown,
      ConstraintLayout cabinClassSelection, BpkText childCount,
      BpkText infantCount, ConstraintLayout travellerSelection) {
    this.rootView = rootView;
    this.adultCount = adultCount;
    this.cabinClass = cabinClass;
    this.cabinClassSelection = cabinClassSelection;
    this.childCount = childCount;
    this.infantCount = infantCount;
    this.travellerSelection = travellerSelection;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order and stop at the first null. If both childCount and infantCount
   * are absent, only the childCount ID is reported.
   */
  public static TravellerSelectorBinding bind(View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Leaves the block with the ID of the first required view that is missing.
    missingId: {
      id = R.id.adultCount;
      BpkText adultCount = rootView.findViewById(id);
      if (adultCount == null) {
        break missingId;
      }

      id = R.id.cabinClass;
      BpkText cabinClass = rootView.findViewById(id);
      if (cabinClass == null) {
        break missingId;
      }

      // The drop-down icon is required too: if it is absent, bind fails like it does for any other
      // view.
      id = R.id.cabinClassDropDown;
      ImageView cabinClassDropDown = rootView.findViewById(id);
      if (cabinClassDropDown == null) {
        break missingId;
      }

      id = R.id.cabinClassSelection;
      ConstraintLayout cabinClassSelection = rootView.findViewById(id);
      if (cabinClassSelection == null) {
        break missingId;
      }

      id = R.id.childCount;
      BpkText childCount = rootView.findViewById(id);
      if (childCount == null) {
        break missingId;
      }

      id = R.id.infantCount;
      BpkText infantCount = rootView.findViewById(id);
      if (infantCount == null) {
        break missingId;
      }

      id = R.id.travellerSelection;
      ConstraintLayout travellerSelection = rootView.findViewById(id);
      if (travellerSelection == null) {
        break missingId;
      }

      // If every view is found but the root is not a ConstraintLayout, this cast throws a
      // ClassCastException.
      return new TravellerSelectorBinding((ConstraintLayout) rootView, adultCount, cabinClass,
          cabinClassDropDown, cabinClassSelection, childCount, infantCount, travellerSelection);
    }
    // Turns the numeric ID into its resource name for the message, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
