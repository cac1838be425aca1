/*
 * Finds the flex and safety InformationCardView children and a title text view beneath the given
 * root, throwing with the resource name of the first one absent. No root cast is made, so the root
 * may be any View type.
 */
package net.brasaro.flights.config.binding;

import android.view.View;

import androidx.annotation.NonNull;

import net.brasaro.flights.config.R;
import net.brasaro.flights.config.presentation.information.InformationCardView;
import net.brasaro.shell.ui.view.GoBpkTextView;

/**
 * View binding for a layout with the flex and safety information cards.
 */
public final class InformationCardsBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final InformationCardView flexInformation;

  @NonNull
  public final InformationCardView safetyInformation;

  private InformationCardsBinding(@NonNull View rootView,
      @NonNull InformationCardView flexInformation,
      @NonNull InformationCardView safetyInformation, @NonNull GoBpkTextView title) {
    this.rootView = rootView;
    this.flexInformation = flexInformation;
    this.safetyInformation = safetyInformation;
  }

  @NonNull
  public static InformationCardsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception can name the missing one.
    int id;
    // The lookup order flexInformation, safetyInformation, title decides which id the exception
    // names when several are missing.
    missingId: {
      id = R.id.flexInformation;
      // Each result is assigned to a variable of the expected type, so a view of another class
      // under this id throws ClassCastException instead.
      InformationCardView flexInformation = rootView.findViewById(id);
      if (flexInformation == null) {
        break missingId;
      }

      id = R.id.safetyInformation;
      InformationCardView safetyInformation = rootView.findViewById(id);
      if (safetyInformation == null) {
        break missingId;
      }

      id = R.id.title;
      GoBpkTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The rootView passed in is stored as-is; all three views must have been found to reach this
      // line.
      return new InformationCardsBinding(rootView, flexInformation, safetyInformation, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
