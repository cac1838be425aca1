package net.brasaro.flights.config.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import net.brasaro.backpack.text.BpkText;
import net.brasaro.flights.config.R;

/**
 * View binding for a layout holding a single policy description.
 */
public final class PolicyDescriptionBinding {
  @NonNull
  public final BpkText policyDescription;

  /**
   * configBagsItem is the same object as rootView.
   */
  private PolicyDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout configBagsItem, @NonNull BpkText policyDescription) {
    this.policyDescription = policyDescription;
  }

  @NonNull
  public static PolicyDescriptionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      // The root must be a LinearLayout. The cast runs before the only lookup, so a wrong root
      // type surfaces as ClassCastException rather than a missing-id error.
      LinearLayout configBagsItem = (LinearLayout) rootView;

      id = R.id.policyDescription;
      BpkText policyDescription = rootView.findViewById(id);
      if (policyDescription == null) {
        break missingId;
      }

      return new PolicyDescriptionBinding((LinearLayout) rootView, configBagsItem,
          policyDescription);
    }
    // Only policyDescription can be missing at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
