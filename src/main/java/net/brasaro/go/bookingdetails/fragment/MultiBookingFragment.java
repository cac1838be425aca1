/*
 * A full-screen fragment that lists the booking options of a multi-ticket itinerary inside a
 * scroll view, with a toolbar, a parallax description block and a help-center button. onCreate
 * validates the arguments and forces componentLazy, whose buildComponent reads the same
 * MultiBookingParameters and builds the DI graph that injects the fields. onCreateView binds the
 * views, wires scroll and click callbacks and attaches the presenter. The public view methods
 * (addBookingOption, addSpacer, clearBookingOptions, setTitle) touch view fields that exist only
 * between onCreateView and onDestroyView, so they must be called only in that window.
 */
package net.brasaro.go.bookingdetails.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.fragment.launcher.FragmentLauncher;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;

import javax.inject.Inject;

import kotlin.Lazy;

import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.flights.legacy.bookingdetails.di.BookingDetailsDependencies;
import net.brasaro.go.bookingdetails.covid.FlexibleTicketsConfig;
import net.brasaro.go.bookingdetails.di.BookingDetailsLiveDataSource;
import net.brasaro.go.bookingdetails.di.BookingDetailsScreenResolver;
import net.brasaro.go.di.BookingParametersHolder;
import net.brasaro.go.bookingdetails.presenter.MultiBookingPresenter;
import net.brasaro.go.booking.PriceFormatter;
import net.brasaro.go.flights.booking.pqs.FareStarsRenderer;
import net.brasaro.go.flights.multiticket.view.MultiTicketBookingView;
import net.brasaro.go.text.HelpCenterUrls;
import net.brasaro.go.platform.flights.parameter.MultiBookingParameters;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;
import net.brasaro.navigation.web.links.external.UrlNavigator;
import net.brasaro.shell.analytics.fragment.BaseFragment;
import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.component.AppComponent;
import net.brasaro.shell.component.ScopedComponentsKt;
import net.brasaro.shell.component.ScopedViewModel;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler;
import net.brasaro.shell.util.ui.DebouncedClickListener;

public class MultiBookingFragment extends BaseFragment {
    /**
     * Bundle key written by newInstance and read back both by the check in onCreate and by
     * buildComponent.
     */
    private static final String KEY_MULTI_TICKET_PARAMETERS = "multi_ticket_parameters";

    private Toolbar toolbar;
    private TextView toolbarTitle;
    private ObservableScrollView contentScrollView;
    private ViewGroup descriptionHolder;
    private LinearLayout bookingOptionsContainer;

    /**
     * Looked up from the hosting activity in onCreateView and cleared in onDestroyView; the help
     * button and every booking option view use it to open URLs.
     */
    private UrlNavigator navigator;

    @Inject
    PriceFormatter optionsFormatter;
    @Inject
    FragmentLauncher injector;

    @Inject
    FareStarsRenderer bookingOptionDependency;

    @Inject
    MultiBookingPresenter presenter;

    @Inject
    ACGConfigurationRepository acgConfigurationRepository;

    @Inject
    CustomTabsHandler feedbackViewFactory;
    @Inject
    CommaProvider commaProvider;

    @Inject
    FlexibleTicketsConfig priceFormatter;

    /**
     * The component is not built until getValue is first called, which onCreate does;
     * buildComponent then runs and needs the fragment arguments and an attached activity.
     */
    Lazy<ScopedViewModel> componentLazy = ScopedComponentsKt.javaScopedComponents(
            this, this::buildComponent);


    /**
     * Builds a plain full-width view of the given pixel height filled with one colour, used as
     * vertical spacing between booking option views.
     */
    private View createDivider(int height, int color) {
        View divider = new View(getContext());
        divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        divider.setBackgroundColor(color);
        return divider;
    }

    /**
     * Finds the screen class for the current activity and fetches the component shared within that
     * screen's scope, with the activity as owner. The unchecked cast fails if that component is
     * not a BookingDetailsLiveDataSource.
     */
    private BookingDetailsLiveDataSource getSharedComponent() {
        Class screenClass = BookingDetailsScreenResolver.getDetailsScreenClass(requireActivity());
        Lazy scopedComponent = ScopedComponentsKt.javaSharedScopedComponents(this, screenClass, this::requireActivity);
        return (BookingDetailsLiveDataSource) scopedComponent.getValue();
    }

    private void setupMoreButton(View rootView) {
        // The click goes through a DebouncedClickListener subclass, so the URL is opened from
        // onDebouncedClick rather than onClick.
        rootView.findViewById(R.id.pqsMoreButton).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Builds the help-center article URL from the current locale code, so the page
                // matches the app language.
                final String url = HelpCenterUrls.getPrimaryArticleUrl(localeProvider.getLocaleCode());
                navigator.openUrl(url);
            }
        });
    }

    private void setupToolbar(final View rootView) {
        toolbar = rootView.findViewById(R.id.toolbar);

        // If the back icon cannot be loaded, the toolbar gets neither a navigation icon nor the
        // back click listener.
        Drawable drawable = AppCompatResources.getDrawable(rootView.getContext(), R.drawable.bpk_native_android__back);
        if (drawable != null) {
            // The drawable is wrapped before tinting because DrawableCompat.setTint acts on the
            // wrapped drawable; the wrapped one is what gets installed.
            drawable = DrawableCompat.wrap(drawable);

            DrawableCompat.setTint(drawable,
                    ContextCompat.getColor(rootView.getContext(), R.color.bpkWhite));
            toolbar.setNavigationIcon(drawable);
            toolbar.setNavigationOnClickListener(MultiBookingFragment.this::onBackClicked);
        }
        toolbarTitle = rootView.findViewById(R.id.toolBarTitle);
    }

    private void onBackClicked(View view) {
        // Back navigation goes through the presenter instead of popping the fragment directly.
        presenter.closeView();
    }

    private ScopedViewModel buildComponent() {
        AppComponent appComponent = ComponentAccessorKt.fromFragment(this).getAppComponent();
        MultiBookingParameters multiBookingParameters;
        // Missing arguments and a missing parcelable both end up null here, so one check below
        // covers both cases.
        if (getArguments() == null) {
            multiBookingParameters = null;
        } else {
            multiBookingParameters = getArguments().getParcelable(KEY_MULTI_TICKET_PARAMETERS);
        }

        if (multiBookingParameters == null) {
            throw new IllegalArgumentException("MultiBookingParameters are not provided");
        }

        BookingDetailsComponent2.Builder builder = BookingDetailsComponent2.builder();
        // The cast throws ClassCastException if the app component does not implement
        // BookingDetailsDependencies.
        builder.setParentComponent((BookingDetailsDependencies) appComponent);
        // Joins this fragment's graph to the booking-details component shared with the rest of the
        // screen.
        builder.setConfigModule(this.getSharedComponent());
        // Hands the parcelled parameters to the graph so injected objects can read them.
        builder.setModule(new BookingParametersHolder(multiBookingParameters));
        return builder.build();
    }

    /**
     * Stores params under KEY_MULTI_TICKET_PARAMETERS; without them onCreate throws.
     */
    public static MultiBookingFragment newInstance(MultiBookingParameters params) {
        MultiBookingFragment fragment = new MultiBookingFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_MULTI_TICKET_PARAMETERS, params);
        fragment.setArguments(args);
        return fragment;
    }

    // Moves the description at half the scroll speed for a parallax effect.
    private void updateDescriptionOffset(int scrollY) {
        // For example, a scrollY of 300 shifts the description down by 150 pixels, so it appears
        // to move up at half the speed of the content.
        descriptionHolder.setTranslationY(scrollY / 2.0f);
    }

    @Override
    public void resumeAnalytics() {
        super.resumeAnalytics();
        // Hands this fragment to the launcher each time analytics resume.
        injector.showFragment(this);
    }

    /**
     * Pops the child back stack of the parent fragment if there is one, otherwise that of the
     * target fragment; with neither, nothing happens.
     */
    public void close() {
        if (getParentFragment() != null) {
            getParentFragment().getChildFragmentManager().popBackStack();
        } else if (getTargetFragment() != null) {
            getTargetFragment().getChildFragmentManager().popBackStack();
        }
    }

    @Override
    public String getName() {
        final Context context = getContext();

        // An empty name is returned while the fragment has no context, so getString is never
        // called when detached.
        if (context == null) {
            return "";
        } else {
            return context.getString(R.string.analytics_name_screen_multi_ticket);
        }
    }

    public void addBookingOption(PricingOptionV3 pricingOptionV3, int multiTicketIndex) {
        // Each option view gets the injected collaborators, the navigator, the presenter and its
        // index within the multi-ticket. The flexible-tickets flag is read once, when the view is
        // created.
        MultiTicketBookingView mainLeg = new MultiTicketBookingView(requireContext(),
                acgConfigurationRepository,
                bookingOptionDependency,
                optionsFormatter,
                commaProvider,
                pricingOptionV3,
                navigator,
                multiTicketIndex,
                presenter,
                priceFormatter.isFlexibleTicketsMessagingEnabled()
        );
        // Views are appended, so the order of calls sets the on-screen order; the width fills the
        // container and the height wraps the content.
        bookingOptionsContainer.addView(mainLeg, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void addSpacer() {
        final int colorId = ContextCompat.getColor(requireContext(), R.color.bpkBackgroundSecondary);
        // Spacer height is 16 passed through LayoutUtils.dpToPx, together with the secondary
        // background colour.
        final int spacingId = LayoutUtils.dpToPx(16, requireContext());
        bookingOptionsContainer.addView(createDivider(spacingId, colorId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fails early with a clear message before componentLazy is forced, since buildComponent
        // needs the same argument.
        if (getArguments() == null || !getArguments().containsKey(KEY_MULTI_TICKET_PARAMETERS)) {
            throw new RuntimeException("Missing Mandatory parameter: " + KEY_MULTI_TICKET_PARAMETERS);
        }

        // Forcing the lazy builds the component; the cast and inject must finish before
        // onCreateView, which uses presenter.
        MultiBookingFragmentComponent component = (MultiBookingFragmentComponent) componentLazy.getValue();
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_multibooking, container, false);

        bookingOptionsContainer = view.findViewById(R.id.bookingOptionLinearLayout);
        descriptionHolder = view.findViewById(R.id.descriptionTextHolder);

        contentScrollView = view.findViewById(R.id.contentScrollView);
        // Sets the translation once from the current scroll position, so the description is placed
        // correctly before any scroll callback arrives.
        updateDescriptionOffset(contentScrollView.getScrollY());
        contentScrollView.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
                updateDescriptionOffset(scrollY);
            }

            @Override
            public void onDownMotionEvent() {
            }

            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {
            }
        });

        // navigator must be set before setupMoreButton and before any booking option views are
        // added, because both use it.
        navigator = findHostOf(getActivity(), UrlNavigator.class);
        setupToolbar(view);
        setupMoreButton(view);
        // The presenter is attached last, after every view field it may drive is bound.
        presenter.attachView(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Callbacks are removed and the presenter detached before the view fields are nulled, so
        // no callback or presenter call reaches a nulled field.
        toolbar.setNavigationOnClickListener(null);
        contentScrollView.setScrollViewCallbacks(null);
        this.presenter.detachView(this);

        toolbar = null;
        contentScrollView = null;
        descriptionHolder = null;
        bookingOptionsContainer = null;
        toolbarTitle = null;
        navigator = null;

        super.onDestroyView();
    }

    public void clearBookingOptions() {
        // Removes both booking option views and spacers, since both live in the same container.
        bookingOptionsContainer.removeAllViews();
    }

    public void setTitle(String title) {
        this.toolbarTitle.setText(title);
    }


    abstract static class MultiBookingFragmentComponent extends ScopedViewModel {
        abstract void inject(MultiBookingFragment fragment);
    }
}
