/*
 * Binds the fragment_search_box layout under a CoordinatorLayout: an overlay view, a traveller
 * selector wrapped in its own binding, a search button and a trip-type tab bar. bind resolves
 * seven child ids in a fixed order, binding the traveller selector as soon as its view is found,
 * and throws naming the first id that is absent. The scroll view, content layout and trip-type
 * fragment container must be present, but no field holds them.
 */
package net.brasaro.hokkaido.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import net.brasaro.backpack.fab.BpkFab;
import net.brasaro.backpack.horisontalnav.BpkHorizontalNav;
import net.brasaro.hokkaido.R;

public final class SearchBoxBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View overlay;

  /**
   * Holds the nested binding returned by TravellerSelectorBinding.bind, not the raw view found at
   * passengerInfoView.
   */
  @NonNull
  public final TravellerSelectorBinding passengerInfoView;

  @NonNull
  public final BpkFab searchButton;

  @NonNull
  public final BpkHorizontalNav tripTypeTab;

  private SearchBoxBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView headerScrollView, @NonNull View overlay,
      @NonNull TravellerSelectorBinding passengerInfoView, @NonNull LinearLayout searchBoxContent,
      @NonNull BpkFab searchButton, @NonNull FragmentContainerView tripTypeContainer,
      @NonNull BpkHorizontalNav tripTypeTab) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.passengerInfoView = passengerInfoView;
    this.searchButton = searchButton;
    this.tripTypeTab = tripTypeTab;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root for bind. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.headerScrollView;
      NestedScrollView headerScrollView = (NestedScrollView) rootView.findViewById(id);
      if (headerScrollView == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = rootView.findViewById(id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.passengerInfoView;
      View passengerInfoView = rootView.findViewById(id);
      if (passengerInfoView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything TravellerSelectorBinding.bind throws
      // surfaces before a missing searchButton or tripTypeTab would be reported.
      TravellerSelectorBinding binding_passengerInfoView = TravellerSelectorBinding.bind(passengerInfoView);

      id = R.id.searchBoxContent;
      LinearLayout searchBoxContent = (LinearLayout) rootView.findViewById(id);
      if (searchBoxContent == null) {
        break missingId;
      }

      id = R.id.searchButton;
      BpkFab searchButton = (BpkFab) rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.tripTypeContainer;
      FragmentContainerView tripTypeContainer = (FragmentContainerView) rootView.findViewById(id);
      if (tripTypeContainer == null) {
        break missingId;
      }

      id = R.id.tripTypeTab;
      BpkHorizontalNav tripTypeTab = (BpkHorizontalNav) rootView.findViewById(id);
      if (tripTypeTab == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout without a check; a different root type throws
      // ClassCastException.
      return new SearchBoxBinding((CoordinatorLayout) rootView, headerScrollView, overlay,
          binding_passengerInfoView, searchBoxContent, searchButton, tripTypeContainer, tripTypeTab);
    }
    // id is the failed outer lookup, turned into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
