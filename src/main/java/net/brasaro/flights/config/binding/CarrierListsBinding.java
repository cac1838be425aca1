/*
 * Looks up the carrier-list views inside an already inflated root and keeps the two carrier lists
 * and the policy description in final fields, so callers reach them without searching again. The
 * static bind method is the only way to build an instance. It checks each required id in turn,
 * then either returns a binding or throws naming the first id it could not find. The root must be
 * a ConstraintLayout, because bind casts it.
 */
package net.brasaro.flights.config.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.brasaro.backpack.text.BpkText;
import net.brasaro.flights.config.R;

/**
 * View binding for a layout with available and unavailable carrier lists.
 */
public final class CarrierListsBinding {
  @NonNull
  public final LinearLayout availableCarrierList;

  @NonNull
  public final BpkText policyDescription;

  @NonNull
  public final LinearLayout unavailableCarrierList;

  private CarrierListsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout availableCarrierList, @NonNull ConstraintLayout
      flightsConfigFareAttribute, @NonNull BpkText flightsConfigFareAttributeSubtitle,
      @NonNull LinearLayout unavailableCarrierList,
      @NonNull BpkText unavailablePolicyDescription) {
    this.availableCarrierList = availableCarrierList;
    // The fourth constructor parameter receives the view bind found under R.id.policyDescription,
    // so this field holds that view whatever the parameter is called.
    this.policyDescription = flightsConfigFareAttributeSubtitle;
    this.unavailableCarrierList = unavailableCarrierList;
  }

  @NonNull
  public static CarrierListsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception can name the missing one.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; normal completion
    // cannot happen, because the block ends in a return.
    missingId: {
      id = R.id.availableCarrierList;
      LinearLayout availableCarrierList = rootView.findViewById(id);
      if (availableCarrierList == null) {
        break missingId;
      }

      // The cast runs only after availableCarrierList is found. A root that has that child but is
      // not a ConstraintLayout therefore fails here with ClassCastException, not with the
      // missing-view message.
      ConstraintLayout flightsConfigFareAttribute = (ConstraintLayout) rootView;

      id = R.id.policyDescription;
      BpkText policyDescription = rootView.findViewById(id);
      if (policyDescription == null) {
        break missingId;
      }

      id = R.id.unavailableCarrierList;
      LinearLayout unavailableCarrierList = rootView.findViewById(id);
      if (unavailableCarrierList == null) {
        break missingId;
      }

      id = R.id.unavailablePolicyDescription;
      BpkText unavailablePolicyDescription = rootView.findViewById(id);
      if (unavailablePolicyDescription == null) {
        break missingId;
      }

      return new CarrierListsBinding((ConstraintLayout) rootView, availableCarrierList,
          flightsConfigFareAttribute, policyDescription, unavailableCarrierList,
          unavailablePolicyDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
