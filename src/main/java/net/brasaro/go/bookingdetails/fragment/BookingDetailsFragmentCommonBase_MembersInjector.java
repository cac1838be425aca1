/*
 * Fills in the collaborators of a BookingDetailsFragmentCommonBase instance, with one static
 * method per field. Each method copies its argument straight into the matching field of the
 * instance passed in. The methods share no state and each writes a different field, so they can
 * run in any order. Calling one again replaces the value stored earlier.
 */
package net.brasaro.go.bookingdetails.fragment;


import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.go.bookingdetails.utils.BookingPluralUtil;
import net.brasaro.go.bookingdetails.utils.PricingOptionUtil;
import net.brasaro.go.bookingdetails.utils.pqs.PqsInputSurveyNavigator;
import net.brasaro.go.bookingdetails.utils.pqs.ShowPqsDecisionEngine;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.converter.SkippyUrlModifier;
import net.brasaro.go.platform.customtabs.CustomTabsHandler;
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.referral.SaaSquatchReferralManager;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.travellerid.core.IsLoggedInProvider;
import net.brasaro.travellerid.core.UserAccessTokenProvider;

/**
 * Holds nothing of its own; all members are static, so callers use the class name and never create
 * an instance.
 */
public final class BookingDetailsFragmentCommonBase_MembersInjector {
  /**
   * The field is written directly from this class, so it must stay visible within this package;
   * making it private breaks compilation here. A null argument is stored as given, and a null
   * instance throws NullPointerException.
   */
  public static void injectAppsFlyerHelper(BookingDetailsFragmentCommonBase instance, AppsFlyerHelper appsFlyerHelper) {
    instance.appsFlyerHelper = appsFlyerHelper;
  }

  public static void injectPricingOptionUtil(BookingDetailsFragmentCommonBase instance,
      PricingOptionUtil pricingOptionUtil) {
    instance.pricingOptionUtil = pricingOptionUtil;
  }

  /**
   * Like every setter here, it does no validation or copying, so the instance holds the same
   * object the caller passed in.
   */
  public static void injectAcgConfigurationRepository(BookingDetailsFragmentCommonBase instance,
      ACGConfigurationRepository acgConfigurationRepository) {
    instance.acgConfigurationRepository = acgConfigurationRepository;
  }

  public static void injectCustomTabsHandler(BookingDetailsFragmentCommonBase instance,
      CustomTabsHandler customTabsHandler) {
    instance.customTabsHandler = customTabsHandler;
  }

  public static void injectBookingPluralUtil(BookingDetailsFragmentCommonBase instance,
      BookingPluralUtil bookingPluralUtil) {
    instance.bookingPluralUtil = bookingPluralUtil;
  }

  public static void injectFlightsPushCampaignAnalyticsHandler(
      BookingDetailsFragmentCommonBase instance,
      FlightsPushCampaignAnalyticsHandler flightsPushCampaignAnalyticsHandler) {
    instance.flightsPushCampaignAnalyticsHandler = flightsPushCampaignAnalyticsHandler;
  }

  public static void injectSkippyUrlModifier(BookingDetailsFragmentCommonBase instance,
      SkippyUrlModifier skippyUrlModifier) {
    instance.skippyUrlModifier = skippyUrlModifier;
  }

  /**
   * Sets only the decision engine. The survey navigator is filled by the separate method below, so
   * setting one does not set the other.
   */
  public static void injectShowPqsDecisionEngine(BookingDetailsFragmentCommonBase instance,
      ShowPqsDecisionEngine showPqsDecisionEngine) {
    instance.showPqsDecisionEngine = showPqsDecisionEngine;
  }

  public static void injectPqsInputSurveyNavigator(BookingDetailsFragmentCommonBase instance,
      PqsInputSurveyNavigator pqsInputSurveyNavigator) {
    instance.pqsInputSurveyNavigator = pqsInputSurveyNavigator;
  }

  public static void injectCommaProvider(BookingDetailsFragmentCommonBase instance,
      CommaProvider commaProvider) {
    instance.commaProvider = commaProvider;
  }

  public static void injectNavigationHelper(BookingDetailsFragmentCommonBase instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectSaaSquatchReferralManager(BookingDetailsFragmentCommonBase instance,
      SaaSquatchReferralManager saaSquatchReferralManager) {
    instance.saaSquatchReferralManager = saaSquatchReferralManager;
  }

  /**
   * Writes only isLoggedInProvider. userAccessTokenProvider has its own setter below and is not
   * touched here.
   */
  public static void injectIsLoggedInProvider(BookingDetailsFragmentCommonBase instance,
      IsLoggedInProvider isLoggedInProvider) {
    instance.isLoggedInProvider = isLoggedInProvider;
  }

  public static void injectUserAccessTokenProvider(BookingDetailsFragmentCommonBase instance,
      UserAccessTokenProvider userAccessTokenProvider) {
    instance.userAccessTokenProvider = userAccessTokenProvider;
  }

  /**
   * Each field gets exactly one setter, so a new field on the fragment needs its own method added
   * here.
   */
  public static void injectPassengerConfigurationProvider(BookingDetailsFragmentCommonBase instance,
      PassengerConfigurationProvider passengerConfigurationProvider) {
    instance.passengerConfigurationProvider = passengerConfigurationProvider;
  }
}
