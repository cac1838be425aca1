/*
 * Shows the booking partners for an itinerary in a bottom sheet: a SlidingScrollHandler drags the
 * ScrollView, and its offset moves the toolbar, the shadows and a dimmed background. onCreate
 * injects the fields through a component chosen by the host activity. onViewCreated then observes
 * the itinerary and search-config LiveData, sending itineraries to the PartnersPresenter and
 * passenger summaries to the header text. The presenter calls back through the SearchView2
 * methods; showFilters rebuilds alternating divider and partner rows and then sizes the sheet. The
 * scroll offset and the handler are set up lazily once views have measured, and most view
 * references are cleared in onDestroyView.
 */
package net.brasaro.go.bookingdetails.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.ksoichiro.android.observablescrollview.TouchInterceptionFrameLayout;

import java.util.List;
import java.util.Objects;

import androidx.lifecycle.ViewModelProvider;
import net.brasaro.flights.config.fragment.FlightsConfigComponent;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import app.valteVel.ConfigStrategyProvider;

import net.brasaro.flights.config.logic.bookingproviders.ProvidersDisplayMode;
import net.brasaro.flights.config.logic.bookingproviders.ProvidersNavParams;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.flights.legacy.bookingdetails.di.BookingDetailsDependencies;
import net.brasaro.flights.partners.presentation.PartnersFlexibleTicketsDisclaimerViewModel;
import net.brasaro.go.factories.config.Command;
import net.brasaro.go.factories.config.EmptyUseCase;
import net.brasaro.go.factories.config.NoOpCommand;
import net.brasaro.go.factories.config.SubscribableUseCase;
import net.brasaro.go.bookingdetails.interpolator.SnappyInterpolator;
import net.brasaro.go.bookingdetails.covid.FlexibleTicketsConfig;
import net.brasaro.go.bookingdetails.di.BookingDetailsLiveDataSource;
import net.brasaro.go.bookingdetails.di.BookingDetailsScreenResolver;
import net.brasaro.go.bookingdetails.viewmodel.PartnerViewModel;
import net.brasaro.go.bookingdetails.presenter.PartnersPresenter;
import net.brasaro.go.bookingdetails.presenter.SearchView2;
import net.brasaro.go.booking.PriceFormatter;
import net.brasaro.go.booking.SlidingScrollHandler;
import net.brasaro.go.flights.booking.pqs.FareStarsRenderer;
import net.brasaro.go.bookingdetails.activity.BookingDetailsActivity;
import net.brasaro.go.bookingdetails.activity.BookingTimetableDetailsActivity;
import net.brasaro.go.bookingdetails.view.partners.EnhancedPartnerView;
import net.brasaro.go.bookingdetails.view.partners.PartnerItemView;
import net.brasaro.go.bookingdetails.view.partners.PartnerView;
import net.brasaro.go.bookingdetails.view.partners.PartnersFlexibleTicketsDisclaimerView;
import net.brasaro.go.formatting.ListUtils;
import net.brasaro.go.platform.flights.parameter.MultiBookingParameters;
import net.brasaro.go.platform.flights.util.PassengerLabelUtil;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.text.HelpCenterUrls;
import net.brasaro.navigation.web.links.external.UrlNavigator;
import net.brasaro.shell.analytics.fragment.BaseFragment;
import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.di.flags.FeatureFlags;
import net.brasaro.shell.component.AppComponent;
import net.brasaro.shell.component.ScopedComponentsKt;
import net.brasaro.shell.component.ScopedViewModel;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam;
import net.brasaro.shell.ui.activity.ActivityContract;
import net.brasaro.shell.util.device.DeviceUtils;
import net.brasaro.shell.util.ui.DebouncedClickListener;
import net.brasaro.shell.util.ui.DrawableUtils;


/**
 * Acts as the presenter's view through SearchView2, as the onboarding listener for each partner
 * row, and as the OffsetListener through which the sheet's drag position returns to
 * onOffsetChanged.
 */
public class BookingProvidersFragment extends BaseFragment implements SlidingScrollHandler.OffsetListener, PartnerView.OnboardingListener, SearchView2, FeatureFlags {

    /**
     * The package-private fields are filled by inject(this) in onCreate, so none of them may be
     * used before that call.
     */
    CommaProvider mCommaProvider;
    PartnersPresenter mPresenter;
    PriceFormatter mPriceFormatter;
    ACGConfigurationRepository mAcgConfiguration;
    FareStarsRenderer partnerPolicy;
    FlexibleTicketsConfig mABTestProvider;
    LiveData<SearchConfig> mSearchConfigLiveData;
    LiveData<ItineraryV3> mItineraryLiveData;
    /**
     * Chooses the display mode (the ALWAYS_EXPANDED sheet never slides) and, through a non-null
     * flights config param, whether the bottom navigation is hidden while visible.
     */
    ProvidersNavParams mNavParams;
    /**
     * Resolved from the activity in onCreate; it opens the help article and is handed to every
     * partner row.
     */
    private UrlNavigator mHost;

    private View mRootView;
    /**
     * The platform short animation time, used for the header animations driven by scrolling.
     */
    private int mShortAnimationDuration;
    /**
     * Children alternate divider, partner, divider, and so on, so partner rows sit only at odd
     * indexes and the first and last children are dividers.
     */
    private LinearLayout mPartnersHolder;
    private ViewGroup mOtherProvidersHeaderContainer;
    private ViewGroup airlineContainer;
    private ViewGroup bwsContainer;
    private ViewGroup enhancedPartnersHolder;
    private TextView mTotalPricesText;
    private Toolbar mToolbar;
    private View mToolbarShadow;
    private View mScrollShadow;
    private View mBackgroundView;
    private TouchInterceptionFrameLayout mScrollWrapper;
    private ScrollView mScrollView;
    /**
     * Created once per view in updateScrollLayout, and only after a resting offset is known; it is
     * released and cleared in onDestroyView.
     */
    private SlidingScrollHandler mScrollInterceptionListener;
    private PartnersFlexibleTicketsDisclaimerView mFlexibilityDisclaimer;

    /**
     * Guards handler creation; onDestroyView resets it so that a recreated view gets a fresh
     * handler.
     */
    private boolean scrollInitialized = false;
    /**
     * Null until the partner list first measures with a non-zero height, then it stays fixed;
     * onDestroyView does not clear it, so a recreated view reuses the earlier value.
     */
    private Integer mScrollOffset = null;
    /**
     * Set when a layout pass finds no rows; the first later pass that finds rows consumes it and
     * slides the sheet up.
     */
    private boolean mPendingScrollAdjust = false;
    /**
     * The last requested header state, so animateHeader starts animations only on a change; the
     * toolbar pre-draw listener forces it to true so the first hide actually runs.
     */
    private boolean headerVisible;

    // Allow fragment component to be injected
    Lazy<ScopedViewModel> mComponentLazy = ScopedComponentsKt.javaScopedComponents(
            this,
            new Function0<ScopedViewModel>() {
                @Override
                public ScopedViewModel invoke() {
                    // The component depends on the host activity. The two details activities share
                    // the details screen's live data; any other host needs a target fragment
                    // holding a FlightsConfigComponent, or get() creates none and throws.
                    final AppComponent appComponent = ComponentAccessorKt.fromFragment(BookingProvidersFragment.this).getAppComponent();
                    ScopedViewModel scopedViewModel;
                    if (requireActivity() instanceof BookingDetailsActivity || requireActivity() instanceof BookingTimetableDetailsActivity) {
                        DetailsPageComponent.Builder builder = BookingDetailsComponent.builder();
                        builder.setBookingDetails((BookingDetailsDependencies) appComponent);
                        builder.setDependencies(getDependencies());
                        // Both branches read the nav params under the same argument key that
                        // newInstance writes; requireNonNull makes a fragment that was built
                        // without newInstance fail here.
                        builder.setNavParams(Objects.requireNonNull(requireArguments().getParcelable("ProvidersFragmentNavParams")));
                        scopedViewModel = builder.build();
                    } else {
                        ProvidersPageComponent.Builder builder = FlightsBookingDetailsComponent.builder();
                        builder.setBookingDetails((BookingDetailsDependencies) appComponent);
                        builder.setHostListener(new ViewModelProvider(getTargetFragment()).get(FlightsConfigComponent.class));
                        builder.setNavParams(Objects.requireNonNull(requireArguments().getParcelable("ProvidersFragmentNavParams")));
                        scopedViewModel = builder.build();
                    }
                    // onCreate casts this result to BookingProvidersInjector, which works because
                    // both component types extend it.
                    return scopedViewModel;
                }
            }
    );

    /**
     * Stores the nav params in the fragment arguments, which survive recreation, under the key the
     * component lambda reads back.
     */
    public static BookingProvidersFragment newInstance(ProvidersNavParams navParams) {
        BookingProvidersFragment bookingProvidersFragment = new BookingProvidersFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ProvidersFragmentNavParams", navParams);
        bookingProvidersFragment.setArguments(bundle);
        return bookingProvidersFragment;
    }

    /**
     * The toolbar close icon takes the same dismiss path as a background tap and close().
     */
    private void onNavigationClick(View view) {
        dismiss();
    }

    /**
     * LiveData also replays the current value when observing starts, so the presenter receives an
     * already-loaded itinerary too.
     */
    private void onItineraryChanged(ItineraryV3 itinerary) {
        mPresenter.onItineraryLoaded(itinerary);
    }

    /**
     * Rebuilds the header text on every search config emission; see buildPassengerSummary for how
     * it is assembled.
     */
    private void onSearchConfigChanged(SearchConfig config) {
        mTotalPricesText.setText(buildPassengerSummary(config.getAdults(), config.getChildren(), config.getInfants(), config.getCabinClass()));
    }

    /**
     * Trims children from the end until at most the target count remains; for example, 9 children
     * with a target of 7 removes the divider at index 8 and the partner at index 7.
     */
    private void removeExtraViews(int newPartnerCount) {
        while (mPartnersHolder.getChildCount() > newPartnerCount) {
            mPartnersHolder.removeViewAt(mPartnersHolder.getChildCount() - 1);
        }
    }

    /**
     * Used for scroll-driven header changes, which animate over the short system duration.
     */
    private void animateHeaderDefault(boolean visible) {
        animateHeader(visible, mShortAnimationDuration);
    }

    /**
     * Showing moves the toolbar and its shadow to translation 0; hiding lifts both by the toolbar
     * height plus the shadow size, for example 56 + 4 = -60 px, so nothing peeks out. It does
     * nothing when the state is unchanged.
     */
    private void animateHeader(boolean visible, int duration) {
        if (headerVisible != visible) {
            int headerY = visible ? 0 : -(mToolbar.getHeight() + getResources().getDimensionPixelSize(R.dimen.default_shadow_size));

            mToolbar.animate()
                    .translationY(headerY)
                    .setInterpolator(new SnappyInterpolator())
                    .setDuration(duration)
                    .start();

            mToolbarShadow.animate()
                    .translationY(headerY)
                    .setInterpolator(new SnappyInterpolator())
                    .setDuration(duration)
                    .start();

            // The state is recorded when the animation starts, not when it finishes, so a reversal
            // during an animation starts a new one straight away.
            headerVisible = visible;
        }
    }

    /**
     * A zero duration moves the header off screen at once.
     */
    private void hideHeader() {
        animateHeader(false, 0);
    }

    /**
     * Appends children until the target count is reached; an even current count adds a divider and
     * an odd one adds a partner row. From empty with a target of 5, this gives divider, partner,
     * divider, partner, divider. It adds nothing when the fragment has no context.
     */
    private void addPartnerViews(int newViewsCount) {
        Context context = getContext();
        if (context == null) return;

        int dividerColor = getResources().getColor(R.color.bpkLine);
        // A 1 dp divider converted to pixels for the current density.
        int dividerHeight = LayoutUtils.dpToPx(1, context);

        while (mPartnersHolder.getChildCount() < newViewsCount) {
            if (mPartnersHolder.getChildCount() % 2 == 0) {
                mPartnersHolder.addView(createDividerView(dividerHeight, dividerColor));
            } else {
                PartnerView partnerItem = createPartnerRenderer();
                // The config flag is read again for each new row rather than once per call.
                boolean showBaggageAndFarePolicy = mAcgConfiguration.getBoolean(R.string.baggage_and_fare_policy);

                // setup returns the configured row, and that return value is what gets added; this
                // fragment is passed as the onboarding listener.
                partnerItem = partnerItem
                        .setup(mPresenter, this,
                                mPriceFormatter,
                                partnerPolicy,
                                true,
                                mCommaProvider,
                                mHost,
                                showBaggageAndFarePolicy,
                                NoRatingPartnersKt.getNoRatingPartnerIds(mAcgConfiguration),
                                mABTestProvider.isFlexibleTicketsMessagingEnabled()
                        );

                // The cast holds because createPartnerRenderer builds a PartnerItemView.
                mPartnersHolder.addView((View) partnerItem);
            }
        }
    }

    /**
     * The only place that picks the row implementation used by addPartnerViews and bound in
     * bindPartners.
     */
    private PartnerView createPartnerRenderer() {
        return new PartnerItemView(getContext());
    }

    /**
     * A full-width plain view of the given pixel height and colour, used between and around
     * partner rows.
     */
    private View createDividerView(int dividerHeight, int dividerColor) {
        View view = new View(getContext());
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dividerHeight));
        view.setBackgroundColor(dividerColor);
        return view;
    }

    /**
     * Fetches the live-data source shared with the details screen. It is scoped to the class the
     * resolver picks for the host activity and owned by that activity, and only the
     * details-activity branch of the component lambda uses it.
     */
    private BookingDetailsLiveDataSource getDependencies() {
        return (BookingDetailsLiveDataSource) ScopedComponentsKt.javaSharedScopedComponents(
                this,
                BookingDetailsScreenResolver.getDetailsScreenClass(requireActivity()),
                this::requireActivity
        ).getValue();
    }

    /**
     * A common supertype of both components, so onCreate can inject without knowing which builder
     * ran.
     */
    static abstract class BookingProvidersInjector extends ScopedViewModel {
        abstract void inject(BookingProvidersFragment target);
    }

    /**
     * Built when the host is one of the two details activities; it needs the details screen's
     * shared live-data source.
     */
    abstract static class DetailsPageComponent extends BookingProvidersInjector {
        interface Builder {
            Builder setBookingDetails(BookingDetailsDependencies bookingDetailsComponent);

            Builder setDependencies(BookingDetailsLiveDataSource dependencies);

            Builder setNavParams(ProvidersNavParams navParams);

            DetailsPageComponent build();
        }
    }

    /**
     * Built for any other host; it takes a ConfigStrategyProvider, for which the lambda passes the
     * FlightsConfigComponent from the target fragment.
     */
    abstract static class ProvidersPageComponent extends BookingProvidersInjector {
        interface Builder {
            Builder setBookingDetails(BookingDetailsDependencies bookingDetailsComponent);

            Builder setHostListener(ConfigStrategyProvider host);

            Builder setNavParams(ProvidersNavParams navParams);

            ProvidersPageComponent build();
        }
    }

    static class ProvidersDependencies {
        SubscribableUseCase provideFirstComponent() {
            return EmptyUseCase.INSTANCE;
        }

        Command provideSecondComponent() {
            return NoOpCommand.INSTANCE;
        }
    }

    /**
     * Each provide call creates a new holder, and the LiveData methods return that same object
     * typed as read-only, so the fragment observes exactly what the holder's writers post.
     */
    public static class FragmentDependencies {

        /**
         * Throws when the nav params carry no flights config param.
         */
        FlightsConfigNavigationParam provideConfigNavigationParam(ProvidersNavParams mNavParams) {
            return Objects.requireNonNull(mNavParams.getFlightsConfigParam()).getFlightsConfigNavigationParam();
        }

        MutableLiveData<SearchConfig> provideSearchConfigHolder() {
            return new MutableLiveData<>();
        }

        MutableLiveData<ItineraryV3> provideItineraryHolder() {
            return new MutableLiveData<>();
        }

        LiveData<SearchConfig> searchConfigLiveData(MutableLiveData<SearchConfig> searchConfigHolder) {
            return searchConfigHolder;
        }

        LiveData<ItineraryV3> itineraryLiveData(MutableLiveData<ItineraryV3> itineraryHolder) {
            return itineraryHolder;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mHost = findHostOf(getActivity(), UrlNavigator.class);
        // After super.onCreate, the first getValue on the lazy component builds it and injects
        // every package-private field.
        super.onCreate(savedInstanceState);

        ((BookingProvidersInjector) mComponentLazy.getValue()).inject(this);
    }

    @Override
    protected int getTitleResId() {
        return R.string.analytics_name_screen_providers;
    }

    /**
     * Attaches as the presenter's view each time the screen becomes visible; the bottom navigation
     * is hidden only when opened with a flights config param.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        mPresenter.setView(this);
        if (mNavParams.getFlightsConfigParam() != null) {
            ((ActivityContract) requireActivity()).hideBottomNav(false);
        }
    }

    @Override
    public void stopAnalytics() {
        super.stopAnalytics();
        // Paired with onVisible: it detaches from the presenter and restores the bottom navigation
        // under the same condition that hid it.
        mPresenter.detachIfCurrent(this);
        if (mNavParams.getFlightsConfigParam() != null) {
            ((ActivityContract) requireActivity()).showBottomNav(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with an inflater built from the fragment context rather than the one passed in.
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_booking_providers, container, false);
        mShortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);

        mPartnersHolder = mRootView.findViewById(R.id.partnersHolder);
        mTotalPricesText = mRootView.findViewById(R.id.totalPricesForText);
        mScrollView = mRootView.findViewById(R.id.scrollview);
        mToolbar = mRootView.findViewById(R.id.toolbar);
        TextView toolbarTitle = mRootView.findViewById(R.id.toolbarTitle);
        toolbarTitle.setText(getString(R.string.key_booking_providerstitle));
        ((TextView) mRootView.findViewById(R.id.bookDirectHeader)).setText(getString(R.string.key_booking_providers_enhanced_booking_airlinedbook_title));
        ((TextView) mRootView.findViewById(R.id.bookWithUsHeader)).setText(getString(R.string.key_booking_providers_enhanced_booking_bws_title));
        ((TextView) mRootView.findViewById(R.id.sortedByPrice)).setText(getString(R.string.key_booking_providers_enhanced_booking_morechoices_subtitle));
        TextView otherProvidersHeader = mRootView.findViewById(R.id.otherProvidersHeader);
        mOtherProvidersHeaderContainer = mRootView.findViewById(R.id.otherProvidersHeaderContainer);

        airlineContainer = mRootView.findViewById(R.id.airlineContainer);
        EnhancedPartnerView airlineProvider = mRootView.findViewById(R.id.airlineProvider);
        bwsContainer = mRootView.findViewById(R.id.bwsContainer);
        EnhancedPartnerView bwsProvider = mRootView.findViewById(R.id.bwsProvider);
        enhancedPartnersHolder = mRootView.findViewById(R.id.enhancedPartnersHolder);

        mToolbarShadow = mRootView.findViewById(R.id.toolbarShadow);

        mToolbar.setNavigationIcon(DrawableUtils.getTintedDrawable(mRootView.getContext(), R.drawable.bpk_native_android__close, R.color.bpkWhite));
        mToolbar.setNavigationOnClickListener(BookingProvidersFragment.this::onNavigationClick);

        // In this mode the root takes the header colour, and onOffsetChanged keeps the header
        // shown instead of sliding the sheet.
        if (mNavParams.getMode() == ProvidersDisplayMode.ALWAYS_EXPANDED) {
            mRootView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bookingDetailsHeaderColor));
        }

        // Handle clicks on the background to dismiss the fragment
        mBackgroundView = mRootView.findViewById(R.id.background);
        mBackgroundView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dismiss();
            }
        });

        mScrollShadow = mRootView.findViewById(R.id.scrollShadow);

        // Set up the scroll listener for the ScrollView
        mScrollWrapper = mRootView.findViewById(R.id.scrollWrapper);
        // Try to set the offset when the layout is ready
        mScrollWrapper.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Waits until the wrapper has a size, then runs once: the offset height -
                        // 1 (for example 1199 for a 1200 px wrapper) parks the sheet just below
                        // the visible area, and updateScrollLayout then creates the handler that
                        // animates it up. Returning false also cancels each frame until then.
                        if (mScrollWrapper != null && mScrollWrapper.getHeight() != 0 && mScrollWrapper.getWidth() != 0) {
                            mScrollWrapper.getViewTreeObserver().removeOnPreDrawListener(this);
                            onOffsetChanged(mScrollWrapper.getHeight() - 1);
                            updateScrollLayout();
                        }
                        return false;
                    }
                });

        mToolbar.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (mToolbar.getHeight() != 0) {
                    mToolbar.getViewTreeObserver().removeOnPreDrawListener(this);
                    // headerVisible starts false, so without this forced value hideHeader would
                    // see no change and leave the toolbar in place; returning false skips that one
                    // frame, and true lets frames draw while the height is still zero.
                    headerVisible = true; // Force the animation to trigger if necessary
                    hideHeader();
                    return false;
                }
                return true;
            }
        });

        mFlexibilityDisclaimer = mRootView.findViewById(R.id.flexibilityDisclaimer);
        // showPartners fills the disclaimer only under the same flag, so it stays hidden and empty
        // when the flag is off.
        mFlexibilityDisclaimer.setVisibility(mABTestProvider.isFlexibleTicketsMessagingEnabled() ? View.VISIBLE : View.GONE);

        setupMoreButton();

        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are added again for a new view.
        mItineraryLiveData.observe(getViewLifecycleOwner(), this::onItineraryChanged);
        mSearchConfigLiveData.observe(getViewLifecycleOwner(), this::onSearchConfigChanged);

        // The presenter is told the screen was shown only on first creation, not after restoring
        // saved state.
        if (savedInstanceState == null) {
            mPresenter.onScreenShown();
        }
    }

    @Override
    public void onDestroyView() {
        // The handler is released before the wrapper it listens on is cleared; the reset flag lets
        // the next view create a new handler, while mScrollOffset and mPendingScrollAdjust keep
        // their values.
        if (mScrollInterceptionListener != null) {
            mScrollInterceptionListener.release();
        }
        mScrollInterceptionListener = null;
        scrollInitialized = false;
        mScrollWrapper = null;
        mTotalPricesText = null;
        mPartnersHolder = null;
        mBackgroundView = null;
        mToolbarShadow = null;
        mScrollShadow = null;
        mScrollView = null;
        mRootView = null;
        mToolbar = null;
        super.onDestroyView();
    }

    /**
     * Has three exits. An ALWAYS_EXPANDED fragment with no parent fragment posts a back press. A
     * measured sheet with a handler animates fully down, and onOffsetChanged then pops it.
     * Anything else pops the parent's child back stack directly.
     */
    void dismiss() {
        if (mNavParams.getMode() == ProvidersDisplayMode.ALWAYS_EXPANDED
                && getParentFragment() == null
                && getActivity() != null) {
            // Posting delays the back press until after the current call returns.
            new Handler().post(BookingProvidersFragment.this::goBack);
            return;
        }
        if (mScrollView.getHeight() != 0 && mScrollInterceptionListener != null) {
            // Animating to the scroll view height pushes the offset to that height, which meets
            // the pop condition in onOffsetChanged.
            mScrollInterceptionListener.animateTo(mScrollView.getHeight());
        } else {
            try {
                if (getParentFragment() != null) {
                    getParentFragment().getChildFragmentManager().popBackStack();
                }
            } catch (Exception e) {
                // Ignore failures while closing
            }
        }
    }

    @Override
    public void onOffsetChanged(float offset) {
        // Offsets arriving while the fragment is not resumed or is being removed are ignored.
        if (!isResumed() || isRemoving()) return;

        if (mNavParams.getMode() == ProvidersDisplayMode.ALWAYS_EXPANDED) {
            animateHeader(true, 0);
            return;
        }
        mScrollView.setTranslationY(offset);
        mScrollShadow.setTranslationY(offset);

        // The background sits above the sheet and fades as the sheet drops; with a height of 1000
        // and an offset of 250, it moves to -750 with alpha 0.8 × 0.75 = 0.6.
        mBackgroundView.setTranslationY(-mScrollView.getHeight() + offset);
        mBackgroundView.setAlpha(0.8f * (1 - offset / mScrollView.getHeight()));

        // Adjust the ActionBar
        if (mScrollInterceptionListener != null) {
            // The header shows while the sheet is above its resting maximum offset and hides once
            // it reaches it.
            animateHeaderDefault(offset < mScrollInterceptionListener.getMaxOffset());
        }
        // If we are below the visible area and we are still displaying this fragment, try to close
        if ((mScrollView.getHeight() != 0 && offset >= mScrollView.getHeight()) || (mScrollView.getHeight() != 0 && mScrollView.getY() >= mScrollView.getHeight())) {
            try {
                if (getParentFragment() != null) {
                    getParentFragment().getChildFragmentManager().popBackStack();
                }
            } catch (Exception e) {
                // Ignore failures while closing
            }
        }
    }

    @Override
    public void showBookingParameters(MultiBookingParameters parameters) {
        // Adds MultiBookingFragment into the popup container through the parent manager, with a
        // fade, on the back stack so that back removes it.
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.add(R.id.bookingPopupContent, MultiBookingFragment.newInstance(parameters), "MultiBookingFragment");
        transaction.addToBackStack(null);
        // Allowing state loss lets the popup open even after state was saved; it is then not
        // restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onBackNavigation() {
        // Only records the close; returning false leaves the navigation itself to the caller.
        mPresenter.trackScreenClosed();
        return false;
    }

    @Override
    public boolean onUpNavigation() {
        // Same as back navigation: it records the close and leaves the handling to the caller.
        mPresenter.trackScreenClosed();
        return false;
    }

    @Override
    public void showLoading() {
        // Raises the sheet to offset 0 and scrolls its content by one viewport height.
        if (mScrollInterceptionListener != null) {
            mScrollInterceptionListener.animateTo(0);
        }
        mScrollView.smoothScrollTo(0, mScrollView.getHeight());
    }

    @Override
    public void showFilters(List<PartnerViewModel> partners) {
        // A null or empty list returns early and keeps the rows already shown.
        if (ListUtils.isNullOrEmpty(partners)) {
            return;
        }

        mToolbar.setNavigationIcon(DrawableUtils.getTintedDrawable(mRootView.getContext(), R.drawable.bpk_native_android__close, R.color.bpkWhite));

        // All partners share a single price when every entry equals the first one
        boolean singlePrice = false;
        // The flag becomes true only for two or more partners whose neighbours are all equal by
        // PartnerViewModel.equals; [A, A, A] gives true, [A, B] gives false, and a single partner
        // leaves it false.
        if (partners != null && partners.size() > 1) {
            PartnerViewModel previous = null;
            singlePrice = false;
            for (int i = 0; i < partners.size(); i++) {
                PartnerViewModel current = partners.get(i);
                if (i == 0) {
                    singlePrice = true;
                } else {
                    singlePrice = singlePrice && previous.equals(current);
                }
                previous = current;
            }
        }

        if (partners != null) {
            bindPartners(partners, singlePrice);
        } else {
            mPartnersHolder.removeAllViews();
        }
        // Update the scroll view to match the screen
        updateScrollLayout();
    }

    private void bindPartners(List<PartnerViewModel> partners, boolean singlePrice) {
        // n partners need 2n + 1 children, each row framed by dividers; 3 partners give 7
        // children, with the rows at indexes 1, 3 and 5.
        int totalChildViews = (2 * partners.size()) + 1;

        // Trimming before adding keeps existing rows so they are rebound rather than recreated.
        removeExtraViews(totalChildViews);
        addPartnerViews(totalChildViews);
        int i = 0;
        for (PartnerViewModel model : partners) {
            // Now get the views
            View view = mPartnersHolder.getChildAt(1 + i++ * 2);
            // Bind to the data
            ((PartnerView) view).bindPricingOption(model, null, singlePrice);
        }
    }

    /**
     * Called from the wrapper's first measured pre-draw and after each showFilters. It computes
     * the resting offset once, creates the handler once, and then applies any pending upward
     * slide; without a context it does nothing.
     */
    private void updateScrollLayout() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // Mark that we may need a scroll adjustment to accommodate new partners being added.
        if (mPartnersHolder.getChildCount() == 0) {
            mPendingScrollAdjust = true;
        }

        // Calculate the default offset
        if (mScrollOffset == null && mScrollWrapper.getWidth() != 0 && mScrollWrapper.getHeight() != 0) {
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(mScrollWrapper.getWidth(), View.MeasureSpec.AT_MOST);
            mPartnersHolder.measure(heightMeasureSpec, widthMeasureSpec);
            if (mPartnersHolder.getMeasuredHeight() != 0) {
                // The peek is the smaller of two action-bar heights and half the wrapper: a 112 px
                // bar and a 1600 px wrapper give 224.
                int minPeekHeight = Math.min(LayoutUtils.getActionBarHeight(context) * 2, (mScrollWrapper.getHeight() / 2));
                mScrollOffset = 0;
                // The offset leaves the list's full height visible where it fits, but never less
                // than the peek: with a 1600 px wrapper, 600 px of content and a top of 100, it is
                // 900; with 1500 px of content, 0 is raised to 224.
                mScrollOffset = (int) Math.max(mScrollWrapper.getHeight() - mPartnersHolder.getMeasuredHeight() - mPartnersHolder.getY(), minPeekHeight);

            }
        }

        // The handler is created once per view. Big tablets open fully at 0; other devices open at
        // the computed offset.
        if (mScrollOffset != null && !scrollInitialized) {
            mScrollInterceptionListener = new SlidingScrollHandler(mScrollView,
                    this, mScrollOffset);
            // Big tablets open fully at 0; other devices open at the computed offset.
            int offset = DeviceUtils.isBigTablet(context) ? 0 : mScrollOffset;
            mScrollInterceptionListener.animateTo(offset);
            mScrollWrapper.setScrollInterceptionListener(mScrollInterceptionListener);
            scrollInitialized = true;
        }

        // Adjust the scroll if we have new views that weren't there before
        if (mPendingScrollAdjust && mPartnersHolder.getChildCount() > 0) {
            mPendingScrollAdjust = false;
            // Moves the sheet up by half the wrapper from where it sits now; a translation of 900
            // with a 1600 px wrapper targets 100.
            mScrollInterceptionListener.animateTo((int) mScrollView.getTranslationY() - mScrollWrapper.getHeight() / 2);
        }
    }

    private void setupMoreButton() {
        // The help button opens the primary help article for the current locale code through
        // mHost.
        mRootView.findViewById(R.id.pqsMoreButton).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                String url = HelpCenterUrls.getPrimaryArticleUrl(localeProvider.getLocaleCode());
                mHost.openUrl(url);
            }
        });
    }

    @Override
    public void onOnboardingClosed() {
        // A partner row's onboarding close is passed on to the presenter.
        mPresenter.dismissOnboarding();
    }

    /**
     * Joins the non-zero passenger labels with the locale comma, never starting with one. For
     * example, 2 adults and 1 infant give the adult label, a comma and the infant label, while
     * children alone get no comma. Cabin classes outside the four listed give an empty label. Both
     * parts are lower-cased in the app locale, then formatted with the culture currency.
     */
    private String buildPassengerSummary(int adults, int children, int infants, CabinClass cabinClass) {
        StringBuilder passengerSummaryBuilder = new StringBuilder();
        boolean isCommaRequired = false;

        if (adults != 0) {
            passengerSummaryBuilder.append(PassengerLabelUtil.adultsLabelCaps(getContext(), adults));
            isCommaRequired = true;
        }

        if (children != 0) {
            if (isCommaRequired) {
                passengerSummaryBuilder.append(mCommaProvider.getComma());
            }
            passengerSummaryBuilder.append(PassengerLabelUtil.childrenLabelCaps(getContext(), children));
            isCommaRequired = true;
        }

        if (infants != 0) {
            if (isCommaRequired) {
                passengerSummaryBuilder.append(mCommaProvider.getComma());
            }
            passengerSummaryBuilder.append(PassengerLabelUtil.infantsLabelCaps(getContext(), infants));
        }

        String cabinClassLabel;
        if (cabinClass == CabinClass.ECONOMY) {
            cabinClassLabel = getString(R.string.key_common_cabinclasseconomycaps);
        } else if (cabinClass == CabinClass.PREMIUMECONOMY) {
            cabinClassLabel = getString(R.string.key_common_cabinclasspremiumeconomycaps);
        } else if (cabinClass == CabinClass.BUSINESS) {
            cabinClassLabel = getString(R.string.key_common_cabinclassbusinesscaps);
        } else if (cabinClass == CabinClass.FIRST) {
            cabinClassLabel = getString(R.string.key_common_cabinclassfirstcaps);
        } else {
            cabinClassLabel = "";
        }

        return getString(R.string.key_booking_passengerlabelwithcurrency, passengerSummaryBuilder.toString().toLowerCase(localeProvider.getLocale()),
                cabinClassLabel.toLowerCase(localeProvider.getLocale()), culturePreferences.getCultureSettings().getCurrency());
    }

    @Override
    public void close() {
        // Closing from the presenter follows the same dismiss paths as a user close.
        dismiss();
    }

    private void goBack() {
        // Runs from the post in dismiss, after the dismiss call has returned.
        getActivity().onBackPressed();
    }

    @Override
    public void refresh() {
        // Hides onboarding on every partner row; dividers fail the instanceof check and are
        // skipped.
        for (int i = 0; i < mPartnersHolder.getChildCount(); ++i) {
            View view = mPartnersHolder.getChildAt(i);
            if (view instanceof PartnerView) {
                ((PartnerView) view).hideOnboarding();
            }
        }
    }

    @Override
    public void showPartners(PartnersFlexibleTicketsDisclaimerViewModel viewModel) {
        // The data is ignored when the flag is off or before the disclaimer view has been found.
        if (mABTestProvider.isFlexibleTicketsMessagingEnabled() && mFlexibilityDisclaimer != null) {
            mFlexibilityDisclaimer.setData(viewModel);
        }
    }
}
