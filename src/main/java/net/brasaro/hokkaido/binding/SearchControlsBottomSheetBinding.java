/*
 * Binds the fragment_search_controls_bottom_sheet layout, whose CoordinatorLayout root must
 * contain a fragment container at pickerContainer. inflate creates the tree and passes its root to
 * bind. bind checks that one id and throws, naming it, when it is absent.
 */
package net.brasaro.hokkaido.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import net.brasaro.hokkaido.R;

public final class SearchControlsBottomSheetBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * pickerContainer is received but not assigned, so the binding exposes only getRoot().
   */
  private SearchControlsBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView pickerContainer) {
    this.rootView = rootView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchControlsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root for bind. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_search_controls_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchControlsBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pickerContainer;
      FragmentContainerView pickerContainer = (FragmentContainerView) rootView.findViewById(id);
      if (pickerContainer == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new SearchControlsBottomSheetBinding((CoordinatorLayout) rootView, pickerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
