/*
 * View binding for the fragment_filter_widget layout. bind checks five children in order: apply,
 * close, reset, filter container and title. inflate is a thin wrapper that inflates detached and
 * then passes the root to bind. The constructor keeps the root and four children, while the title
 * text must exist but is not retained.
 */
package net.brasaro.hokkaido.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.brasaro.backpack.button.BpkButton;
import net.brasaro.backpack.button.BpkButtonLink;
import net.brasaro.backpack.text.BpkText;
import net.brasaro.hokkaido.R;

public final class FilterWidgetBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final BpkButton applyButton;

  @androidx.annotation.NonNull
  public final AppCompatImageButton closeButton;

  @androidx.annotation.NonNull
  public final BpkButtonLink resetFilterButton;

  /**
   * Container for filter rows, looked up under the filterContainer id. The view there must be a
   * LinearLayoutCompat or a subclass, or the assignment in bind throws ClassCastException.
   */
  @androidx.annotation.NonNull
  public final LinearLayoutCompat filterContainer;

  private FilterWidgetBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull BpkButton applyButton,
      @androidx.annotation.NonNull AppCompatImageButton closeButton,
      @androidx.annotation.NonNull BpkButtonLink resetFilterButton,
      @androidx.annotation.NonNull LinearLayoutCompat filterContainer,
      @androidx.annotation.NonNull BpkText titleTxtView) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.closeButton = closeButton;
    this.resetFilterButton = resetFilterButton;
    this.filterContainer = filterContainer;
  }

  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FilterWidgetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root, not parent. With attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_filter_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FilterWidgetBinding bind(@androidx.annotation.NonNull View rootView) {
    // Resolve each required child view; the first missing one aborts with its resource name.
    int id;
    // Breaking out leaves id at the failing lookup. For example, if only btnResetFilter is absent,
    // apply and close succeed and the message names btnResetFilter.
    missingId: {
      id = R.id.btnApply;
      BpkButton applyButton = rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btnResetFilter;
      BpkButtonLink resetFilterButton = rootView.findViewById(id);
      if (resetFilterButton == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      LinearLayoutCompat filterContainer = rootView.findViewById(id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.title;
      BpkText titleTxtView = rootView.findViewById(id);
      if (titleTxtView == null) {
        break missingId;
      }

      // All five lookups have succeeded here; only the cast of the root to ConstraintLayout can
      // still fail.
      return new FilterWidgetBinding((ConstraintLayout) rootView, applyButton, closeButton,
          resetFilterButton, filterContainer, titleTxtView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
