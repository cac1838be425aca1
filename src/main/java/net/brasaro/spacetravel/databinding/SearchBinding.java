/*
 * Binds the search screen layout to typed fields: inflate builds the tree from
 * R.layout.fragment_spacetravel_search and passes it to bind. bind looks up ten child views by id
 * in a fixed order and then builds the binding. Seven of them become public final fields for
 * screen code: the departure date card and text, error message, loading spinner, result count,
 * results list and toolbar. The first id found missing stops the lookup and raises a
 * NullPointerException naming that resource, so ids after it are never checked.
 */
package net.brasaro.spacetravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import net.brasaro.backpack.spinner.BpkSpinner;
import net.brasaro.backpack.text.BpkText;
import net.brasaro.spacetravel.R;

public final class SearchBinding {
    /**
     * Root of the inflated layout, kept private and reachable only through getRoot.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final CardView departureDateCard;

    @NonNull public final BpkText departureDateText;

    @NonNull public final BpkText errorMessage;

    @NonNull public final BpkSpinner loadingIndicator;

    @NonNull public final BpkText resultCountText;

    @NonNull public final RecyclerView results;

    @NonNull public final Toolbar toolbar;

    /**
     * Called only from bind after every lookup has succeeded, so each argument is non-null when
     * the fields are assigned.
     */
    private SearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appbarLayout,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull CardView departureDateCard,
            @NonNull BpkText departureDateText, @NonNull BpkText errorMessage,
            @NonNull BpkSpinner loadingIndicator, @NonNull BpkText resultCountText,
            @NonNull RecyclerView results, @NonNull BpkText title,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.departureDateCard = departureDateCard;
        this.departureDateText = departureDateText;
        this.errorMessage = errorMessage;
        this.loadingIndicator = loadingIndicator;
        this.resultCountText = resultCountText;
        this.results = results;
        this.toolbar = toolbar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added by hand, because inflating attached would
        // return the parent instead of this layout's root, which bind must receive.
        View root = inflater.inflate(R.layout.fragment_spacetravel_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error below.
        int id;
        missingId: {
            // Lookups run in this order. If both errorMessage and results were missing, the
            // exception would name errorMessage, because id still holds that value when the block
            // is left.
            id = R.id.appbarLayout;
            AppBarLayout appbarLayout = rootView.findViewById(id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.departureDateCard;
            CardView departureDateCard = rootView.findViewById(id);
            if (departureDateCard == null) {
                break missingId;
            }

            id = R.id.departureDateText;
            BpkText departureDateText = rootView.findViewById(id);
            if (departureDateText == null) {
                break missingId;
            }

            id = R.id.errorMessage;
            BpkText errorMessage = rootView.findViewById(id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.loadingIndicator;
            BpkSpinner loadingIndicator = rootView.findViewById(id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.resultCountText;
            BpkText resultCountText = rootView.findViewById(id);
            if (resultCountText == null) {
                break missingId;
            }

            id = R.id.results;
            RecyclerView results = rootView.findViewById(id);
            if (results == null) {
                break missingId;
            }

            id = R.id.title;
            BpkText title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; a different root type
            // fails here with ClassCastException.
            return new SearchBinding((ConstraintLayout) rootView, appbarLayout, coordinatorLayout,
                    departureDateCard, departureDateText, errorMessage, loadingIndicator,
                    resultCountText, results, title, toolbar);
        }
        // id still holds the value assigned just before the failed lookup. getResourceName turns
        // it into a package:type/entry name, which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
