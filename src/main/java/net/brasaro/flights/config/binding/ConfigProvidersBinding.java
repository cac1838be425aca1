/*
 * Binds the providers screen layout, whose LinearLayout root holds an app bar with a toolbar, a
 * content list, a header and a footer. It exposes the list, toolbar, header and footer for the
 * screen to drive. inflate builds the layout from its resource and passes the inflated view to
 * bind, which looks up six IDs in order and throws an error naming the first one not found.
 * getRoot returns the view the caller places on screen.
 */
package net.brasaro.flights.config.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import net.brasaro.flights.config.R;
import net.brasaro.flights.partners.presentation.SelbeNoHeaderView;
import net.brasaro.flights.partners.presentation.footer.SelbeNoFooterView;

public final class ConfigProvidersBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final RecyclerView configProvidersContentList;

  @NonNull public final Toolbar configProvidersToolbar;

  @NonNull public final SelbeNoFooterView footer;

  @NonNull public final SelbeNoHeaderView header;

  /**
   * Also receives the content container, the root alias and the toolbar layout; only the root,
   * list, toolbar, header and footer are stored.
   */
  private ConfigProvidersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout configProvidersContent,
      @NonNull RecyclerView configProvidersContentList, @NonNull LinearLayout root,
      @NonNull Toolbar configProvidersToolbar, @NonNull AppBarLayout configProvidersToolbarLayout,
      @NonNull SelbeNoFooterView footer, @NonNull SelbeNoHeaderView header) {
    this.rootView = rootView;
    this.configProvidersContentList = configProvidersContentList;
    this.configProvidersToolbar = configProvidersToolbar;
    this.footer = footer;
    this.header = header;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A failed lookup breaks out of the labeled block to the throw, with id still holding the ID
   * that failed.
   */
  @NonNull
  public static ConfigProvidersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.configProvidersContent;
      LinearLayout configProvidersContent = rootView.findViewById(id);
      if (configProvidersContent == null) {
        break missingId;
      }

      id = R.id.configProvidersContentList;
      RecyclerView configProvidersContentList = rootView.findViewById(id);
      if (configProvidersContentList == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root that is not a LinearLayout throws a
      // ClassCastException before the toolbar, footer or header are searched for.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.configProvidersToolbar;
      Toolbar configProvidersToolbar = rootView.findViewById(id);
      if (configProvidersToolbar == null) {
        break missingId;
      }

      id = R.id.configProvidersToolbarLayout;
      AppBarLayout configProvidersToolbarLayout = rootView.findViewById(id);
      if (configProvidersToolbarLayout == null) {
        break missingId;
      }

      id = R.id.footer;
      SelbeNoFooterView footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      SelbeNoHeaderView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      return new ConfigProvidersBinding((LinearLayout) rootView, configProvidersContent,
          configProvidersContentList, root, configProvidersToolbar, configProvidersToolbarLayout,
          footer, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ConfigProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout parameters during inflation, and the
    // returned view is always the inflated layout rather than parent.
    View root = inflater.inflate(R.layout.fragment_flights_config_providers, parent, false);
    // When attachToParent is true, parent must be non-null, because the view is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
