/*
 * Looks up the views of one flight leg row under a given root view and keeps typed references, so
 * callers can fill in times, places, duration, flight number, carrier and logo without repeated
 * lookups. The static bind method is the only way to build an instance. It resolves thirteen IDs
 * in a fixed order, stops at the first one that is not found, and throws an error naming that ID.
 * Ten of the found views are kept as public fields; the two rings and the guideline only have to
 * be present for binding to succeed.
 */
package net.brasaro.flights.config.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import net.brasaro.flights.config.R;
import net.brasaro.flights.config.presentation.ui.ImageLoadingView;
import net.brasaro.shell.ui.view.GoBpkTextView;

public final class ConfigLegBinding {
  @NonNull public final View configLegConnectingLine;

  @NonNull public final ImageLoadingView configLegDetailsAirlineLogoSwitcher;

  @NonNull public final GoBpkTextView configLegDetailsArrivalDayChange;

  @NonNull public final GoBpkTextView configLegDetailsArrivalPlace;

  @NonNull public final GoBpkTextView configLegDetailsArrivalTime;

  @NonNull public final GoBpkTextView configLegDetailsDeparturePlace;

  @NonNull public final GoBpkTextView configLegDetailsDepartureTime;

  @NonNull public final GoBpkTextView configLegDetailsDuration;

  @NonNull public final GoBpkTextView configLegDetailsFlightNo;

  @NonNull public final GoBpkTextView configLegDetailsFlightOperatingCarrier;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The root, the two segment rings and the guideline are accepted here but not stored.
   */
  private ConfigLegBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull View configLegConnectingLine,
      @NonNull ImageLoadingView configLegDetailsAirlineLogoSwitcher,
      @NonNull GoBpkTextView configLegDetailsArrivalDayChange,
      @NonNull GoBpkTextView configLegDetailsArrivalPlace,
      @NonNull GoBpkTextView configLegDetailsArrivalTime,
      @NonNull GoBpkTextView configLegDetailsDeparturePlace,
      @NonNull GoBpkTextView configLegDetailsDepartureTime,
      @NonNull GoBpkTextView configLegDetailsDuration,
      @NonNull GoBpkTextView configLegDetailsFlightNo,
      @NonNull GoBpkTextView configLegDetailsFlightOperatingCarrier,
      @NonNull ImageView configLegDetailsSegmentArrivalRing,
      @NonNull ImageView configLegDetailsSegmentDepartureRing,
      @NonNull Guideline guideline) {
    this.configLegConnectingLine = configLegConnectingLine;
    this.configLegDetailsAirlineLogoSwitcher = configLegDetailsAirlineLogoSwitcher;
    this.configLegDetailsArrivalDayChange = configLegDetailsArrivalDayChange;
    this.configLegDetailsArrivalPlace = configLegDetailsArrivalPlace;
    this.configLegDetailsArrivalTime = configLegDetailsArrivalTime;
    this.configLegDetailsDeparturePlace = configLegDetailsDeparturePlace;
    this.configLegDetailsDepartureTime = configLegDetailsDepartureTime;
    this.configLegDetailsDuration = configLegDetailsDuration;
    this.configLegDetailsFlightNo = configLegDetailsFlightNo;
    this.configLegDetailsFlightOperatingCarrier = configLegDetailsFlightOperatingCarrier;
  }

  /**
   * Searches rootView and its descendants with findViewById for each required ID, taking the first
   * match found. A null result ends the search at once, so the IDs after it are never looked up.
   */
  @NonNull
  public static ConfigLegBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed, and the error message can name it.
    int id;
    // Each break missingId skips the return at the end of this block and lands on the throw, which
    // gives every check the same single exit path.
    missingId: {
      id = R.id.configLegConnectingLine;
      View configLegConnectingLine = rootView.findViewById(id);
      if (configLegConnectingLine == null) {
        break missingId;
      }

      id = R.id.configLegDetailsAirlineLogoSwitcher;
      ImageLoadingView configLegDetailsAirlineLogoSwitcher = rootView.findViewById(id);
      if (configLegDetailsAirlineLogoSwitcher == null) {
        break missingId;
      }

      id = R.id.configLegDetailsArrivalDayChange;
      GoBpkTextView configLegDetailsArrivalDayChange = rootView.findViewById(id);
      if (configLegDetailsArrivalDayChange == null) {
        break missingId;
      }

      id = R.id.configLegDetailsArrivalPlace;
      GoBpkTextView configLegDetailsArrivalPlace = rootView.findViewById(id);
      if (configLegDetailsArrivalPlace == null) {
        break missingId;
      }

      id = R.id.configLegDetailsArrivalTime;
      GoBpkTextView configLegDetailsArrivalTime = rootView.findViewById(id);
      if (configLegDetailsArrivalTime == null) {
        break missingId;
      }

      id = R.id.configLegDetailsDeparturePlace;
      GoBpkTextView configLegDetailsDeparturePlace = rootView.findViewById(id);
      if (configLegDetailsDeparturePlace == null) {
        break missingId;
      }

      id = R.id.configLegDetailsDepartureTime;
      GoBpkTextView configLegDetailsDepartureTime = rootView.findViewById(id);
      if (configLegDetailsDepartureTime == null) {
        break missingId;
      }

      id = R.id.configLegDetailsDuration;
      GoBpkTextView configLegDetailsDuration = rootView.findViewById(id);
      if (configLegDetailsDuration == null) {
        break missingId;
      }

      id = R.id.configLegDetailsFlightNo;
      GoBpkTextView configLegDetailsFlightNo = rootView.findViewById(id);
      if (configLegDetailsFlightNo == null) {
        break missingId;
      }

      id = R.id.configLegDetailsFlightOperatingCarrier;
      GoBpkTextView configLegDetailsFlightOperatingCarrier = rootView.findViewById(id);
      if (configLegDetailsFlightOperatingCarrier == null) {
        break missingId;
      }

      // Neither the rings nor the guideline is kept as a field, yet a missing one still makes bind
      // fail, so removing them from the layout breaks binding.
      id = R.id.configLegDetailsSegmentArrivalRing;
      ImageView configLegDetailsSegmentArrivalRing = rootView.findViewById(id);
      if (configLegDetailsSegmentArrivalRing == null) {
        break missingId;
      }

      id = R.id.configLegDetailsSegmentDepartureRing;
      ImageView configLegDetailsSegmentDepartureRing = rootView.findViewById(id);
      if (configLegDetailsSegmentDepartureRing == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      // This cast runs only after all thirteen lookups succeed. A root that is not a
      // ConstraintLayout fails here with a ClassCastException instead of the missing-view error.
      return new ConfigLegBinding((ConstraintLayout) rootView, configLegConnectingLine,
          configLegDetailsAirlineLogoSwitcher, configLegDetailsArrivalDayChange,
          configLegDetailsArrivalPlace, configLegDetailsArrivalTime, configLegDetailsDeparturePlace,
          configLegDetailsDepartureTime, configLegDetailsDuration, configLegDetailsFlightNo,
          configLegDetailsFlightOperatingCarrier, configLegDetailsSegmentArrivalRing,
          configLegDetailsSegmentDepartureRing, guideline);
    }
    // getResourceName gives the full package:type/entry name. For example, if
    // configLegDetailsDuration is absent, the first seven lookups pass, id still equals
    // R.id.configLegDetailsDuration, and the message ends in :id/configLegDetailsDuration.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
