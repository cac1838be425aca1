/*
 * Binds the classic header layout, which is merged into a caller-supplied parent. It exposes the
 * divider, the disclaimer view and the total-prices text. bind looks up five IDs in a fixed order
 * and throws an error naming the first one missing. inflate attaches the layout to parent and then
 * binds against parent, so the IDs are searched across parent's whole subtree.
 */
package net.brasaro.flights.config.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.Objects;

import net.brasaro.flights.config.R;
import net.brasaro.go.bookingdetails.view.partners.PartnersFlexibleTicketsDisclaimerView;
import net.brasaro.shell.ui.view.GoBpkTextView;

public final class SelbeNoClassicHeaderBinding {
  @NonNull private final View rootView;

  @NonNull public final View divider;

  @NonNull public final PartnersFlexibleTicketsDisclaimerView flexibilityDisclaimer;

  @NonNull public final GoBpkTextView totalPricesFor;

  /**
   * bind needs the description and title to exist before it succeeds, but they are not stored as
   * fields.
   */
  private SelbeNoClassicHeaderBinding(@NonNull View rootView,
      @NonNull GoBpkTextView description, @NonNull View divider,
      @NonNull PartnersFlexibleTicketsDisclaimerView flexibilityDisclaimer,
      @NonNull GoBpkTextView title, @NonNull GoBpkTextView totalPricesFor) {
    this.rootView = rootView;
    this.divider = divider;
    this.flexibilityDisclaimer = flexibilityDisclaimer;
    this.totalPricesFor = totalPricesFor;
  }

  @NonNull
  public static SelbeNoClassicHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers all of parent, so a view elsewhere under parent with the same generic
      // ID, such as description or title, can satisfy this lookup.
      id = R.id.description;
      GoBpkTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flexibilityDisclaimer;
      PartnersFlexibleTicketsDisclaimerView flexibilityDisclaimer = rootView.findViewById(id);
      if (flexibilityDisclaimer == null) {
        break missingId;
      }

      id = R.id.title;
      GoBpkTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalPricesFor;
      GoBpkTextView totalPricesFor = rootView.findViewById(id);
      if (totalPricesFor == null) {
        break missingId;
      }

      return new SelbeNoClassicHeaderBinding(rootView, description, divider,
          flexibilityDisclaimer, title, totalPricesFor);
    }
    // For example, if flexibilityDisclaimer is absent, the description and divider lookups pass,
    // id holds R.id.flexibilityDisclaimer, and the message ends with :id/flexibilityDisclaimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SelbeNoClassicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Requires a non-null parent, because the layout is attached to it directly and parent becomes
    // the root that bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.partner_selection_classic_header, parent);
    return bind(parent);
  }
}
