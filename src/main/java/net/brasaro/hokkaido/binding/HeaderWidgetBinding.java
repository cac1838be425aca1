/*
 * Binds the fragment_header_widget layout under a ConstraintLayout root: a back button, a
 * destination card with its label, a row of scrollable pills and a search-parameters label.
 * inflate creates the tree and hands its root to bind. bind resolves each view by id and builds
 * the binding only if all five are found; otherwise it throws, naming the first absent one.
 */
package net.brasaro.hokkaido.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.brasaro.backpack.card.BpkCardView;
import net.brasaro.backpack.text.BpkText;
import net.brasaro.hokkaido.R;
import net.brasaro.hokkaidoui.views.searchheader.ScrollablePillsView;

public final class HeaderWidgetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final BpkCardView destinationContainer;

  @NonNull
  public final BpkText destinationLabel;

  @NonNull
  public final ScrollablePillsView scrollablePills;

  @NonNull
  public final BpkText searchParamsLabel;

  private HeaderWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull BpkCardView destinationContainer, @NonNull BpkText destinationLabel,
      @NonNull ScrollablePillsView scrollablePills, @NonNull BpkText searchParamsLabel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.destinationContainer = destinationContainer;
    this.destinationLabel = destinationLabel;
    this.scrollablePills = scrollablePills;
    this.searchParamsLabel = searchParamsLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only, and inflate returns the new root. Attaching
    // is left to addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_header_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order here decides which id is reported: backButton is checked first, so a layout
    // missing both it and searchParamsLabel reports backButton.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.destinationContainer;
      BpkCardView destinationContainer = (BpkCardView) rootView.findViewById(id);
      if (destinationContainer == null) {
        break missingId;
      }

      id = R.id.destinationLabel;
      BpkText destinationLabel = (BpkText) rootView.findViewById(id);
      if (destinationLabel == null) {
        break missingId;
      }

      id = R.id.scrollablePills;
      ScrollablePillsView scrollablePills = (ScrollablePillsView) rootView.findViewById(id);
      if (scrollablePills == null) {
        break missingId;
      }

      id = R.id.searchParamsLabel;
      BpkText searchParamsLabel = (BpkText) rootView.findViewById(id);
      if (searchParamsLabel == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top-level
      // view is of another type.
      return new HeaderWidgetBinding((ConstraintLayout) rootView, backButton, destinationContainer,
          destinationLabel, scrollablePills, searchParamsLabel);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
