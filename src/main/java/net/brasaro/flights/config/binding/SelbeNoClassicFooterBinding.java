/*
 * Binds the classic footer layout, which is merged straight into a caller-supplied parent, and
 * exposes only the find-out-more link. bind requires the description, link and title to be present
 * and throws an error naming the first one missing. inflate adds the layout's children to parent
 * and then binds against parent itself.
 */
package net.brasaro.flights.config.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.Objects;

import net.brasaro.flights.config.R;
import net.brasaro.shell.ui.view.GoBpkButtonLink;
import net.brasaro.shell.ui.view.GoBpkTextView;

public final class SelbeNoClassicFooterBinding {
  @NonNull private final View rootView;

  @NonNull public final GoBpkButtonLink footerFindOutMore;

  /**
   * bind requires the description and title to be present, but neither is kept; only the link is
   * stored.
   */
  private SelbeNoClassicFooterBinding(@NonNull View rootView,
      @NonNull GoBpkTextView footerDescription, @NonNull GoBpkButtonLink footerFindOutMore,
      @NonNull GoBpkTextView footerTitle) {
    this.rootView = rootView;
    this.footerFindOutMore = footerFindOutMore;
  }

  @NonNull
  public static SelbeNoClassicFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footerDescription;
      GoBpkTextView footerDescription = rootView.findViewById(id);
      if (footerDescription == null) {
        break missingId;
      }

      id = R.id.footerFindOutMore;
      GoBpkButtonLink footerFindOutMore = rootView.findViewById(id);
      if (footerFindOutMore == null) {
        break missingId;
      }

      id = R.id.footerTitle;
      GoBpkTextView footerTitle = rootView.findViewById(id);
      if (footerTitle == null) {
        break missingId;
      }

      return new SelbeNoClassicFooterBinding(rootView, footerDescription,
          footerFindOutMore, footerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SelbeNoClassicFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException carrying the message parent, before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // Inflating with a parent and no attach flag attaches the content to parent and returns
    // parent, so the lookups must search parent and not a separate root.
    inflater.inflate(R.layout.partner_selection_classic_footer, parent);
    return bind(parent);
  }
}
