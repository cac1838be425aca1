/*
 * Shared base for booking-details screens that turns a tapped pricing option into a booking
 * hand-off, then drives the follow-up booking-experience survey. onPartnerClicked either opens a
 * multi-booking child fragment, or decorates the single item's deep link, logs conversion
 * analytics and routes the link to one of four checkout targets chosen by remote flags, traveller
 * count and login state, then starts ShowPqsDecisionEngine. While the fragment is resumed, a
 * delayed main-thread runnable asks PqsInputSurveyNavigator whether to show the survey, and
 * pausing cancels it. Subclasses supply the itinerary, prices, search config, legs and refresh
 * through abstract hooks.
 */
package net.brasaro.go.bookingdetails.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.entity.home.HomeNavigationParam;
import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.app.presentation.dbook.flights.FlightsDirectBookingWebViewActivity;
import net.brasaro.app.presentation.reactnative.ReactNativeNavigationParam;
import net.brasaro.go.R;
import net.brasaro.go.bookingdetails.activity.BookingDetailsActivity;
import net.brasaro.go.bookingdetails.analytics.core.PqsF1ExtensionDataProvider;
import net.brasaro.go.bookingdetails.utils.BookingPluralUtil;
import net.brasaro.go.bookingdetails.utils.PricingOptionUtil;
import net.brasaro.go.bookingdetails.utils.pqs.PqsInputSurveyNavigator;
import net.brasaro.go.bookingdetails.utils.pqs.ShowPqsDecisionEngine;
import net.brasaro.go.bookingdetails.view.partners.PartnerView;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.core.fragment.dialog.ErrorDialogFragment;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.converter.SkippyUrlModifier;
import net.brasaro.go.platform.customtabs.CustomTabsHandler;
import net.brasaro.go.platform.flights.analytics.AirportAirlineExtendedDataProvider;
import net.brasaro.go.platform.flights.analytics.F1ExtensionDataProvider;
import net.brasaro.go.platform.flights.analytics.FlightsErrorEvent;
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.parameter.MultiBookingParameters;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;
import net.brasaro.go.platform.view.TypefaceSpan;
import net.brasaro.go.referral.SaaSquatchReferralManager;
import net.brasaro.go.sdk.flightssdk.model.Agent;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.contextbuilding.CompositeExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.parentpicker.RootParentPicker;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.travellerid.core.IsLoggedInProvider;
import net.brasaro.travellerid.core.UserAccessTokenProvider;
import net.brasaro.navigation.web.links.external.UrlNavigator;

import rx.functions.Action1;

public abstract class BookingDetailsFragmentCommonBase
        extends GoFragmentBase
        implements PartnerView.PartnerActionListener, ErrorDialogFragment.ErrorDialogCallback, UrlNavigator {

    /**
     * Supplies the separator used to join agent names on the book button.
     */
    @Inject
    protected CommaProvider commaProvider;

    /**
     * Started after each single-ticket hand-off, written into the saved-state bundle, and passed
     * to the navigator by checkPqsRunnable.
     */
    @Inject
    ShowPqsDecisionEngine showPqsDecisionEngine;
    @Inject
    PqsInputSurveyNavigator pqsInputSurveyNavigator;
    @Inject
    AppsFlyerHelper appsFlyerHelper;
    @Inject
    SaaSquatchReferralManager saaSquatchReferralManager;
    @Inject
    SkippyUrlModifier skippyUrlModifier;
    @Inject
    UserAccessTokenProvider userAccessTokenProvider;
    @Inject
    NavigationHelper navigationHelper;
    @Inject
    PassengerConfigurationProvider passengerConfigurationProvider;
    @Inject
    IsLoggedInProvider isLoggedInProvider;
    @Inject
    PricingOptionUtil pricingOptionUtil;
    @Inject
    BookingPluralUtil bookingPluralUtil;
    @Inject
    FlightsPushCampaignAnalyticsHandler flightsPushCampaignAnalyticsHandler;
    @Inject
    ACGConfigurationRepository acgConfigurationRepository;
    @Inject
    CustomTabsHandler customTabsHandler;

    /**
     * Bound to the main looper so the survey check runs on the UI thread, where child fragment
     * manager calls are allowed.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Asks the navigator to show the input survey in this fragment's child fragment manager, using
     * the decision engine's current state. A return to this screen after a hand-off is checked one
     * second after resume.
     */
    private Runnable checkPqsRunnable =
            new Runnable() {
                @Override
                public void run() {
                    pqsInputSurveyNavigator.checkPqsInputSurvey(showPqsDecisionEngine, getChildFragmentManager(), RootParentPicker.getInstance());
                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResumeVirtual() {
        super.onResumeVirtual();
        // The 1000 ms delay means that if the fragment pauses within that second, onPauseVirtual
        // cancels the check and the next resume schedules it again.
        handler.postDelayed(checkPqsRunnable, 1000);
    }

    @Override
    public void onPauseVirtual() {
        super.onPauseVirtual();
        // Dropping the pending check keeps it from touching the child fragment manager once the
        // fragment has left the foreground.
        handler.removeCallbacks(checkPqsRunnable);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the decision engine's state into the same bundle after the base class state.
        showPqsDecisionEngine.saveState(outState);
    }

    @Override
    public void onRatingClicked() {

    }

    @Override
    public void onPartnerClicked(PricingOptionV3 pricingOption, Integer position) {
        // More than one booking item means separate tickets, which go to the multi-booking
        // overlay. A single item is booked directly from its deep link.
        if (pricingOption.getBookingItems().size() > 1) {

            MultiBookingParameters multicketParams = generateMultiticketParams(pricingOption);

            MultiBookingFragment moduleFragment = MultiBookingFragment.newInstance(multicketParams);
            // Null params are not navigated to. Instead the pricing option's string form is
            // logged, so the case can be traced.
            if (multicketParams != null) {
                navigateToMultibooking(moduleFragment);
            } else {
                FlightsErrorEvent.create(
                        new RuntimeException("null multiticket params from: " + pricingOption),
                        "BookingDetailsFragmentCommonBase"
                ).log();
            }
        } else {
            // Single-ticket path: the only booking item carries the partner deep link.
            BookingItemV3 bookingItem = pricingOption.getBookingItems().get(0);
            String skippyUrl = bookingItem.getDeepLinkUrl();
            if (!TextUtils.isEmpty(skippyUrl)) {
                // The link is decorated before analytics, checkout routing and the survey context
                // use it, so all three see the same URL.
                skippyUrl = skippyUrlModifier.decorate(skippyUrl);
                CompositeExtensionDataProvider compositeExtensionDataProvider = getCompositeF1ExtensionDataProvider(bookingItem, getPricingOptions(), skippyUrl);
                // Analytics are sent before navigation. The book-tapped event carries the search
                // config, the item price and the selected currency code.
                logF1Analytics(compositeExtensionDataProvider, new FlightsPushCampaignAnalyticsHandler.BookTappedEvent(SearchConfigContractConverter.toContract(getSearchConfig()), bookingItem.getPrice(), localizationManager.getSelectedCurrency().getCode()));

                // The order of checks decides the target: repeat-customer checkout wins over
                // native direct booking, then the webview flag, with a custom tab browser as the
                // fallback. Example: a logged-in single adult, with both checkout flags on and the
                // agent in both lists, goes to the returning-user container.
                if (isEligibleForRepeatCustomerCheckout(bookingItem)) {
                    openReturningUserCheckout(skippyUrl);
                } else if (isEligibleForNativeDirectBooking(bookingItem)) {
                    openNativeDirectBookingCheckout(skippyUrl);
                } else if (acgConfigurationRepository.getBoolean(R.string.flights_dbook_black_hornet_webview)) {
                    FlightsDirectBookingWebViewActivity.start(getActivity(), skippyUrl);
                } else {
                    customTabsHandler.startBrowser(getActivity(), skippyUrl);
                }
                // The analytics providers are flattened into a plain map, so the survey engine
                // receives the same context that was logged with the F1 event.
                Map<String, Object> extensionDataProviderContext = new HashMap<>();
                compositeExtensionDataProvider.fillContext(extensionDataProviderContext);
                // Records the itinerary, item, price-poll start time and whether a custom tab was
                // available. checkPqsRunnable later passes this engine to the navigator.
                showPqsDecisionEngine.start(getSelectedItinerary(), bookingItem, getListPricesPollStartTimeMillis(), customTabsHandler.isCustomTabsFound(), extensionDataProviderContext);
            } else {
                // An empty deep link means no hand-off can happen, so it is logged at high
                // severity with this fragment's context attached.
                FlightsErrorEvent.create(
                        new IllegalStateException("Empty skippy url"),
                        "BookingDetailsFragmentCommonBase"
                )
                        .withDescription("Empty skippy url")
                        .withSeverity(ErrorSeverity.High)
                        .withExtensionDataProvider(new ExtensionDataProvider() {
                            @Override
                            public void fillContext(Map<String, Object> map) {
                                // Context filling is best-effort: any exception from the subclass
                                // is swallowed, so building the error report cannot itself fail.
                                try {
                                    BookingDetailsFragmentCommonBase.this.fillContext(map);
                                } catch (Exception ignored) {
                                }
                            }
                        })
                        .log();
            }
        }
    }

    private boolean isEligibleForNativeDirectBooking(BookingItemV3 bookingItem) {
        // Requires both the phoenix MVP flag and the agent id appearing in that flag's agent list.
        return acgConfigurationRepository.getBoolean(R.string.flights_dbook_phoenix_mvp) && agentIdSupportedByNativeDirectBooking(bookingItem);
    }

    /**
     * Asynchronous: the token is added and navigation happens only when the access-token
     * observable emits, once per emitted token.
     */
    private void openReturningUserCheckout(final String skippyUrl) {
        final Bundle bundle = new Bundle();
        bundle.putString("deeplink", skippyUrl);
        // The configured environment name is lower-cased with the default locale before it reaches
        // the React Native screen.
        bundle.putString("env", acgConfigurationRepository.getString(R.string.flights_dbook_environment).toLowerCase(Locale.getDefault()));

        userAccessTokenProvider.getAccessToken().subscribe(new Action1<String>() {
            @Override
            public void call(String accessToken) {
                bundle.putString("identityAccessToken", accessToken);
                ReactNativeNavigationParam navParam = new ReactNativeNavigationParam("FlightsDirectBookingReturningUserContainer", "FlightsDirectBookingReturningUserContainer", bundle);
                navigationHelper.navigateToReactNativeFullScreen(getContext(), navParam);
            }
        });
    }

    private void openNativeDirectBookingCheckout(String skippyUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("deeplink", skippyUrl);
        bundle.putString("env", acgConfigurationRepository.getString(R.string.flights_dbook_environment).toLowerCase(Locale.getDefault()));

        ReactNativeNavigationParam navParam = new ReactNativeNavigationParam("NativeDirectBooking", "NativeDirectBooking", bundle);
        navigationHelper.navigateToReactNativeFullScreen(getContext(), navParam);
    }

    private boolean isEligibleForRepeatCustomerCheckout(BookingItemV3 bookingItem) {
        int adultsNumber = passengerConfigurationProvider.getAdultCount();
        int childrenNumber = passengerConfigurationProvider.getChildCount();
        int infantsNumber = passengerConfigurationProvider.getInfantCount();

        // Applies only to exactly one traveller in total. Example: 1 adult, 0 children and 0
        // infants sums to 1 and passes; 1 adult plus 1 infant sums to 2 and fails. The user must
        // also be logged in, the helios flag on and the agent listed.
        return (adultsNumber + childrenNumber + infantsNumber) == 1
                && isLoggedInProvider.isLoggedIn()
                && acgConfigurationRepository.getBoolean(R.string.flights_dbook_helios_repeat_customer_checkout)
                && agentIdSupportedByRepeatCustomerCheckout(bookingItem);
    }

    @Override
    public void onErrorCancel(String tag) {
        // Cancelling either the common or the timeout dialog re-runs the search through the
        // subclass; other tags are ignored.
        switch (tag) {
            case "error_common":
            case "error_timeout":
                onRefreshSearch();
                break;
        }
    }

    @Override
    public void onErrorAcknowledge(String tag) {
        // Acknowledging a common error closes the screen, with the host's animation when it is a
        // BookingDetailsActivity. Acknowledging a timeout goes to the home screen instead.
        switch (tag) {
            case "error_common":
                if (getActivity() instanceof BookingDetailsActivity) {
                    ((BookingDetailsActivity) getActivity()).finishWithAnimation(true);
                } else {
                    getActivity().finish();
                }
                break;
            case "error_timeout":
                navigationHelper.navigateToHome(getContext(), new HomeNavigationParam(), null, false);
                break;
        }
    }

    public void showTimeOutError() {
        // Shown only when the base class allows dialogs. The fragment tag is fixed so
        // hasTimeoutError can find the dialog again.
        if (isCanShowDialog()) {
            ErrorDialogFragment.newInstance(
                    this.localizationManager,
                    R.string.common_error_timeoutdialogtitle,
                    R.string.common_error_timeoutdialogmessage,
                    R.string.common_error_dialognewsearchcaps,
                    R.string.common_error_dialogrefreshcaps,
                    "error_timeout",
                    R.string.analytics_name_error_timeout,
                    true
            )
                    .show(getChildFragmentManager(), "ErrorDialogFragmenterror_timeout");
        }
    }

    public boolean hasTimeoutError() {
        // True only while dialogs are allowed and the timeout dialog is attached to the child
        // fragment manager.
        return isCanShowDialog() && getChildFragmentManager().findFragmentByTag("ErrorDialogFragmenterror_timeout") != null;
    }

    public void closePage() {
        if (getActivity() instanceof BookingDetailsActivity) {
            ((BookingDetailsActivity) getActivity()).finishWithAnimation(false);
        } else {
            getActivity().finish();
        }
    }

    /**
     * Back handling that returns true when this fragment used the press. With exactly one
     * back-stack entry, a providers or timeline child animates itself out first. Otherwise the
     * survey fragment may consume the press for its negative-feedback step, and if not, one entry
     * is popped. An empty stack returns false so the host handles back.
     */
    public boolean popStack() {

        Fragment providerFragment = getChildFragmentManager().findFragmentByTag("ProvidersFragment");
        int backStackEntryCount = getChildFragmentManager().getBackStackEntryCount();
        if (backStackEntryCount == 1) {
            if (providerFragment != null && providerFragment instanceof ProvidersFragment) {
                ((ProvidersFragment) providerFragment).animOut();
                return true;
            } else {
                Fragment providerFragmentTest = getChildFragmentManager().findFragmentByTag("TimelineFragment");
                if (providerFragmentTest != null && providerFragmentTest instanceof TimelineFragment) {
                    ((TimelineFragment) providerFragmentTest).animateOut();
                    return true;
                }
            }
        }
        if (backStackEntryCount > 0) {
            // The cast assumes this tag is only ever used by PqsBookingExperienceSurveyFragment.
            PqsBookingExperienceSurveyFragment pqsFragment = (PqsBookingExperienceSurveyFragment) getChildFragmentManager().findFragmentByTag(PqsBookingExperienceSurveyFragment.TAG);
            if (pqsFragment != null && pqsFragment.popNegativeFeedback()) {
                return true;
            }
            getChildFragmentManager().popBackStack();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void openUrl(String url) {
        customTabsHandler.startBrowser(getActivity(), url);
    }

    protected void bindBookButtonPriceView(TextView bookButton, ItineraryV3 itinerary) {
        // Only the first pricing option supplies the agent and price text, while the option count
        // chooses single or multi-deal wording. An empty list gets the check-price label.
        if (!itinerary.getPricingOptions().isEmpty()) {
            final PricingOptionV3 pricingOption = itinerary.getPricingOptions().get(0);
            final String priceAgentText = pricingOption.createAgentNamesString(commaProvider.getCommaWithSpace());
            final String pricePrices = pricingOptionUtil.getPriceString(pricingOption);
            setBookButtonPriceText(bookButton, itinerary.getPricingOptions().size(), priceAgentText, pricePrices, pricingOption.isFacilitated());
        } else {
            setBookButtonPriceText(bookButton, 0, "", "", false);
        }
    }

    protected void setBookButtonPriceText(TextView mBookButton, int size, String priceAgentText, String pricePrices, boolean isFacilitated) {
        // A null button is tolerated. A size of 1 shows either the facilitated label or the price,
        // size above 1 uses the plural deals text, and 0 or less shows check price.
        if (mBookButton == null) {
            return;
        }
        if (size > 0) {
            if (size == 1) {
                if (isFacilitated) {
                    mBookButton.setText(localizationManager.getLocalizedString(R.string.booking_bookonskyscanner));
                } else {
                    // Concatenating the two spannables with + keeps only their plain text. The
                    // outer call then re-styles the first occurrence of the price, which is the
                    // first line itself.
                    CharSequence firstLine = createExtraPriceButtonSpannable(pricePrices, pricePrices);
                    CharSequence secondLine = createExtraPriceButtonSpannable(localizationManager.getLocalizedString(R.string.booking_bookviaprovider, priceAgentText), pricePrices);
                    mBookButton.setText(createExtraPriceButtonSpannable(firstLine + "\n" + secondLine, pricePrices));
                }
            } else {
                String dealsText = bookingPluralUtil.getDealsText(size, pricePrices);
                // Moves the price onto a new line when it starts past the middle of the text.
                // Example: in a 30-character text with the price at index 20, 15 < 20, so a
                // newline is inserted before every occurrence of the price. At index 10 it stays
                // inline.
                boolean showPricesInSecondLine = ((dealsText.length() / 2) < dealsText.indexOf(pricePrices));
                if (showPricesInSecondLine) {
                    dealsText = dealsText.replace(pricePrices, "\n" + pricePrices);
                }
                mBookButton.setText(createExtraPriceButtonSpannable(dealsText, pricePrices));
            }
        } else {
            mBookButton.setText(localizationManager.getLocalizedString(R.string.booking_checkprice));
        }
    }

    /**
     * Sends one conversion to each sink: AppsFlyer with a fixed BookByWebsite source, the referral
     * manager, the push campaign handler, and the core F1 event carrying the composite context.
     */
    private void logF1Analytics(CompositeExtensionDataProvider compositeExtensionDataProvider, FlightsPushCampaignAnalyticsHandler.BookTappedEvent bookTappedEvent) {
        Map<String, Object> eventValues = new HashMap<>();
        eventValues.put("Source", "BookByWebsite");
        appsFlyerHelper.sendEvent("F1 events", eventValues);
        saaSquatchReferralManager.onConversion();
        flightsPushCampaignAnalyticsHandler.onBookTapped(bookTappedEvent);
        AnalyticsDispatcher
                .getInstance()
                .logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(), getString(R.string.analytics_name_event_f1), compositeExtensionDataProvider);
    }

    private void navigateToMultibooking(MultiBookingFragment multiTicketFragment) {
        // commitAllowingStateLoss lets the overlay be added even after state is saved, but the
        // transaction can then be lost on restore. addToBackStack lets popStack close it.
        getChildFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .add(R.id.bookingPopupContent, multiTicketFragment, "MultiBookingFragment")
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    private boolean agentIdSupportedByNativeDirectBooking(BookingItemV3 bookingItem) {
        // The remote list is untyped, so contains compares the agent id against whatever element
        // type the parsed config produced.
        List agentIdsSupportedByHeliosFeatureFlag = acgConfigurationRepository.getParsedObject(R.string.flights_dbook_phoenix_mvp_agents, List.class);
        return agentIdsSupportedByHeliosFeatureFlag.contains(bookingItem.getAgentId());
    }

    private boolean agentIdSupportedByRepeatCustomerCheckout(BookingItemV3 bookingItem) {
        List agentIdsSupportedByHeliosFeatureFlag = acgConfigurationRepository.getParsedObject(R.string.flights_dbook_helios_repeat_customer_checkout_agents, List.class);
        return agentIdsSupportedByHeliosFeatureFlag.contains(bookingItem.getAgentId());
    }

    protected abstract Long getListPricesPollStartTimeMillis();

    protected abstract void onRefreshSearch();

    protected abstract MultiBookingParameters generateMultiticketParams(PricingOptionV3 pricingOption);

    protected abstract List<PricingOptionV3> getPricingOptions();

    protected abstract List<DetailedFlightLeg> getDetailedFLightLegs();

    protected abstract SearchConfig getSearchConfig();

    protected abstract ItineraryV3 getSelectedItinerary();

    /**
     * Combines three providers: PQS data from the chosen item and all pricing options, the F1
     * agent, price and link data, and airport and airline data from the subclass's legs.
     */
    private CompositeExtensionDataProvider getCompositeF1ExtensionDataProvider(BookingItemV3 bookingItem, List<PricingOptionV3> pricingOptions, String skippyUrl) {
        PqsF1ExtensionDataProvider pqsF1ExtensionDataProvider = new PqsF1ExtensionDataProvider(PqsF1ExtensionDataProvider.PqsF1ExtensionDataProviderInput.ofPricingOptions(bookingItem, pricingOptions));

        Agent agent = bookingItem.getAgent();
        F1ExtensionDataProvider f1ExtensionDataProvider = new F1ExtensionDataProvider(
                skippyUrl,
                agent != null ? agent.getId() : null,
                agent != null ? agent.getName() : null,
                bookingItem.getPrice(),
                agent != null ? agent.getRating() : 0f,
                agent != null ? agent.getFeedbackCount() : 0L,
                bookingItem.isFacilitated()
        );

        AirportAirlineExtendedDataProvider airportAirlineExtendedDataProvider = new AirportAirlineExtendedDataProvider(getDetailedFLightLegs());

        return CompositeExtensionDataProvider.of(
                pqsF1ExtensionDataProvider,
                f1ExtensionDataProvider,
                airportAirlineExtendedDataProvider
        );
    }

    private CharSequence createExtraPriceButtonSpannable(String base, String highlight) {
        // The scale factor applies only to the highlighted span, making it 20% larger than the
        // rest of the text.
        float relativeSize = 1.2f;
        SpannableString spannableString = new SpannableString(base);

        if (!TextUtils.isEmpty(highlight)) {
            // Only the first occurrence of highlight is styled, in white, larger and medium
            // weight. If highlight is empty or absent, the text is returned without styling.
            int startIndex = base.indexOf(highlight);
            if (startIndex >= 0) {
                int endIndex = startIndex + highlight.length();
                spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new RelativeSizeSpan(relativeSize), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new TypefaceSpan(getContext(), R.font.roboto_medium), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }

        return spannableString;
    }
}
