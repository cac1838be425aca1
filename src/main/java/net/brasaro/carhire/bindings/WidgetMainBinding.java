/*
 * View binding for the car-hire widget layout. It inflates the layout and resolves its header,
 * no-results view and show-all button into final fields. inflate delegates to bind after
 * optionally attaching the view. bind checks the views in declaration order and throws a
 * NullPointerException naming the first required view it cannot find.
 */
package net.brasaro.carhire.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.brasaro.carhire.R;
import net.brasaro.carhirewidget.view.NoResultsView;
import net.brasaro.hokkaidoui.views.combinedresults.CombinedResultsBottomView;
import net.brasaro.hokkaidoui.views.combinedresults.CombinedResultsHeaderView;

public final class WidgetMainBinding {
  private final ConstraintLayout rootView;

  public final CombinedResultsHeaderView header;

  public final NoResultsView noResultsView;

  public final CombinedResultsBottomView showAllButton;

  private WidgetMainBinding(ConstraintLayout rootView,
      CombinedResultsHeaderView header, NoResultsView noResultsView,
      CombinedResultsBottomView showAllButton) {
    this.rootView = rootView;
    this.header = header;
    this.noResultsView = noResultsView;
    this.showAllButton = showAllButton;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WidgetMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root use the parent's layout
    // parameters. It is added by hand only when attachToParent is true, so a null parent is
    // allowed only when that flag is false.
    View root = inflater.inflate(R.layout.carhirewidget_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetMainBinding bind(View rootView) {
    int id;
    // The labelled block lets any failed lookup skip straight to the error path with id still set
    // to the missing view's ID.
    missingId: {
      id = R.id.header;
      CombinedResultsHeaderView header = rootView.findViewById(id);
      if (header == null) {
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

      // The root view must be a ConstraintLayout, otherwise this cast throws.
      return new WidgetMainBinding((ConstraintLayout) rootView, header, noResultsView,
          showAllButton);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
