/*
 * Binds the fragment_hotel_result_widget layout under a ConstraintLayout: a results header, a
 * recycler, a row of bucket pills, a no-results view and a bottom show-all view. inflate builds
 * the tree and forwards its root to bind. bind resolves the five child ids in order and returns a
 * binding holding all of them, or throws for the first missing id.
 */
package net.brasaro.hokkaido.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.brasaro.hokkaido.R;
import net.brasaro.hokkaido.features.commons.view.HokkaidoRecyclerView;
import net.brasaro.hokkaidoui.views.accommodation.NoHotelResultsView;
import net.brasaro.hokkaidoui.views.combinedresults.CombinedResultsBottomView;
import net.brasaro.hokkaidoui.views.combinedresults.CombinedResultsHeaderView;
import net.brasaro.hokkaidoui.views.searchheader.ScrollablePillsView;

public final class HotelResultWidgetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CombinedResultsHeaderView header;

  @NonNull
  public final HokkaidoRecyclerView hokkaidoRecycler;

  @NonNull
  public final ScrollablePillsView hotelBucketPills;

  @NonNull
  public final NoHotelResultsView noResultsView;

  @NonNull
  public final CombinedResultsBottomView showAllButton;

  private HotelResultWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CombinedResultsHeaderView header, @NonNull HokkaidoRecyclerView hokkaidoRecycler,
      @NonNull ScrollablePillsView hotelBucketPills, @NonNull NoHotelResultsView noResultsView,
      @NonNull CombinedResultsBottomView showAllButton) {
    this.rootView = rootView;
    this.header = header;
    this.hokkaidoRecycler = hokkaidoRecycler;
    this.hotelBucketPills = hotelBucketPills;
    this.noResultsView = noResultsView;
    this.showAllButton = showAllButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelResultWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root, not parent, which is what bind needs;
    // a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_hotel_result_widget, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelResultWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the failing lookup. For example, a layout without hotelBucketPills
    // passes header and hokkaidoRecycler, then breaks with id equal to R.id.hotelBucketPills, and
    // that name is reported.
    missingId: {
      id = R.id.header;
      CombinedResultsHeaderView header = (CombinedResultsHeaderView) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hokkaidoRecycler;
      HokkaidoRecyclerView hokkaidoRecycler = (HokkaidoRecyclerView) rootView.findViewById(id);
      if (hokkaidoRecycler == null) {
        break missingId;
      }

      id = R.id.hotelBucketPills;
      ScrollablePillsView hotelBucketPills = (ScrollablePillsView) rootView.findViewById(id);
      if (hotelBucketPills == null) {
        break missingId;
      }

      id = R.id.noResultsView;
      // This id is cast to NoHotelResultsView here, while the flights compare binding casts the
      // same id to NoResultsView. The view in this layout must match this type or the cast throws
      // ClassCastException.
      NoHotelResultsView noResultsView = (NoHotelResultsView) rootView.findViewById(id);
      if (noResultsView == null) {
        break missingId;
      }

      id = R.id.showAllButton;
      CombinedResultsBottomView showAllButton =
          (CombinedResultsBottomView) rootView.findViewById(id);
      if (showAllButton == null) {
        break missingId;
      }

      return new HotelResultWidgetBinding((ConstraintLayout) rootView, header, hokkaidoRecycler,
          hotelBucketPills, noResultsView, showAllButton);
    }
    // Builds the exception text from the id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
