/*
 * Gives a screen typed, non-null access to the views of the fragment_flights_compare layout under
 * a CoordinatorLayout root. inflate builds the view tree and hands its root to bind. bind looks up
 * nine child ids in a fixed order and either constructs the binding or throws for the first id it
 * cannot find.
 */
package net.brasaro.hokkaido.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import net.brasaro.backpack.fab.BpkFab;
import net.brasaro.hokkaido.R;
import net.brasaro.hokkaido.features.commons.view.HokkaidoRecyclerView;
import net.brasaro.hokkaidoui.views.common.ErrorView;
import net.brasaro.hokkaidoui.views.common.NoResultsView;
import net.brasaro.hokkaidoui.views.common.StaggeredProgressBar;

public final class FlightsCompareBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final HokkaidoRecyclerView compareRecycler;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final NoResultsView noResultsView;

  @NonNull
  public final StaggeredProgressBar progressBar;

  @NonNull
  public final ProgressBar shareProgressView;

  @NonNull
  public final BpkFab shareView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * No field is assigned from filterWidget or searchBoxWidget, so code that needs those containers
   * looks them up from getRoot().
   */
  private FlightsCompareBinding(@NonNull CoordinatorLayout rootView,
      @NonNull HokkaidoRecyclerView compareRecycler, @NonNull ErrorView errorView,
      @NonNull FragmentContainerView filterWidget, @NonNull NoResultsView noResultsView,
      @NonNull StaggeredProgressBar progressBar, @NonNull FragmentContainerView searchBoxWidget,
      @NonNull ProgressBar shareProgressView, @NonNull BpkFab shareView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.compareRecycler = compareRecycler;
    this.errorView = errorView;
    this.noResultsView = noResultsView;
    this.progressBar = progressBar;
    this.shareProgressView = shareProgressView;
    this.shareView = shareView;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightsCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, which is what bind
    // needs, while a non-null parent still supplies layout parameters. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_flights_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static FlightsCompareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so when several views are absent only the earliest in this
    // order is reported; with both errorView and toolbar missing, the message names errorView.
    missingId: {
      id = R.id.compareRecycler;
      HokkaidoRecyclerView compareRecycler = (HokkaidoRecyclerView) rootView.findViewById(id);
      if (compareRecycler == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = (ErrorView) rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.filterWidget;
      FragmentContainerView filterWidget = (FragmentContainerView) rootView.findViewById(id);
      if (filterWidget == null) {
        break missingId;
      }

      id = R.id.noResultsView;
      NoResultsView noResultsView = (NoResultsView) rootView.findViewById(id);
      if (noResultsView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      StaggeredProgressBar progressBar = (StaggeredProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchBoxWidget;
      FragmentContainerView searchBoxWidget = (FragmentContainerView) rootView.findViewById(id);
      if (searchBoxWidget == null) {
        break missingId;
      }

      id = R.id.shareProgressView;
      ProgressBar shareProgressView = (ProgressBar) rootView.findViewById(id);
      if (shareProgressView == null) {
        break missingId;
      }

      id = R.id.shareView;
      BpkFab shareView = (BpkFab) rootView.findViewById(id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a CoordinatorLayout throws
      // ClassCastException here even when every child lookup succeeded.
      return new FlightsCompareBinding((CoordinatorLayout) rootView, compareRecycler, errorView,
          filterWidget, noResultsView, progressBar, searchBoxWidget, shareProgressView, shareView,
          toolbar);
    }
    // id still holds the failed lookup, and getResourceName turns it into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
