/*
 * Binds a layout with an info icon, information text and a chevron, accepting a root of any View
 * type. bind requires all three ids to resolve to views below the root and throws with the first
 * missing one's resource name.
 */
package net.brasaro.flights.config.binding;

import android.view.View;

import androidx.annotation.NonNull;

import net.brasaro.flights.config.R;
import net.brasaro.shell.ui.view.GoBpkTextView;
import net.brasaro.shell.ui.view.GoImageView;

/**
 * View binding for a layout with an information icon, text and chevron.
 */
public final class InformationTextBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GoImageView chevron;

  @NonNull
  public final GoBpkTextView informationText;

  private InformationTextBinding(@NonNull View rootView, @NonNull GoImageView chevron,
      @NonNull GoImageView infoIcon, @NonNull GoBpkTextView informationText) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.informationText = informationText;
  }

  @NonNull
  public static InformationTextBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception can name the missing one.
    int id;
    // Checks run chevron, infoIcon, informationText; a layout lacking both the chevron and the
    // text reports the chevron.
    missingId: {
      id = R.id.chevron;
      GoImageView chevron = rootView.findViewById(id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      // infoIcon is typed as GoImageView here, so a different view class under that id throws
      // ClassCastException at this assignment.
      GoImageView infoIcon = rootView.findViewById(id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.informationText;
      GoBpkTextView informationText = rootView.findViewById(id);
      if (informationText == null) {
        break missingId;
      }

      return new InformationTextBinding(rootView, chevron, infoIcon, informationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
