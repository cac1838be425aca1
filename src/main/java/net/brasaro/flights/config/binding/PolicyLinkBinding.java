/*
 * Binds a LinearLayout holding a policy description text and a link button, exposing both as
 * fields. bind finds the two ids under the root, then casts the root, and throws naming the first
 * missing id.
 */
package net.brasaro.flights.config.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import net.brasaro.backpack.button.BpkButtonLink;
import net.brasaro.backpack.text.BpkText;
import net.brasaro.flights.config.R;

/**
 * View binding for a layout with a policy description and a link.
 */
public final class PolicyLinkBinding {
  @NonNull
  public final BpkText policyDescription;

  @NonNull
  public final BpkButtonLink policyLink;

  private PolicyLinkBinding(@NonNull LinearLayout rootView,
      @NonNull BpkText policyDescription, @NonNull BpkButtonLink policyLink,
      @NonNull LinearLayout policyLinkContainer) {
    this.policyDescription = policyDescription;
    this.policyLink = policyLink;
  }

  @NonNull
  public static PolicyLinkBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.policyDescription;
      BpkText policyDescription = rootView.findViewById(id);
      if (policyDescription == null) {
        break missingId;
      }

      id = R.id.policyLink;
      BpkButtonLink policyLink = rootView.findViewById(id);
      if (policyLink == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a wrong root type
      // would throw ClassCastException.
      LinearLayout policyLinkContainer = (LinearLayout) rootView;

      // The cast root is passed twice, as rootView and as policyLinkContainer, so both parameters
      // refer to the same view.
      return new PolicyLinkBinding(policyLinkContainer, policyDescription, policyLink,
          policyLinkContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
