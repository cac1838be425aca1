/*
 * Binds the config_leg_view layout, a FrameLayout whose main card shows one flight leg. It holds
 * an airline logo, texts for times, duration, stops, day change, date, origin, destination and
 * operator, and a see-details text with a chevron. inflate creates the tree and delegates to bind,
 * which looks up twelve ids in a fixed order, casts the root once the first nine are found, and
 * throws naming the first missing id. The finished binding exposes the root both as container and
 * through getRoot.
 */
package net.brasaro.flights.config.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.brasaro.flights.config.R;
import net.brasaro.flights.config.presentation.ui.ImageLoadingView;
import net.brasaro.shell.ui.view.GoBpkTextView;
import net.brasaro.shell.ui.view.GoImageView;

/**
 * View binding for the config_leg_view layout.
 */
public final class LegViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageLoadingView airlineLogoSwitcher;

  @NonNull
  public final GoBpkTextView date;

  @NonNull
  public final GoBpkTextView dayChange;

  @NonNull
  public final GoBpkTextView destination;

  @NonNull
  public final GoBpkTextView duration;

  @NonNull
  public final GoBpkTextView flightTimes;

  @NonNull
  public final ConstraintLayout mainCard;

  @NonNull
  public final GoBpkTextView operatedBy;

  @NonNull
  public final GoBpkTextView originTo;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final GoBpkTextView stops;

  private LegViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageLoadingView configLegAirlineLogoSwitcher,
      @NonNull GoBpkTextView configLegDate, @NonNull GoBpkTextView configLegDayChange,
      @NonNull GoBpkTextView configLegDestination, @NonNull GoBpkTextView configLegDuration,
      @NonNull GoBpkTextView configLegFlightTimes, @NonNull ConstraintLayout configLegMainCard,
      @NonNull GoBpkTextView configLegOperatedBy, @NonNull GoBpkTextView configLegOriginTo,
      @NonNull FrameLayout configLegOuterLayout, @NonNull GoBpkTextView configLegSeeDetails,
      @NonNull GoImageView configLegSeeDetailsChevron, @NonNull GoBpkTextView configLegStops) {
    this.rootView = rootView;
    this.airlineLogoSwitcher = configLegAirlineLogoSwitcher;
    this.date = configLegDate;
    this.dayChange = configLegDayChange;
    this.destination = configLegDestination;
    this.duration = configLegDuration;
    this.flightTimes = configLegFlightTimes;
    this.mainCard = configLegMainCard;
    this.operatedBy = configLegOperatedBy;
    this.originTo = configLegOriginTo;
    // container is the configLegOuterLayout argument, which bind sets to the cast root, so
    // container and getRoot() are the same view.
    this.container = configLegOuterLayout;
    this.stops = configLegStops;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, which decides which id the exception reports
      // when several are missing.
      id = R.id.configLegAirlineLogoSwitcher;
      ImageLoadingView configLegAirlineLogoSwitcher = rootView.findViewById(id);
      if (configLegAirlineLogoSwitcher == null) {
        break missingId;
      }

      id = R.id.configLegDate;
      GoBpkTextView configLegDate = rootView.findViewById(id);
      if (configLegDate == null) {
        break missingId;
      }

      id = R.id.configLegDayChange;
      GoBpkTextView configLegDayChange = rootView.findViewById(id);
      if (configLegDayChange == null) {
        break missingId;
      }

      id = R.id.configLegDestination;
      GoBpkTextView configLegDestination = rootView.findViewById(id);
      if (configLegDestination == null) {
        break missingId;
      }

      id = R.id.configLegDuration;
      GoBpkTextView configLegDuration = rootView.findViewById(id);
      if (configLegDuration == null) {
        break missingId;
      }

      id = R.id.configLegFlightTimes;
      GoBpkTextView configLegFlightTimes = rootView.findViewById(id);
      if (configLegFlightTimes == null) {
        break missingId;
      }

      id = R.id.configLegMainCard;
      // The main card must be a ConstraintLayout; another view class under this id throws
      // ClassCastException at this assignment, not the missing-view exception.
      ConstraintLayout configLegMainCard = rootView.findViewById(id);
      if (configLegMainCard == null) {
        break missingId;
      }

      id = R.id.configLegOperatedBy;
      GoBpkTextView configLegOperatedBy = rootView.findViewById(id);
      if (configLegOperatedBy == null) {
        break missingId;
      }

      id = R.id.configLegOriginTo;
      GoBpkTextView configLegOriginTo = rootView.findViewById(id);
      if (configLegOriginTo == null) {
        break missingId;
      }

      // Reaching this cast means the first nine lookups succeeded. A root that is not a
      // FrameLayout then throws ClassCastException, so the last three ids are never checked.
      FrameLayout configLegOuterLayout = (FrameLayout) rootView;

      id = R.id.configLegSeeDetails;
      GoBpkTextView configLegSeeDetails = rootView.findViewById(id);
      if (configLegSeeDetails == null) {
        break missingId;
      }

      id = R.id.configLegSeeDetailsChevron;
      // The chevron must be a GoImageView and the see-details text a GoBpkTextView; both must
      // exist for bind to return.
      GoImageView configLegSeeDetailsChevron = rootView.findViewById(id);
      if (configLegSeeDetailsChevron == null) {
        break missingId;
      }

      id = R.id.configLegStops;
      GoBpkTextView configLegStops = rootView.findViewById(id);
      if (configLegStops == null) {
        break missingId;
      }

      return new LegViewBinding((FrameLayout) rootView, configLegAirlineLogoSwitcher, configLegDate,
          configLegDayChange, configLegDestination, configLegDuration, configLegFlightTimes,
          configLegMainCard, configLegOperatedBy, configLegOriginTo, configLegOuterLayout,
          configLegSeeDetails, configLegSeeDetailsChevron, configLegStops);
    }
    // Example: if only configLegStops is missing, eleven lookups pass and id holds
    // R.id.configLegStops at the break. The message then ends with the entry name configLegStops.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LegViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached. It is added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.config_leg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because this returns bind(root), inflating a layout that lacks any of the twelve ids ends in
    // the NullPointerException from bind.
    return bind(root);
  }
}
