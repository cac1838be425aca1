/*
 * View binding for the fragment_flight_result_widget layout, pairing a static inflate that creates
 * the tree with a static bind that resolves seven required children by id. Every child that bind
 * checks is also stored, so the public fields cover all of them, while the root stays private
 * behind getRoot. Lookup order decides which missing id is reported when several are absent.
 */
package net.brasaro.hokkaido.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import net.brasaro.hokkaido.R;
import net.brasaro.hokkaido.features.commons.view.HokkaidoRecyclerView;
import net.brasaro.hokkaidoui.views.combinedresults.CombinedResultsBottomView;
import net.brasaro.hokkaidoui.views.combinedresults.CombinedResultsHeaderView;
import net.brasaro.hokkaidoui.views.common.ErrorView;
import net.brasaro.hokkaidoui.views.common.NoResultsView;
import net.brasaro.hokkaidoui.views.searchheader.ScrollablePillsView;

public final class FlightResultWidgetBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ErrorView errorView;

  @androidx.annotation.NonNull
  public final ScrollablePillsView flightBucketPills;

  /**
   * A ConstraintLayout Group, which controls the visibility of the views it references rather than
   * containing them.
   */
  @androidx.annotation.NonNull
  public final Group flightsContent;

  @androidx.annotation.NonNull
  public final CombinedResultsHeaderView headerView;

  @androidx.annotation.NonNull
  public final HokkaidoRecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final NoResultsView noResultsView;

  @androidx.annotation.NonNull
  public final CombinedResultsBottomView showAllButton;

  /**
   * Only bind calls this, after proving each argument non-null. headerView comes from the header
   * id and recyclerView from the hokkaidoRecycler id.
   */
  private FlightResultWidgetBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ErrorView errorView,
      @androidx.annotation.NonNull ScrollablePillsView flightBucketPills,
      @androidx.annotation.NonNull Group flightsContent,
      @androidx.annotation.NonNull CombinedResultsHeaderView headerView,
      @androidx.annotation.NonNull HokkaidoRecyclerView recyclerView,
      @androidx.annotation.NonNull NoResultsView noResultsView,
      @androidx.annotation.NonNull CombinedResultsBottomView showAllButton) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.flightBucketPills = flightBucketPills;
    this.flightsContent = flightsContent;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.noResultsView = noResultsView;
    this.showAllButton = showAllButton;
  }

  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FlightResultWidgetBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; with attachToParent true, a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_flight_result_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FlightResultWidgetBinding bind(@androidx.annotation.NonNull View rootView) {
    // Resolve each required child view; the first missing one aborts with its resource name.
    int id;
    // Each failed lookup jumps past the return to the error path with id set to that view. For
    // example, a layout lacking showAllButton passes six checks and then reports showAllButton.
    missingId: {
      id = R.id.errorView;
      ErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.flightBucketPills;
      ScrollablePillsView flightBucketPills = rootView.findViewById(id);
      if (flightBucketPills == null) {
        break missingId;
      }

      id = R.id.flightsContent;
      Group flightsContent = rootView.findViewById(id);
      if (flightsContent == null) {
        break missingId;
      }

      id = R.id.header;
      CombinedResultsHeaderView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      // If the view under hokkaidoRecycler is not a HokkaidoRecyclerView, the assignment throws
      // ClassCastException instead of the missing-id error.
      id = R.id.hokkaidoRecycler;
      HokkaidoRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.noResultsView;
      NoResultsView noResultsView = rootView.findViewById(id);
      if (noResultsView == null) {
        break missingId;
      }

      id = R.id.showAllButton;
      CombinedResultsBottomView showAllButton = rootView.findViewById(id);
      if (showAllButton == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FlightResultWidgetBinding((ConstraintLayout) rootView, errorView, flightBucketPills,
          flightsContent, headerView, recyclerView, noResultsView, showAllButton);
    }
    // getResourceName gives the package-qualified name for the message and throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
