/*
 * View binding for the fragment_combined_result layout: inflate produces the tree and bind
 * resolves eight required children by id. Seven of them, plus the ConstraintLayout root, are kept
 * as public final fields. The flights widget container is verified but not stored.
 */
package net.brasaro.hokkaido.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import net.brasaro.hokkaido.R;
import net.brasaro.hokkaidoui.views.common.ErrorView;
import net.brasaro.hokkaidoui.views.common.NoResultsView;
import net.brasaro.hokkaidoui.views.common.StaggeredProgressBar;
import net.brasaro.hokkaidoui.views.messages.MessageListView;

public final class CombinedResultBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final FragmentContainerView combinedResultsView;

  @androidx.annotation.NonNull
  public final NestedScrollView contentScrollView;

  @androidx.annotation.NonNull
  public final ErrorView errorView;

  @androidx.annotation.NonNull
  public final FragmentContainerView headerWidgetView;

  @androidx.annotation.NonNull
  public final MessageListView messagesView;

  @androidx.annotation.NonNull
  public final NoResultsView noResultsView;

  @androidx.annotation.NonNull
  public final StaggeredProgressBar progressBar;

  /**
   * Field names differ from the layout ids they come from: combinedResultsView is carhireWidget,
   * contentScrollView is content, and headerWidgetView is hotelsWidget. flightsWidgetView is
   * received here but dropped.
   */
  private CombinedResultBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull FragmentContainerView combinedResultsView,
      @androidx.annotation.NonNull NestedScrollView contentScrollView,
      @androidx.annotation.NonNull ErrorView errorView,
      @androidx.annotation.NonNull FragmentContainerView flightsWidgetView,
      @androidx.annotation.NonNull FragmentContainerView headerWidgetView,
      @androidx.annotation.NonNull MessageListView messagesView,
      @androidx.annotation.NonNull NoResultsView noResultsView,
      @androidx.annotation.NonNull StaggeredProgressBar progressBar) {
    this.rootView = rootView;
    this.combinedResultsView = combinedResultsView;
    this.contentScrollView = contentScrollView;
    this.errorView = errorView;
    this.headerWidgetView = headerWidgetView;
    this.messagesView = messagesView;
    this.noResultsView = noResultsView;
    this.progressBar = progressBar;
  }

  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CombinedResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned directly because attachToRoot is false. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_combined_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CombinedResultBinding bind(@androidx.annotation.NonNull View rootView) {
    // Resolve each required child view; the first missing one aborts with its resource name.
    int id;
    // Any failed lookup breaks here with id naming the failing view, skipping the return. For
    // instance, a layout lacking messages fails after five successful lookups: carhireWidget,
    // content, errorView, flightsWidget and hotelsWidget.
    missingId: {
      id = R.id.carhireWidget;
      FragmentContainerView combinedResultsView = rootView.findViewById(id);
      if (combinedResultsView == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView contentScrollView = rootView.findViewById(id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      // flightsWidget must exist even though the binding keeps no reference to it, so removing it
      // from the layout makes bind throw.
      id = R.id.flightsWidget;
      FragmentContainerView flightsWidgetView = rootView.findViewById(id);
      if (flightsWidgetView == null) {
        break missingId;
      }

      id = R.id.hotelsWidget;
      FragmentContainerView headerWidgetView = rootView.findViewById(id);
      if (headerWidgetView == null) {
        break missingId;
      }

      id = R.id.messages;
      MessageListView messagesView = rootView.findViewById(id);
      if (messagesView == null) {
        break missingId;
      }

      id = R.id.noResultsView;
      NoResultsView noResultsView = rootView.findViewById(id);
      if (noResultsView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      StaggeredProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout, even when every child was found.
      return new CombinedResultBinding((ConstraintLayout) rootView, combinedResultsView,
          contentScrollView, errorView, flightsWidgetView, headerWidgetView, messagesView,
          noResultsView, progressBar);
    }
    // Only reached after a break; getResourceName gives the package-qualified name of the first
    // missing id and throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
