/*
 * Wraps the config_leg_details_leg_item layout, a LinearLayout holding a date text, a leg title
 * and a RecyclerView. inflate builds the layout detached, optionally adds it to parent, and hands
 * it to bind, which checks the three ids and casts the root. Callers reach the date, title and
 * list through fields, and the root through getRoot.
 */
package net.brasaro.flights.config.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import net.brasaro.flights.config.R;
import net.brasaro.shell.ui.view.GoBpkTextView;

/**
 * View binding for the config_leg_details_leg_item layout.
 */
public final class LegDetailsItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoBpkTextView date;

  @NonNull
  public final RecyclerView mainCard;

  @NonNull
  public final GoBpkTextView legTitle;

  private LegDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull GoBpkTextView configLegDetailsDate, @NonNull RecyclerView configLegDetailsMainCard,
      @NonNull LinearLayout configLegDetailsOuterContainer,
      @NonNull GoBpkTextView flightsConfigLegDetailsLegTitle) {
    this.rootView = rootView;
    this.date = configLegDetailsDate;
    // The mainCard field holds the RecyclerView bound under R.id.configLegDetailsMainCard.
    this.mainCard = configLegDetailsMainCard;
    this.legTitle = flightsConfigLegDetailsLegTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegDetailsItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.configLegDetailsDate;
      GoBpkTextView configLegDetailsDate = rootView.findViewById(id);
      if (configLegDetailsDate == null) {
        break missingId;
      }

      id = R.id.configLegDetailsMainCard;
      RecyclerView configLegDetailsMainCard = rootView.findViewById(id);
      if (configLegDetailsMainCard == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A missing date or main card is reported first; if
      // both are present but the root has the wrong type, ClassCastException is thrown here before
      // the title is checked.
      LinearLayout configLegDetailsOuterContainer = (LinearLayout) rootView;

      id = R.id.flightsConfigLegDetailsLegTitle;
      GoBpkTextView flightsConfigLegDetailsLegTitle = rootView.findViewById(id);
      if (flightsConfigLegDetailsLegTitle == null) {
        break missingId;
      }

      return new LegDetailsItemBinding((LinearLayout) rootView, configLegDetailsDate,
          configLegDetailsMainCard, configLegDetailsOuterContainer, flightsConfigLegDetailsLegTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LegDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it generate layout params; when attachToParent is
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.config_leg_details_leg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
