/*
 * View binding for the quotes toolbar content. It resolves the title text view and the loading
 * spinner from a root view. bind requires both views and fails with a NullPointerException that
 * names the first missing ID.
 */
package net.brasaro.carhire.bindings;

import android.view.View;

import net.brasaro.backpack.spinner.BpkSpinner;
import net.brasaro.carhire.R;
import net.brasaro.shell.ui.view.GoBpkTextView;
import net.brasaro.shell.ui.view.GoRelativeLayout;

public final class QuotesToolbarBinding {
  public final GoBpkTextView carhireQuotesToolBarTitle;

  public final BpkSpinner throbber;

  private QuotesToolbarBinding(GoRelativeLayout rootView,
      GoBpkTextView carhireQuotesToolBarTitle, BpkSpinner throbber, GoRelativeLayout rootLayout) {
    this.carhireQuotesToolBarTitle = carhireQuotesToolBarTitle;
    this.throbber = throbber;
  }

  public static QuotesToolbarBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so the exception after the block reports exactly the view
    // that was not found.
    missingId: {
      id = R.id.carhireQuotesToolBarTitle;
      GoBpkTextView carhireQuotesToolBarTitle = rootView.findViewById(id);
      if (carhireQuotesToolBarTitle == null) {
        break missingId;
      }

      id = R.id.throbber;
      BpkSpinner throbber = rootView.findViewById(id);
      if (throbber == null) {
        break missingId;
      }

      // Binding succeeds only if the root is a GoRelativeLayout; any other root type causes a
      // ClassCastException here.
      GoRelativeLayout layout = (GoRelativeLayout) rootView;
      return new QuotesToolbarBinding(layout, carhireQuotesToolBarTitle,
          throbber, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
