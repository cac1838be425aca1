/*
 * Binds the hokkaido_traveller_selection layout under a ConstraintLayout: close and done buttons,
 * four dividers, three steppers for adults, children and infants, and their labels. inflate
 * creates the view tree and passes its root to bind. bind resolves seventeen child ids in a fixed
 * order and throws on the first one it cannot find, so a returned binding means every one of them
 * was present.
 */
package net.brasaro.hokkaido.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.brasaro.backpack.button.BpkButton;
import net.brasaro.backpack.text.BpkText;
import net.brasaro.hokkaido.R;
import net.brasaro.hokkaidoui.views.searchheader.StepperView;

public final class HokkaidoTravellerSelectionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final BpkButton btnDone;

  /**
   * div1 to div4 are typed as plain View, so bind applies no cast to them and any view class at
   * those ids is accepted.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final View div4;

  @NonNull
  public final StepperView stepperAdults;

  @NonNull
  public final StepperView stepperChildren;

  @NonNull
  public final StepperView stepperInfants;

  /**
   * Only the text found at txt_subtitle is kept in a field; the title and the six stepper label
   * and subtitle texts are reached through getRoot() if needed.
   */
  @NonNull
  public final BpkText subtitle;

  /**
   * Takes every view bind resolved, in bind's lookup order, but assigns fields for only ten of
   * them.
   */
  private HokkaidoTravellerSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull BpkButton btnDone, @NonNull View div1,
      @NonNull View div2, @NonNull View div3, @NonNull View div4,
      @NonNull StepperView stepperAdults, @NonNull StepperView stepperChildren,
      @NonNull StepperView stepperInfants, @NonNull BpkText txtAdultsLabel,
      @NonNull BpkText txtAdultsSubtitle, @NonNull BpkText txtChildrenLabel,
      @NonNull BpkText txtChildrenSubtitle, @NonNull BpkText txtInfantsLabel,
      @NonNull BpkText txtInfantsSubtitle, @NonNull BpkText subtitle, @NonNull BpkText title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.stepperAdults = stepperAdults;
    this.stepperChildren = stepperChildren;
    this.stepperInfants = stepperInfants;
    this.subtitle = subtitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HokkaidoTravellerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself rather than parent, which bind
    // requires. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.hokkaido_traveller_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HokkaidoTravellerSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run from buttons to dividers, steppers and texts. The first null ends the block, so
    // only that one id appears in the exception even if later ones are missing too.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_done;
      BpkButton btnDone = (BpkButton) rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.div_1;
      View div1 = rootView.findViewById(id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div_2;
      View div2 = rootView.findViewById(id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.div_3;
      View div3 = rootView.findViewById(id);
      if (div3 == null) {
        break missingId;
      }

      id = R.id.div_4;
      View div4 = rootView.findViewById(id);
      if (div4 == null) {
        break missingId;
      }

      id = R.id.stepper_adults;
      StepperView stepperAdults = (StepperView) rootView.findViewById(id);
      if (stepperAdults == null) {
        break missingId;
      }

      id = R.id.stepper_children;
      StepperView stepperChildren = (StepperView) rootView.findViewById(id);
      if (stepperChildren == null) {
        break missingId;
      }

      id = R.id.stepper_infants;
      StepperView stepperInfants = (StepperView) rootView.findViewById(id);
      if (stepperInfants == null) {
        break missingId;
      }

      id = R.id.txt_adults_label;
      BpkText txtAdultsLabel = (BpkText) rootView.findViewById(id);
      if (txtAdultsLabel == null) {
        break missingId;
      }

      id = R.id.txt_adults_subtitle;
      BpkText txtAdultsSubtitle = (BpkText) rootView.findViewById(id);
      if (txtAdultsSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_children_label;
      BpkText txtChildrenLabel = (BpkText) rootView.findViewById(id);
      if (txtChildrenLabel == null) {
        break missingId;
      }

      id = R.id.txt_children_subtitle;
      BpkText txtChildrenSubtitle = (BpkText) rootView.findViewById(id);
      if (txtChildrenSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_infants_label;
      BpkText txtInfantsLabel = (BpkText) rootView.findViewById(id);
      if (txtInfantsLabel == null) {
        break missingId;
      }

      id = R.id.txt_infants_subtitle;
      BpkText txtInfantsSubtitle = (BpkText) rootView.findViewById(id);
      if (txtInfantsSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      // The local is named subtitle rather than txtSubtitle; it is the value the subtitle field
      // receives.
      BpkText subtitle = (BpkText) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BpkText title = (BpkText) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is unchecked and throws ClassCastException for any other
      // root type.
      return new HokkaidoTravellerSelectionBinding((ConstraintLayout) rootView, btnClose, btnDone,
          div1, div2, div3, div4, stepperAdults, stepperChildren, stepperInfants, txtAdultsLabel,
          txtAdultsSubtitle, txtChildrenLabel, txtChildrenSubtitle, txtInfantsLabel,
          txtInfantsSubtitle, subtitle, title);
    }
    // getResourceName converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
