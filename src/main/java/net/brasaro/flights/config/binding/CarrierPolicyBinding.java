/*
 * Binds a carrier-policy layout whose root must be a ConstraintLayout, exposing its carrier list
 * and policy description. bind looks each view up under the given root and throws on the first
 * absent id, naming it.
 */
package net.brasaro.flights.config.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.brasaro.backpack.text.BpkText;
import net.brasaro.flights.config.R;

/**
 * View binding for a carrier policy layout.
 */
public final class CarrierPolicyBinding {
  @NonNull
  public final LinearLayout carrierList;

  @NonNull
  public final BpkText policyDescription;

  private CarrierPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout carrierList,
      @NonNull ConstraintLayout configCarrierPolicyLayout,
      @NonNull BpkText policyDescription) {
    this.carrierList = carrierList;
    this.policyDescription = policyDescription;
  }

  @NonNull
  public static CarrierPolicyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.carrierList;
      LinearLayout carrierList = rootView.findViewById(id);
      if (carrierList == null) {
        break missingId;
      }

      // Reaching this cast means carrierList was found; a root of another type then throws
      // ClassCastException here.
      ConstraintLayout configCarrierPolicyLayout = (ConstraintLayout) rootView;

      id = R.id.policyDescription;
      BpkText policyDescription = rootView.findViewById(id);
      if (policyDescription == null) {
        break missingId;
      }

      return new CarrierPolicyBinding((ConstraintLayout) rootView, carrierList,
          configCarrierPolicyLayout, policyDescription);
    }
    // getResourceName turns the id held at the break into its package:type/entry resource name.
    // For example, when only the description is absent the message ends with id/policyDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
