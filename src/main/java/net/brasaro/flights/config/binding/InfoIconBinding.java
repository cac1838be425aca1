package net.brasaro.flights.config.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import net.brasaro.flights.config.R;
import net.brasaro.shell.ui.view.GoBpkTextView;

/**
 * View binding for a layout with an information icon and text.
 */
public final class InfoIconBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final GoBpkTextView infoText;

  private InfoIconBinding(@NonNull View rootView, @NonNull ImageView infoIcon,
      @NonNull GoBpkTextView infoText) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
  }

  /**
   * The root may be any View type. Both infoIcon and infoText must resolve in its subtree.
   */
  @NonNull
  public static InfoIconBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.infoIcon;
      ImageView infoIcon = rootView.findViewById(id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.infoText;
      GoBpkTextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      return new InfoIconBinding(rootView, infoIcon, infoText);
    }
    // id is infoIcon or infoText, whichever was checked first and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
