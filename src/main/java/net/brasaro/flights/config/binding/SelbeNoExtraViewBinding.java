/*
 * Binds the extra-view layout and exposes a description text and an icon. inflate attaches the
 * layout to a required parent and binds against that parent. getRoot returns whatever view bind
 * received, which after inflate is the parent.
 */
package net.brasaro.flights.config.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.Objects;

import net.brasaro.flights.config.R;
import net.brasaro.shell.ui.view.GoBpkTextView;
import net.brasaro.shell.ui.view.GoImageView;

public final class SelbeNoExtraViewBinding {
  @NonNull private final View rootView;

  @NonNull public final GoBpkTextView description;

  @NonNull public final GoImageView icon;

  private SelbeNoExtraViewBinding(@NonNull View rootView,
      @NonNull GoBpkTextView description, @NonNull GoImageView icon) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelbeNoExtraViewBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried so the throw can name which of the two views is missing. For
    // example, if description is found but icon is missing, the message ends in :id/icon.
    int id;
    missingId: {
      id = R.id.description;
      GoBpkTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      GoImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      return new SelbeNoExtraViewBinding(rootView, description, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SelbeNoExtraViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with the message parent, before inflation, when parent is
    // null.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.partner_selection_extra_view, parent);
    // Binding against parent takes the first description and the first icon found anywhere in
    // parent's subtree.
    return bind(parent);
  }
}
