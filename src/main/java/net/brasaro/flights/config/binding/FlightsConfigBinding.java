/*
 * Inflates or binds the main flight configuration screen, a CoordinatorLayout root. Its views
 * include an AppBarLayout with a Toolbar and CollapsingToolbarLayout, a NestedScrollView, legs and
 * fares lists, an ImportantInformationView, a FooterView and footer placeholder views. inflate
 * builds the tree from the fragment layout and passes its root to bind. bind looks up fourteen ids
 * in a fixed order, stops at the first missing one and throws a NullPointerException naming it;
 * otherwise it builds the binding. Thirteen of the looked-up views become public fields; the
 * content container must exist but is not exposed, and the root is reached through getRoot.
 */
package net.brasaro.flights.config.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.brasaro.flights.config.R;
import net.brasaro.flights.config.presentation.footer.FooterView;
import net.brasaro.flights.config.presentation.information.ImportantInformationView;
import net.brasaro.flights.config.presentation.ui.ImageLoadingView;
import net.brasaro.shell.ui.view.GoBpkTextView;

public final class FlightsConfigBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Found under R.id.flightConfigFooterPlaceholder, whose prefix is flightConfig rather than the
     * flightsConfig used by most ids in this layout. Any rename must keep both spellings in step
     * with the layout.
     */
    @NonNull
    public final FrameLayout footerPlaceholder;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final GoBpkTextView chooseFareTitle;
    @NonNull
    public final ShimmerRecyclerView fares;
    /**
     * Only the FooterView itself is looked up here; this class does not bind any views inside it.
     */
    @NonNull
    public final FooterView footer;
    @NonNull
    public final View footerPlaceholderBottom;
    @NonNull
    public final RecyclerView legsList;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final View footerHack;
    @NonNull
    public final ImageLoadingView heroSwitcher;

    @NonNull
    public final ImportantInformationView importantInformation;

    private FlightsConfigBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FrameLayout footerPlaceholder, @NonNull AppBarLayout appBar,
            @NonNull GoBpkTextView chooseFareTitle, @NonNull LinearLayout contentContainer,
            @NonNull CoordinatorLayout root, @NonNull ShimmerRecyclerView fares,
            @NonNull FooterView footer, @NonNull View footerPlaceholderBottom,
            @NonNull RecyclerView legsList, @NonNull NestedScrollView scroll,
            @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull View footerHack, @NonNull ImageLoadingView heroSwitcher,
            @NonNull ImportantInformationView importantInformation) {
        this.rootView = rootView;
        this.footerPlaceholder = footerPlaceholder;
        this.appBar = appBar;
        this.chooseFareTitle = chooseFareTitle;
        this.fares = fares;
        this.footer = footer;
        this.footerPlaceholderBottom = footerPlaceholderBottom;
        this.legsList = legsList;
        this.scroll = scroll;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.footerHack = footerHack;
        this.heroSwitcher = heroSwitcher;
        this.importantInformation = importantInformation;
    }

    /**
     * Returns the same CoordinatorLayout that bind received, cast once when the binding was built.
     */
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlightsConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // bind needs, while parent still supplies layout params; the attach happens through
        // addView below.
        View root = inflater.inflate(R.layout.fragment_flights_config, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlightsConfigBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.flightConfigFooterPlaceholder;
            FrameLayout flightConfigFooterPlaceholder = rootView.findViewById(id);
            if (flightConfigFooterPlaceholder == null) {
                break missingId;
            }

            id = R.id.flightsConfigAppBar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.flightsConfigChooseFareTitle;
            GoBpkTextView chooseFareTitle = rootView.findViewById(id);
            if (chooseFareTitle == null) {
                break missingId;
            }

            // The content container is required for bind to succeed, but the constructor does not
            // keep it.
            id = R.id.flightsConfigContentContainer;
            LinearLayout contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a CoordinatorLayout. This happens only
            // after the first four lookups have passed.
            CoordinatorLayout root = (CoordinatorLayout) rootView;

            id = R.id.flightsConfigFares;
            ShimmerRecyclerView flightsConfigFares = rootView.findViewById(id);
            if (flightsConfigFares == null) {
                break missingId;
            }

            id = R.id.flightsConfigFooter;
            FooterView flightsConfigFooter = rootView.findViewById(id);
            if (flightsConfigFooter == null) {
                break missingId;
            }

            id = R.id.flightsConfigFooterPlaceholderBottom;
            View flightsConfigFooterPlaceholderBottom = rootView.findViewById(id);
            if (flightsConfigFooterPlaceholderBottom == null) {
                break missingId;
            }

            id = R.id.flightsConfigLegsList;
            RecyclerView legsList = rootView.findViewById(id);
            if (legsList == null) {
                break missingId;
            }

            id = R.id.flightsConfigScroll;
            NestedScrollView flightsConfigScroll = rootView.findViewById(id);
            if (flightsConfigScroll == null) {
                break missingId;
            }

            id = R.id.flightsConfigToolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // This id is spelled flightsconfigCollapsingToolbar with a lowercase c, unlike its
            // neighbours, and must match the layout exactly.
            id = R.id.flightsconfigCollapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.footerHack;
            View footerHack = rootView.findViewById(id);
            if (footerHack == null) {
                break missingId;
            }

            id = R.id.heroSwitcher;
            ImageLoadingView heroSwitcher = rootView.findViewById(id);
            if (heroSwitcher == null) {
                break missingId;
            }

            id = R.id.importantInformation;
            ImportantInformationView importantInformation = rootView.findViewById(id);
            if (importantInformation == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order rather than local names. The
            // locals prefixed flightsConfig fill the fares, footer, footerPlaceholderBottom and
            // scroll fields, and flightConfigFooterPlaceholder fills footerPlaceholder.
            return new FlightsConfigBinding((CoordinatorLayout) rootView,
                    flightConfigFooterPlaceholder, appBar, chooseFareTitle, contentContainer, root,
                    flightsConfigFares, flightsConfigFooter, flightsConfigFooterPlaceholderBottom,
                    legsList, flightsConfigScroll, toolbar, collapsingToolbar, footerHack,
                    heroSwitcher, importantInformation);
        }
        // Reached only through a break; the message names the first id in lookup order that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
