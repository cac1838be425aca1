/*
 * View binding for the fragment_cabin_class_selector_widget layout. inflate creates the tree
 * detached from parent, optionally adds it, and passes the root to bind. bind resolves nine child
 * views in a fixed order. The root and eight of the children become fields. The title text is
 * looked up so that its absence is caught, but the constructor discards it.
 */
package net.brasaro.hokkaido.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.brasaro.backpack.button.BpkButton;
import net.brasaro.backpack.text.BpkText;
import net.brasaro.hokkaido.R;
import net.brasaro.hokkaidoui.views.selector.SelectableOptionView;

public final class CabinClassSelectorWidgetBinding {
  /**
   * Exposed only through getRoot() and typed as ConstraintLayout, because bind casts the root to
   * that type.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final View bottomDivider;

  @androidx.annotation.NonNull
  public final ImageView closeButton;

  @androidx.annotation.NonNull
  public final BpkButton doneButton;

  @androidx.annotation.NonNull
  public final SelectableOptionView optionBusiness;

  @androidx.annotation.NonNull
  public final SelectableOptionView optionEconomy;

  @androidx.annotation.NonNull
  public final SelectableOptionView optionFirst;

  @androidx.annotation.NonNull
  public final SelectableOptionView optionPremiumEconomy;

  @androidx.annotation.NonNull
  public final BpkText subtitleText;

  /**
   * Private, so instances only come from bind, which has already proven every argument non-null;
   * the titleText parameter is accepted but not stored.
   */
  private CabinClassSelectorWidgetBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull View bottomDivider, @androidx.annotation.NonNull ImageView closeButton,
      @androidx.annotation.NonNull BpkButton doneButton,
      @androidx.annotation.NonNull SelectableOptionView optionBusiness,
      @androidx.annotation.NonNull SelectableOptionView optionEconomy,
      @androidx.annotation.NonNull SelectableOptionView optionFirst,
      @androidx.annotation.NonNull SelectableOptionView optionPremiumEconomy,
      @androidx.annotation.NonNull BpkText subtitleText, @androidx.annotation.NonNull BpkText titleText) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.closeButton = closeButton;
    this.doneButton = doneButton;
    this.optionBusiness = optionBusiness;
    this.optionEconomy = optionEconomy;
    this.optionFirst = optionFirst;
    this.optionPremiumEconomy = optionPremiumEconomy;
    this.subtitleText = subtitleText;
  }

  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CabinClassSelectorWidgetBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root rather than parent. The explicit
    // addView that follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cabin_class_selector_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CabinClassSelectorWidgetBinding bind(@androidx.annotation.NonNull View rootView) {
    // Resolve each required child view; the first missing one aborts with its resource name.
    int id;
    // A labeled block used as a forward jump: every null lookup breaks out to the shared error
    // path with id still set to the failing view.
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the first
      // one, for instance bottom_divider before btn_close.
      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btn_done;
      BpkButton doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.optionBusiness;
      SelectableOptionView optionBusiness = rootView.findViewById(id);
      if (optionBusiness == null) {
        break missingId;
      }

      id = R.id.optionEconomy;
      SelectableOptionView optionEconomy = rootView.findViewById(id);
      if (optionEconomy == null) {
        break missingId;
      }

      id = R.id.optionFirst;
      SelectableOptionView optionFirst = rootView.findViewById(id);
      if (optionFirst == null) {
        break missingId;
      }

      id = R.id.optionPremiumEconomy;
      SelectableOptionView optionPremiumEconomy = rootView.findViewById(id);
      if (optionPremiumEconomy == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      BpkText subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      // This is the last of the nine checks. Once it passes, the only remaining failure is the
      // cast of the root to ConstraintLayout.
      id = R.id.txt_title;
      BpkText titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new CabinClassSelectorWidgetBinding((ConstraintLayout) rootView, bottomDivider,
          closeButton, doneButton, optionBusiness, optionEconomy, optionFirst, optionPremiumEconomy,
          subtitleText, titleText);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message. It
    // throws Resources.NotFoundException itself if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
