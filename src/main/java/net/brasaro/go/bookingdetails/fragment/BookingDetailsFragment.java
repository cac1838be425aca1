/*
 * Runs the booking details screen: it inflates the booking layout, binds the header, good-to-know,
 * actions, price and book-button views, and sends user actions, menu taps and dialog results to
 * detailsPresenter. The presenter calls back through public methods such as showItinerary,
 * showPassengerConfig and the dialog builders. Dependencies come from a component built lazily on
 * top of the activity's shared component, and onCreate injects it after super.onCreate. View
 * fields are set in onCreateView and set to null in onDestroyView. The presenter is attached to
 * this fragment in onCreateView and detached, if still current, in onDestroyView. Dialogs are
 * identified by string tags, and the positive, negative and cancel callbacks map each tag to a
 * presenter call.
 */
package net.brasaro.go.bookingdetails.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;

import net.brasaro.backpack.button.BpkButton;
import net.brasaro.backpack.spinner.BpkSpinner;
import net.brasaro.backpack.text.BpkText;
import net.brasaro.flights.config.logic.bookingproviders.ProvidersNavParams;
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.flights.dayviewlegacy.contract.models.PassengerConfig;
import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.go.bookingdetails.activity.BookingDetailsActivity;
import net.brasaro.go.bookingdetails.parameter.DetailParams;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappySegment;
import net.brasaro.go.bookingdetails.view.booking.BookingActionsView;
import net.brasaro.go.bookingdetails.view.booking.BookingGoodToKnowHolderView;
import net.brasaro.go.bookingdetails.view.booking.header.BookingHeaderItineraryView;
import net.brasaro.go.bookingdetails.di.BookingDetailsComponentImpl;
import net.brasaro.go.bookingdetails.di.BookingDetailsScreenResolver;
import net.brasaro.go.bookingdetails.di.FragmentInjector;
import net.brasaro.go.bookingdetails.presenter.BookingDetailsPresenter;
import net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverter;
import net.brasaro.go.smallview.SmallViewSource;
import net.brasaro.go.smallview.ViewGroupSmallViewSource;
import net.brasaro.go.flights.multiticket.listener.OnSelectionListener;
import net.brasaro.go.bookingdetails.viewmodel.BookingDetailsViewModel;
import net.brasaro.go.passengerdialog.ui.PassengerInformationDialog;
import net.brasaro.go.share.navigation.BookingDetailsShareNavigator;
import net.brasaro.go.text.HelpCenterUrls;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;
import net.brasaro.shell.component.ScopedComponentsKt;
import net.brasaro.shell.component.ScopedViewModel;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.enums.AnalyticsEvent;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.shell.analytics.fragment.GoActivityBase;
import net.brasaro.shell.dialog.MessageDialogFragment;
import net.brasaro.shell.dialog.alert.DialogFragmentListener;
import net.brasaro.shell.appbar.ViewExtensionsKt;
import net.brasaro.shell.appbar.ViewPosition;
import net.brasaro.shell.settings.kinds.PreferenceKind;
import net.brasaro.shell.ui.view.GoBpkButton;
import net.brasaro.shell.ui.view.GoBpkTextView;
import net.brasaro.shell.util.ui.DebouncedClickListener;
import net.brasaro.shell.util.ui.DrawableUtils;
import net.brasaro.tripplanning.flow.calendarscroll.LayoutDirectionUtil;

/**
 * Booking details screen. It owns the view references, which are only valid between onCreateView
 * and onDestroyView, and forwards user actions and dialog results to detailsPresenter.
 */
public class BookingDetailsFragment extends BookingDetailsBaseFragment implements SmallViewSource, PassengerInformationDialog.OnPassengersChangedListener, DialogFragmentListener, BookingActionsView.ActionsListener {
    private BookingActionsView actionsView;
    /**
     * createInjector runs only on the first getValue, which onCreate triggers. Until then no
     * fragment component exists and the injected fields below are still null.
     */
    Lazy<ScopedViewModel> componentLazy = ScopedComponentsKt.javaScopedComponents(this, () -> createInjector());
    private BookingGoodToKnowHolderView goodToKnowView;
    private BookingHeaderItineraryView headerView;
    /**
     * This field and the other package-private fields with no initialiser are never assigned in
     * this class, so they hold values only after the inject call in onCreate.
     */
    BookingDetailsViewModel bookingDetailsViewModel;
    private GoBpkButton mBookButton;
    private MenuItem mWatchMenuItem;
    AnalyticsDispatcher mobileAttributionLogger;
    ACGConfigurationRepository mutableACGConfiguration;
    BookingDetailsShareNavigator shareNavigator;
    private DebouncedClickListener onShareClickListener;
    /**
     * Every view under rootView that implements OnSelectionListener, collected once in
     * onCreateView and emptied in onDestroyView.
     */
    private List<OnSelectionListener> passengerItems;
    PassengerConfigurationProvider passengerSelectionConfigurationProvider;
    FacebookAnalyticsHelper pcHorizontalFragment;
    private BpkSpinner pcSpinner;
    BookingDetailsPresenter detailsPresenter;
    private TextView priceText;
    private ViewGroup rootView;
    RouteHappyConverter roundedCornersFactory;
    private ScrollView scrollView;
    private Toolbar toolbar;

    /**
     * One debounced listener is shared by the button and its holder, so a tap on either reaches
     * onSponsoredBookingClicked. onCreateView wires the regular book button this way, and
     * showItinerary rewires the sponsored one.
     */
    private void bindClickListeners(View bookButton, View bookButtonHolder, BookingHeaderItineraryView itineraryView) {
        DebouncedClickListener debouncedClickListener = new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                BookingDetailsFragment.this.detailsPresenter.onSponsoredBookingClicked();
            }
        };
        bookButton.setOnClickListener(debouncedClickListener);
        bookButtonHolder.setOnClickListener(debouncedClickListener);
    }

    /**
     * The flag is inverted for the loading state. Passing true gives a button that is not loading
     * and is enabled; passing false shows loading and disables taps.
     */
    private void setBookButtonLoading(boolean enabled) {
        this.mBookButton.setLoading(!enabled);
        this.mBookButton.setEnabled(enabled);
    }

    /**
     * The item is created with a placeholder title, which is then replaced by a span-styled copy
     * of titleRes. A null iconRes leaves a text-only item, and any other value is tinted white.
     */
    private MenuItem addMenuItem(Context context, Menu menu, int itemId, Integer iconRes, int titleRes, int showAsAction) {
        MenuItem add = menu.add(0, itemId, 0, R.string.placeholder);
        add.setShowAsAction(showAsAction);
        add.setTitle(new SpannableStringBuilder().append(getString(titleRes), new net.brasaro.backpack.text.BpkTextSpan(context, 2, BpkText.Weight.NORMAL), 33));
        if (iconRes != null) {
            add.setIcon(DrawableUtils.getTintedDrawable(context, iconRes.intValue(), R.color.bpkWhite));
        }
        return add;
    }

    /**
     * Returns 0 for items that have no analytics name, and onOptionsItemSelected treats 0 as "do
     * not log". For example, menu_book_share maps to analytics_name_menu_booking_share.
     */
    private int getMenuItemAnalyticsName(int itemId) {
        if (itemId == R.id.menu_book_watch_flight) {
            return R.string.analytics_name_menu_booking_watch_flight;
        }
        if (itemId == R.id.menu_book_currency) {
            return R.string.analytics_name_menu_booking_currency;
        }
        if (itemId == R.id.menu_book_share) {
            return R.string.analytics_name_menu_booking_share;
        }
        return 0;
    }

    /**
     * The shared component is keyed by the screen class resolved from the host activity.
     * requireActivity throws if the fragment is not attached, so this works only while attached,
     * as during onCreate through createInjector.
     */
    private BookingDetailsActivity.BookingDetailsComponent getActivityComponent() {
        return (BookingDetailsActivity.BookingDetailsComponent) ScopedComponentsKt.javaSharedScopedComponents(this, BookingDetailsScreenResolver.getDetailsScreenClass(requireActivity()), this::requireActivity).getValue();
    }

    private void bindActionsView(View view) {
        this.actionsView = (BookingActionsView) view.findViewById(R.id.summary_actions_card);
    }

    private void bindPriceText() {
        this.priceText = (TextView) this.rootView.findViewById(R.id.bookButtonPriceText);
    }

    private void bindPassengerItems() {
        this.passengerItems = ViewExtensionsKt.findViewsOfType(this.rootView, OnSelectionListener.class);
    }

    private void bindGoodToKnowView() {
        this.goodToKnowView = (BookingGoodToKnowHolderView) this.rootView.findViewById(R.id.summary_information_card);
    }

    /**
     * LinkMovementMethod makes the anchors in the HTML text respond to taps; without it they would
     * render but not open.
     */
    private void bindImportantInfo(View view) {
        GoBpkTextView goBpkTextView = (GoBpkTextView) view.findViewById(R.id.bookInfoTitleText);
        goBpkTextView.setMovementMethod(LinkMovementMethod.getInstance());
        goBpkTextView.setText(Html.fromHtml(getString(R.string.key_booking_importantinformation)));
    }

    private void bindScrollView() {
        ScrollView scrollView = (ScrollView) this.rootView.findViewById(R.id.summary_scrollview);
        this.scrollView = scrollView;
        scrollView.setSmoothScrollingEnabled(true);
    }

    /**
     * Wires three header callbacks. The self-transfer warning opens the info dialog, the passenger
     * row opens the passenger dialog, and a leg tap passes its index to the presenter.
     */
    private void bindHeaderView() {
        this.headerView = (BookingHeaderItineraryView) this.rootView.findViewById(R.id.summary_summary_card);
        BookingHeaderItineraryView bookingHeaderItineraryView = this.headerView;
        bookingHeaderItineraryView.setSelfTransferWarningClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BookingDetailsFragment.this.onSelfTransferWarningClick(view);
            }
        });
        BookingHeaderItineraryView passengerHeaderView = this.headerView;
        passengerHeaderView.setPassengerOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BookingDetailsFragment.this.onPassengerClick(view);
            }
        });
        this.headerView.setLegClickListener(legIndex -> onLegClick(legIndex));
    }

    /**
     * The host must be a GoActivityBase for the cast to succeed. A null activity returns before
     * anything is set. The action bar title is blanked because the title is shown in the
     * toolbarTitle TextView instead.
     */
    private void setupToolbar() {
        this.toolbar = (Toolbar) this.rootView.findViewById(R.id.toolbar);
        TextView textView = (TextView) this.rootView.findViewById(R.id.toolbarTitle);
        GoActivityBase goActivityBase = (GoActivityBase) getActivity();
        if (goActivityBase == null) {
            return;
        }
        textView.setText(getString(R.string.key_booking_flight_details));
        goActivityBase.setSupportActionBar(this.toolbar);
        androidx.appcompat.app.ActionBar supportActionBar = goActivityBase.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle("");
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(DrawableUtils.getTintedDrawable(goActivityBase, R.drawable.bpk_native_android__back, R.color.bpkWhite));
        }
    }

    /**
     * The toolbar's top padding is read at the first pre-draw, once layout has run, and is added
     * to the scroll view's top padding. For example, 8 plus 24 gives 32. The listener removes
     * itself first, so the padding is added only once and not on every frame.
     */
    private void addPaddingOnPreDraw() {
        this.toolbar.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                BookingDetailsFragment.this.toolbar.getViewTreeObserver().removeOnPreDrawListener(this);
                // Only the top padding changes; start, end and bottom are passed back unchanged,
                // and the relative setter keeps RTL layouts correct.
                BookingDetailsFragment.this.scrollView.setPaddingRelative(BookingDetailsFragment.this.scrollView.getPaddingStart(), BookingDetailsFragment.this.scrollView.getPaddingTop() + BookingDetailsFragment.this.toolbar.getPaddingTop(), BookingDetailsFragment.this.scrollView.getPaddingEnd(), BookingDetailsFragment.this.scrollView.getPaddingBottom());
                return true;
            }
        });
    }

    private void onSelfTransferWarningClick(View view) {
        showSelfTransferDialog();
    }

    /**
     * show throws once the fragment manager has saved state; that exception is swallowed here, so
     * the tap simply does nothing.
     */
    private void onPassengerClick(View view) {
        try {
            PassengerInformationDialog.newInstance().show(getChildFragmentManager(), "PassengerDialog");
        } catch (Exception ignored) {
        }
    }

    private void onLegClick(int legIndex) {
        this.detailsPresenter.onLegChanged(legIndex);
    }

    /**
     * Builds the fragment component on the activity component. It is called only through
     * componentLazy.
     */
    private ScopedViewModel createInjector() {
        BookingDetailsComponentImpl.BookingDetailsComponentBuilder builder = BookingDetailsComponentImpl.builder();
        builder.activity(getActivityComponent());
        return builder.build();
    }

    private void showSelfTransferDialog() {
        // The same help-center URL, chosen by the current locale code, is passed as both format
        // arguments of the long description.
        String secondaryArticleUrl = HelpCenterUrls.getSecondaryArticleUrl(this.localeProvider.getLocaleCode());
        MessageDialogFragment.create("self_transfer_info").getTitle().withKeyId(R.string.key_goodtoknow_selftransfertitle).getMessage().withText(Html.fromHtml(getString(R.string.key_booking_selftransferlongdescription, secondaryArticleUrl, secondaryArticleUrl))).getPositiveButton().withKeyId(R.string.key_common_okcaps).showInFragment(this);
    }

    /**
     * The watch item is visible only when an itinerary exists, it has at least one pricing option,
     * and the search is not multi-city. Before the menu exists this does nothing, so
     * onCreateOptionsMenu calls it again.
     */
    private void updateWatchMenuItem() {
        MenuItem menuItem = this.mWatchMenuItem;
        if (menuItem == null) {
            return;
        }
        menuItem.setVisible(this.bookingDetailsViewModel.getItinerary() != null && !this.bookingDetailsViewModel.getItinerary().getPricingOptions().isEmpty() && !this.detailsPresenter.getSearchConfig().isMultiCity());
    }

    /**
     * notWatchedIcon is reused to hold the chosen icon. When watched is true it is overwritten
     * with watchedIcon. Without a context or a menu item nothing changes.
     */
    private void updateWatchIcon(boolean watched, int watchedIcon, int notWatchedIcon) {
        Context context = getContext();
        if (context != null) {
            MenuItem menuItem = this.mWatchMenuItem;
            if (menuItem == null) {
                return;
            }
            if (watched) {
                notWatchedIcon = watchedIcon;
            }
            menuItem.setIcon(DrawableUtils.getTintedDrawable(context, notWatchedIcon, R.color.bpkWhite));
        }
    }

    @Override
    public void onShareClick(View view) {
    }

    @Override
    public void onWatchClick(View view) {
        this.detailsPresenter.onSaveNotReadyToBook();
    }

    @Override
    public void onSaveClick(View view) {
        this.detailsPresenter.onSaveNotReadyToBook();
    }

    /**
     * Each call builds a new source over headerView with the current layout direction, so an RTL
     * change is picked up. It needs the view to exist, between onCreateView and onDestroyView.
     */
    @Override
    public List<ViewPosition> getSmallViewsAt(int position) {
        return new ViewGroupSmallViewSource(this.headerView, LayoutDirectionUtil.INSTANCE.isRtl()).getSmallViewsAt(position);
    }

    @Override
    public List<ViewPosition> getOtherSmallViews(int start, int end) {
        return new ViewGroupSmallViewSource(this.headerView, LayoutDirectionUtil.INSTANCE.isRtl()).getOtherSmallViews(start, end);
    }

    @Override
    public String getName() {
        return getString(R.string.analytics_name_screen_booking_details);
    }

    /**
     * Needs headerView, so it must run while the view exists.
     */
    public void applyRouteHappy(Map<String, RouteHappySegment> map) {
        this.headerView.applyRouteHappy(map);
    }

    @Override
    public void onPrimaryAction() {
        openTrips();
    }

    @Override
    public void onRetryRequested() {
        this.detailsPresenter.restartPriceUpdates();
    }

    /**
     * Unlike onRetryRequested, which restarts the price updates, this asks the presenter only for
     * a refresh.
     */
    protected void onPricesRefreshRequested() {
        this.detailsPresenter.refreshPrices();
    }

    /**
     * The actions card state is pulled from the presenter each time rather than kept here.
     */
    @Override
    public void refreshBookingDetails() {
        this.actionsView.setActionsState(this.detailsPresenter.getActionsState());
    }

    @Override
    public void onNeutralButtonClick(String tag) {
        Log.e("BookingDetailsFragment", "Unknown dialog neutral button clicked: " + tag);
    }

    /**
     * The two watched-description tags are known here but their negative button does nothing.
     * error_remove_watched falls back, error_common retries (its negative button is labelled
     * retry), and error_timeout retries after the error. A null tag would throw in the switch.
     */
    @Override
    public void onNegativeButtonClick(String tag) {
        switch (tag) {
            case "show_watched_description_from_action":
            case "show_watched_description_from_header":
                break;
            case "error_remove_watched": {
                BookingDetailsPresenter bookingDetailsPresenter = this.detailsPresenter;
                if (bookingDetailsPresenter != null) {
                    bookingDetailsPresenter.onNoValidResultFallback();
                }
                break;
            }
            case "error_common": {
                BookingDetailsPresenter bookingDetailsPresenter = this.detailsPresenter;
                if (bookingDetailsPresenter != null) {
                    bookingDetailsPresenter.onRetry();
                }
                break;
            }
            case "error_timeout": {
                BookingDetailsPresenter bookingDetailsPresenter = this.detailsPresenter;
                if (bookingDetailsPresenter != null) {
                    bookingDetailsPresenter.onRetryAfterError();
                }
                break;
            }
            default:
                Log.e("BookingDetailsFragment", "Unknown dialog negative button clicked: " + tag);
                break;
        }
    }

    @Override
    public void onDialogDismissed(String tag) {
        Log.d("BookingDetailsFragment", "Dialog dismissed: " + tag);
    }

    /**
     * Cancelling one of the two no-result dialogs does the same as its positive button:
     * error_remove_watched goes to onNoValidResultAlt and error_no_result goes to onNoValidResult.
     */
    @Override
    public void onDialogCancelled(String tag) {
        if (tag.equals("error_remove_watched")) {
            BookingDetailsPresenter bookingDetailsPresenter = this.detailsPresenter;
            if (bookingDetailsPresenter != null) {
                bookingDetailsPresenter.onNoValidResultAlt();
            }
        } else if (tag.equals("error_no_result")) {
            BookingDetailsPresenter bookingDetailsPresenter = this.detailsPresenter;
            if (bookingDetailsPresenter != null) {
                bookingDetailsPresenter.onNoValidResult();
            }
        } else {
            Log.e("BookingDetailsFragment", "Unknown dialog cancelled: " + tag);
        }
    }

    @Override
    public void pauseAnalytics() {
        super.pauseAnalytics();
        // The presenter is null-checked because analytics can pause before injection or after
        // teardown.
        BookingDetailsPresenter bookingDetailsPresenter = this.detailsPresenter;
        if (bookingDetailsPresenter != null) {
            bookingDetailsPresenter.onAnalyticsPaused();
        }
    }

    @Override
    public void resumeAnalytics() {
        super.resumeAnalytics();
        // The presenter is passed to the inherited consumeIntent each time analytics resumes.
        consumeIntent(this.detailsPresenter);
    }

    @Override
    public void fillContext(Map<String, Object> map) {
        super.fillContext(map);
        this.detailsPresenter.fillAnalyticsContext(map);
    }

    /**
     * Does nothing when detached; the currency and market pickers share one navigator call and
     * differ only in PreferenceKind.
     */
    public void openCurrencyPicker() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            this.navigator.navigateToRegionalSettingsSelector(activity, PreferenceKind.CURRENCY);
        }
    }

    public void openLocalePicker() {
        Context context = getContext();
        if (context != null) {
            this.navigator.navigateToRegionalSettingsSelector(context, PreferenceKind.MARKET);
        }
    }

    /**
     * Only one timeline is shown at a time; if a fragment with the tag already exists the call
     * does nothing. The cabin class name and trip type go into DetailParams, and the toolbar's top
     * padding is passed along. The transaction joins the back stack, so Back removes it.
     * commitAllowingStateLoss lets it commit after state is saved, at the risk of the addition
     * being lost on restore.
     */
    public void showTimeline(int legIndex) {
        String cabinClassName = this.roundedCornersFactory.cabinClassName(this.detailsPresenter.getSearchConfig().getCabinClass());
        if (getChildFragmentManager().findFragmentByTag("TimelineFragment") == null) {
            this.detailsPresenter.getItinerary();
            TimelineFragment newInstance = TimelineFragment.newInstance(new DetailParams(cabinClassName, this.detailsPresenter.getSearchConfig().getTripType()), this.toolbar.getPaddingTop(), legIndex);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.setTransition(0);
            transaction.add(R.id.bookingPopupContent, newInstance, "TimelineFragment");
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Follows the same one-at-a-time rule and the same back stack and commit rules as
     * showTimeline, using the ProvidersFragment tag in the same container.
     */
    public void showProviders(ProvidersNavParams providersNavParams) {
        if (getChildFragmentManager().findFragmentByTag("ProvidersFragment") == null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.setTransition(0);
            transaction.add(R.id.bookingPopupContent, BookingProvidersFragment.newInstance(providersNavParams), "ProvidersFragment");
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * new Handler() binds to the calling thread's looper, so this must be called on a looper
     * thread. The event is logged on a later pass, and logAnalyticsIfAdded drops it if the
     * fragment has been detached by then.
     */
    public void logAnalyticsDeferred(final AnalyticsDispatcher analyticsDispatcher, final AnalyticsEvent analyticsEvent) {
        new Handler().post(new Runnable() {
            @Override
            public final void run() {
                BookingDetailsFragment.this.logAnalyticsIfAdded(analyticsDispatcher, analyticsEvent);
            }
        });
    }

    /**
     * The steps run in order: watch item visibility, sponsored button, header, good-to-know card,
     * price, carrier safety (which reports the screen as shown), book button state and spinner.
     * Example: a sponsored itinerary with sponsored booking disabled hides the sponsored button,
     * but the header is still bound to the sponsored pricing option in the block below, because
     * isSponsored is true.
     */
    public void showItinerary(ItineraryV3 itineraryV3, boolean hideSpinner, String label, boolean bookingEnabled) {
        updateWatchMenuItem();
        // Sponsored layout applies only when the itinerary is sponsored and the presenter allows
        // sponsored booking. Otherwise the sponsored button is hidden.
        if (itineraryV3.isSponsored() && this.detailsPresenter.isSponsoredBookingEnabled()) {
            // The sponsored button is shown and wired only if the regular book_button is found.
            Button button = (BpkButton) this.rootView.findViewById(R.id.book_button);
            if (button != null) {
                button.setVisibility(View.GONE);
                Button sponsoredButton = (BpkButton) this.rootView.findViewById(R.id.sponsored_book_button);
                // The sponsored button takes the place of the regular one, which is set to GONE
                // above.
                sponsoredButton.setVisibility(View.VISIBLE);
                bindClickListeners(sponsoredButton, this.rootView.findViewById(R.id.bookButtonHolder), this.headerView);
            }
            PricingOptionV3 sponsoredPricingOption = itineraryV3.getSponsoredPricingOption();
            if (sponsoredPricingOption != null) {
                this.headerView.bind(sponsoredPricingOption, itineraryV3.getLegs(), label);
            }
        } else {
            this.rootView.findViewById(R.id.sponsored_book_button).setVisibility(View.GONE);
        }
        // A non-sponsored itinerary uses its first pricing option. An empty list leaves the header
        // as it was. A sponsored one may be bound twice with the same option.
        if (!itineraryV3.getPricingOptions().isEmpty()) {
            PricingOptionV3 pricingOptionV3;
            if (!itineraryV3.isSponsored()) {
                pricingOptionV3 = itineraryV3.getPricingOptions().get(0);
            } else {
                pricingOptionV3 = itineraryV3.getSponsoredPricingOption();
            }
            if (pricingOptionV3 != null) {
                this.headerView.bind(pricingOptionV3, itineraryV3.getLegs(), label);
            }
        }
        // The baggage_and_fare_policy flag and whether the user arrived from the baggage or
        // fare-policy links are passed through to the card.
        this.goodToKnowView.bindItinerary(itineraryV3, this.mutableACGConfiguration.getBoolean(R.string.baggage_and_fare_policy), this.bookingDetailsViewModel.isNavigatedFromBaggage(), this.bookingDetailsViewModel.isNavigatedFromFarepolicy());
        bindPrice(this.priceText, itineraryV3);
        applyCarriersSafety(itineraryV3);
        // bookingEnabled set to false leaves the book button loading and disabled until a later
        // call enables it.
        setBookButtonLoading(bookingEnabled);
        // hideSpinner set to true makes the price spinner INVISIBLE.
        setSpinnerHidden(hideSpinner);
    }

    private void setSpinnerHidden(boolean hidden) {
        // Hidden means INVISIBLE, so the spinner keeps its space and the layout does not shift.
        this.pcSpinner.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
    }

    public void showPassengerConfig(PassengerConfig passengerConfig, CabinClass cabinClass) {
        this.headerView.bindPassengers(passengerConfig, cabinClass);
    }

    public void showFailedProvidersDialog() {
        MessageDialogFragment.Companion.create("error_all_failed").getTitle().withKeyId(R.string.key_common_error_failedprovidertitle).getMessage().withKeyId(R.string.key_common_error_failedprovidermessage).getPositiveButton().withKeyId(R.string.key_common_okcaps).showInFragment(this);
    }

    /**
     * Shows a filled heart when watched and an outline otherwise.
     */
    public void setWatchedIcon(boolean watched) {
        updateWatchIcon(watched, R.drawable.bpk_heart, R.drawable.bpk_heart__outline);
    }

    /**
     * The inherited updateCarrierSafety result is passed to trackScreenShown, so each
     * showItinerary call reports the screen as shown once.
     */
    private void applyCarriersSafety(ItineraryV3 itineraryV3) {
        this.detailsPresenter.trackScreenShown(updateCarrierSafety(itineraryV3.getCarriersSafety()));
    }

    @Override
    public ViewGroup getParentView() {
        return this.scrollView;
    }

    /**
     * Request code 1 carries the price-tracking result. Only result code -1 with non-null data is
     * forwarded; any other result for request 1 is dropped without reaching super. The trips count
     * defaults to 0, and the tracked flag is null if the extra is absent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 1) {
            if (resultCode != -1 || intent == null) {
                return;
            }
            this.detailsPresenter.onPriceTrackingChanged(intent.getStringExtra("EXTRA_TRIP_ID"), intent.getIntExtra("EXTRA_TRIPS_COUNT", 0), (Boolean) intent.getSerializableExtra("EXTRA_PRICE_TRACKED"));
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onPositiveButtonClick(String tag) {
        // super handles the tag first, then the switch below maps the tags this screen knows.
        super.onPositiveButtonClick(tag);
        switch (tag) {
            case "show_watched_description_from_action":
                this.detailsPresenter.onSaveNotReadyToBook();
                break;
            case "show_watched_description_from_header":
                this.detailsPresenter.onSaveHeaderIconClicked();
                break;
            case "error_remove_watched": {
                BookingDetailsPresenter bookingDetailsPresenter = this.detailsPresenter;
                if (bookingDetailsPresenter != null) {
                    bookingDetailsPresenter.onNoValidResultAlt();
                }
                break;
            }
            case "error_no_result": {
                BookingDetailsPresenter bookingDetailsPresenter = this.detailsPresenter;
                if (bookingDetailsPresenter != null) {
                    bookingDetailsPresenter.onNoValidResult();
                }
                break;
            }
            case "error_common":
                this.detailsPresenter.onGeneralError();
                break;
            case "error_timeout":
                this.detailsPresenter.onPricesTimeout();
                break;
            default:
                Log.e("BookingDetailsFragment", "Unknown dialog positive button clicked: " + tag);
                break;
        }
    }

    /**
     * After onDestroyView the list is empty, so this does nothing.
     */
    public void setPassengerItemsEnabled(boolean enabled) {
        for (OnSelectionListener onSelectionListener : this.passengerItems) {
            onSelectionListener.onSelected(enabled);
        }
    }

    /**
     * The positive button, labelled back, leads to onGeneralError; the negative button, labelled
     * retry, leads to onRetry.
     */
    public void showPollingErrorDialog() {
        MessageDialogFragment.Companion.create("error_common").getTitle().withKeyId(R.string.key_common_error_pollingerrordialogtitle).getMessage().withKeyId(R.string.key_common_error_pollingerrordialogmessage).getPositiveButton().withKeyId(R.string.key_common_error_dialogbackcaps).getNegativeButton().withKeyId(R.string.key_common_error_dialogretrycaps).showInFragment(this);
    }

    /**
     * For a watched trip the message gains a second paragraph, joined with the platform line
     * separator, and a cancel button. The two tags differ so the button and cancel handlers can
     * tell the cases apart.
     */
    public void showNoResultsDialog(boolean isWatched) {
        if (isWatched) {
            String string = getString(R.string.key_common_error_noresultsdialogmessagenew) + System.getProperty("line.separator") + getString(R.string.key_common_error_watcheddialogmessage);
            MessageDialogFragment.create("error_remove_watched").getTitle().withKeyId(R.string.key_common_error_noresultsdialogtitle).getMessage().withText(string).getPositiveButton().withKeyId(R.string.key_common_error_noresultsandwatcheddialogactioncaps).getNegativeButton().withKeyId(R.string.key_common_cancelcaps).showInFragment(this);
            return;
        }
        MessageDialogFragment.create("error_no_result").getTitle().withKeyId(R.string.key_common_error_noresultsdialogtitle).getMessage().withKeyId(R.string.key_common_error_noresultsdialogmessagenew).getPositiveButton().withKeyId(R.string.key_common_okcaps).showInFragment(this);
    }

    /**
     * Only a real change reloads the details; an unchanged selection leaves the screen as it is.
     */
    @Override
    public void onPassengersChanged(boolean changed, CabinClass cabinClass) {
        if (changed) {
            this.detailsPresenter.reloadBookingDetails();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The options-menu flag is set before the context check, so it applies even on the early
        // return.
        setHasOptionsMenu(true);
        if (getContext() == null) {
            return;
        }
        // The share listener reads shareNavigator and detailsPresenter only when clicked, so it can be
        // created before injection.
        this.onShareClickListener = new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                BookingDetailsFragment bookingDetailsFragment = BookingDetailsFragment.this;
                bookingDetailsFragment.shareNavigator.shareBookingDetails(bookingDetailsFragment, bookingDetailsFragment.detailsPresenter.getBookingDetailsParameters());
            }
        };
        // Injection runs after super.onCreate and is the first getValue on componentLazy, which
        // builds the component.
        super.onCreate(bundle);
        ((FragmentInjector) this.componentLazy.getValue()).inject(this);
    }

    /**
     * The watch item is added first and its visibility is refreshed at once. The presenter is told
     * last, once all three items exist.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        this.mWatchMenuItem = addMenuItem(context, menu, R.id.menu_book_watch_flight, null, R.string.key_watched_title, 1);
        updateWatchMenuItem();
        addMenuItem(context, menu, R.id.menu_book_share, Integer.valueOf(R.drawable.bpk_share__android), R.string.key_common_shareflight, 1);
        addMenuItem(context, menu, R.id.menu_book_currency, Integer.valueOf(R.drawable.bpk_menu__vertical), R.string.key_common_changecurrency, 0);
        super.onCreateOptionsMenu(menu, menuInflater);
        this.detailsPresenter.onOptionsMenuCreated();
    }

    /**
     * rootView is inflated first because every binder reads it. The toolbar and scroll view must
     * be bound before addPaddingOnPreDraw, and headerView before the book-button listeners. The
     * presenter gets the view only after all fields are bound, so its callbacks find them. The
     * saved bundle, null on a first creation, goes to restoreWatchdogState before appState
     * refreshes.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.fragment_booking, viewGroup, false);
        setupToolbar();
        bindActionsView(this.rootView);
        bindImportantInfo(this.rootView);
        bindCarrierSafetyView(this.rootView);
        bindScrollView();
        bindPriceText();
        this.pcSpinner = (BpkSpinner) this.rootView.findViewById(R.id.continue_booking_price_progress);
        this.mBookButton = (GoBpkButton) this.rootView.findViewById(R.id.book_button);
        bindGoodToKnowView();
        bindHeaderView();
        addPaddingOnPreDraw();
        bindClickListeners(this.rootView.findViewById(R.id.book_button), this.rootView.findViewById(R.id.bookButtonHolder), this.headerView);
        bindPassengerItems();
        this.appState.setView(this);
        this.detailsPresenter.setView(this);
        this.detailsPresenter.restoreWatchdogState(bundle);
        this.appState.refresh();
        this.actionsView.setActionsListener(this);
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // Detaching first stops presenter callbacks from reaching the view fields that are set to
        // null below.
        this.detailsPresenter.detachIfCurrent(this);
        this.passengerItems.clear();
        this.pcSpinner = null;
        this.mBookButton = null;
        this.headerView = null;
        this.priceText = null;
        this.scrollView = null;
        // With the menu item set to null, updateWatchMenuItem and updateWatchIcon become no-ops
        // until the menu is created again.
        this.mWatchMenuItem = null;
        this.actionsView = null;
        this.toolbar = null;
        this.rootView = null;
        this.goodToKnowView = null;
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Menu taps with a known analytics name are logged before they are dispatched.
        int analyticsName = getMenuItemAnalyticsName(menuItem.getItemId());
        if (analyticsName != 0) {
            this.mobileAttributionLogger.logSpecial(CoreAnalyticsEvent.TAPPED, getSelfParentPicker(), getString(analyticsName));
        }
        // The currency item only tells the presenter that loading started; it does not open a
        // picker here.
        if (menuItem.getItemId() == R.id.menu_book_watch_flight) {
            this.detailsPresenter.onSaveHeaderIconClicked();
            return true;
        }
        if (menuItem.getItemId() == R.id.menu_book_currency) {
            this.detailsPresenter.onLoadingStarted();
            return true;
        }
        // The share item logs a Facebook event, then calls onShareClickListener directly with a
        // null view; its click handler does not use the view.
        if (menuItem.getItemId() == R.id.menu_book_share) {
            this.pcHorizontalFragment.logEvent(getString(R.string.facebook_analytics_name_menu_booking_share));
            this.onShareClickListener.onClick(null);
            return true;
        }
        // Items without a handler here, including home/up, fall through to super.
        return super.onOptionsItemSelected(menuItem);
    }

    private void logAnalyticsIfAdded(AnalyticsDispatcher analyticsDispatcher, AnalyticsEvent analyticsEvent) {
        // Deferred events can arrive after the fragment is detached, so they are logged only while
        // it is added.
        if (isAdded()) {
            analyticsDispatcher.logSpecial(analyticsEvent, getSelfParentPicker(), null);
        }
    }

    /**
     * Takes no arguments. The data comes from the injected presenter and view model, not from
     * fragment arguments.
     */
    public static BookingDetailsFragment newInstance() {
        return new BookingDetailsFragment();
    }
}
