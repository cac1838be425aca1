/*
 * Holds typed references to a card container and its text view found under a ConstraintLayout
 * root, checked once when built so later code can read the fields without null checks. bind is the
 * only way to build one, and it fails fast with the resource name of the first absent view.
 */
package net.brasaro.hokkaido.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.brasaro.backpack.card.BpkCardView;
import net.brasaro.backpack.text.BpkText;
import net.brasaro.hokkaido.R;

public final class DateBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BpkCardView dateContainer;

  @NonNull
  public final BpkText dateText;

  private DateBinding(@NonNull ConstraintLayout rootView, @NonNull BpkCardView dateContainer,
      @NonNull BpkText dateText) {
    this.rootView = rootView;
    this.dateContainer = dateContainer;
    this.dateText = dateText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the constructor call, so only a complete set of views
    // reaches the return.
    missingId: {
      id = R.id.dateContainer;
      BpkCardView dateContainer = (BpkCardView) rootView.findViewById(id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.dateText;
      BpkText dateText = (BpkText) rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      return new DateBinding((ConstraintLayout) rootView, dateContainer, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
