/*
 * View binding for the fragment_agnostic_search layout: inflate builds the view tree and hands its
 * root to bind, which looks up each required child by id. Only the root, the app bar and the
 * no-results view are kept as fields. The collapsing toolbar, the two fragment containers and the
 * toolbar are checked for presence and then dropped. The coordinator layout argument is the root
 * itself.
 */
package net.brasaro.hokkaido.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

import net.brasaro.backpack.navbar.internal.BpkCollapsingToolbarLayout;
import net.brasaro.hokkaido.R;
import net.brasaro.hokkaidoui.views.common.NoResultsView;

public final class AgnosticSearchBinding {
  @androidx.annotation.NonNull
  private final CoordinatorLayout rootView;

  @androidx.annotation.NonNull
  public final AppBarLayout appBarLayout;

  @androidx.annotation.NonNull
  public final NoResultsView noResultsView;

  private AgnosticSearchBinding(@androidx.annotation.NonNull CoordinatorLayout rootView,
      @androidx.annotation.NonNull AppBarLayout appBarLayout,
      @androidx.annotation.NonNull BpkCollapsingToolbarLayout collapsingToolbar,
      @androidx.annotation.NonNull FragmentContainerView combinedResults,
      @androidx.annotation.NonNull CoordinatorLayout coordinatorLayout,
      @androidx.annotation.NonNull FragmentContainerView headerWidget,
      @androidx.annotation.NonNull NoResultsView noResultsView,
      @androidx.annotation.NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.noResultsView = noResultsView;
  }

  @androidx.annotation.NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AgnosticSearchBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout root, not parent, is what bind receives.
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_agnostic_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AgnosticSearchBinding bind(@androidx.annotation.NonNull View rootView) {
    // Resolve each required child view; the first missing one aborts with its resource name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      BpkCollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.combinedResults;
      FragmentContainerView combinedResults = rootView.findViewById(id);
      if (combinedResults == null) {
        break missingId;
      }

      // The root doubles as the coordinatorLayout argument, so no lookup is made for it. This cast
      // runs before the headerWidget check and throws ClassCastException if the root is not a
      // CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.headerWidget;
      FragmentContainerView headerWidget = rootView.findViewById(id);
      if (headerWidget == null) {
        break missingId;
      }

      // The no-results view is found under the incompleteState id, not under an id named after the
      // field.
      id = R.id.incompleteState;
      NoResultsView noResultsView = rootView.findViewById(id);
      if (noResultsView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      return new AgnosticSearchBinding((CoordinatorLayout) rootView, appBarLayout, collapsingToolbar,
          combinedResults, coordinatorLayout, headerWidget, noResultsView, toolBar);
    }
    // Reached only through a break, with id still holding the view that was missing. For example,
    // if headerWidget is absent, the message names its resource and the later views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
