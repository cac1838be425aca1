/*
 * View binding for the quotes-list screen: it inflates the layout and resolves the toolbar, the
 * included toolbar content and the results RecyclerView into final fields. bind checks the views
 * in a fixed order. It fails with a NullPointerException that names the first one missing.
 */
package net.brasaro.carhire.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import net.brasaro.carhire.R;
import net.brasaro.shell.ui.view.GoRelativeLayout;

public final class QuotesListBinding {
  private final GoRelativeLayout rootView;

  public final Toolbar carhireQuotesToolbar;

  public final QuotesToolbarBinding included;

  public final RecyclerView quotesList;

  private QuotesListBinding(GoRelativeLayout rootView, Toolbar carhireQuotesToolbar,
      QuotesToolbarBinding included, RecyclerView quotesList) {
    this.rootView = rootView;
    this.carhireQuotesToolbar = carhireQuotesToolbar;
    this.included = included;
    this.quotesList = quotesList;
  }

  public GoRelativeLayout getRoot() {
    return rootView;
  }

  public static QuotesListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent but not attached, and addView is called only when
    // asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.carhire_fragment_quotes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuotesListBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's ID, which then names it in the exception.
    missingId: {
      id = R.id.carhireQuotesToolbar;
      Toolbar carhireQuotesToolbar = rootView.findViewById(id);
      if (carhireQuotesToolbar == null) {
        break missingId;
      }

      id = R.id.included;
      View included = rootView.findViewById(id);
      if (included == null) {
        break missingId;
      }
      // The nested bind can throw for missing toolbar children before the quotes list is checked.
      QuotesToolbarBinding binding_included = QuotesToolbarBinding.bind(included);

      id = R.id.quotesList;
      RecyclerView quotesList = rootView.findViewById(id);
      if (quotesList == null) {
        break missingId;
      }

      // The root must be a GoRelativeLayout, otherwise the cast throws.
      return new QuotesListBinding((GoRelativeLayout) rootView, carhireQuotesToolbar,
          binding_included, quotesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
