/*
 * Supplies MultiBookingPresenter by collecting six dependencies from their providers and passing
 * them to MultiBookingModule.provideMultiTicketPresenter, which constructs a new
 * MultiBookingPresenterImpl. The constructor and create() only store the module and the providers.
 * get() routes them into provideInstance, which resolves each provider on every call, and
 * proxyProvideMultiTicketPresenter makes the module call and the null check. Nothing is cached
 * here and the module builds a new presenter each time, so repeated get() calls return distinct
 * presenters unless the component wraps this factory in a caching provider.
 */
package net.brasaro.go.bookingdetails.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.bookingdetails.analytics.core.ItineraryContextFiller;
import net.brasaro.go.bookingdetails.presenter.MultiBookingPresenter;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.converter.SkippyUrlModifier;
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler;
import net.brasaro.go.platform.flights.parameter.MultiBookingParameters;
import net.brasaro.go.referral.SaaSquatchReferralManager;

public final class MultiBookingModule_ProvideMultiTicketPresenterFactory
    implements Factory<MultiBookingPresenter> {
  private final MultiBookingModule module;

  /**
   * Its value reaches the presenter as the parameters argument; the module's own stored parameters
   * field is not read on this path.
   */
  private final Provider<MultiBookingParameters> parametersProvider;

  private final Provider<AppsFlyerHelper> appsFlyerHelperProvider;

  /**
   * If this provider is a MultiBookingModule_ProvideItineraryContextFillerFactory, each new
   * presenter also receives its own new filler.
   */
  private final Provider<ItineraryContextFiller> itineraryContextFillerProvider;

  private final Provider<FlightsPushCampaignAnalyticsHandler>
      flightsPushCampaignAnalyticsHandlerProvider;

  private final Provider<SkippyUrlModifier> skippyUrlModifierProvider;

  private final Provider<SaaSquatchReferralManager> saaSquatchReferralManagerProvider;

  public MultiBookingModule_ProvideMultiTicketPresenterFactory(
      MultiBookingModule module,
      Provider<MultiBookingParameters> parametersProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<ItineraryContextFiller> itineraryContextFillerProvider,
      Provider<FlightsPushCampaignAnalyticsHandler> flightsPushCampaignAnalyticsHandlerProvider,
      Provider<SkippyUrlModifier> skippyUrlModifierProvider,
      Provider<SaaSquatchReferralManager> saaSquatchReferralManagerProvider) {
    this.module = module;
    this.parametersProvider = parametersProvider;
    this.appsFlyerHelperProvider = appsFlyerHelperProvider;
    this.itineraryContextFillerProvider = itineraryContextFillerProvider;
    this.flightsPushCampaignAnalyticsHandlerProvider = flightsPushCampaignAnalyticsHandlerProvider;
    this.skippyUrlModifierProvider = skippyUrlModifierProvider;
    this.saaSquatchReferralManagerProvider = saaSquatchReferralManagerProvider;
  }

  @Override
  public MultiBookingPresenter get() {
    // The providers are passed in the same order as the module method's parameters; all six types
    // differ, so a mismatch would fail to compile rather than silently swap values.
    return provideInstance(
        module,
        parametersProvider,
        appsFlyerHelperProvider,
        itineraryContextFillerProvider,
        flightsPushCampaignAnalyticsHandlerProvider,
        skippyUrlModifierProvider,
        saaSquatchReferralManagerProvider);
  }

  public static MultiBookingPresenter provideInstance(
      MultiBookingModule module,
      Provider<MultiBookingParameters> parametersProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<ItineraryContextFiller> itineraryContextFillerProvider,
      Provider<FlightsPushCampaignAnalyticsHandler> flightsPushCampaignAnalyticsHandlerProvider,
      Provider<SkippyUrlModifier> skippyUrlModifierProvider,
      Provider<SaaSquatchReferralManager> saaSquatchReferralManagerProvider) {
    // Arguments are evaluated left to right, so the parameters are resolved first and the referral
    // manager last. If the AppsFlyer helper's provider throws, for example, the four providers
    // after it are never called and no presenter is built.
    return proxyProvideMultiTicketPresenter(
        module,
        parametersProvider.get(),
        appsFlyerHelperProvider.get(),
        itineraryContextFillerProvider.get(),
        flightsPushCampaignAnalyticsHandlerProvider.get(),
        skippyUrlModifierProvider.get(),
        saaSquatchReferralManagerProvider.get());
  }

  /**
   * Static path equal to the constructor with the same seven arguments; it resolves none of the
   * providers.
   */
  public static MultiBookingModule_ProvideMultiTicketPresenterFactory create(
      MultiBookingModule module,
      Provider<MultiBookingParameters> parametersProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<ItineraryContextFiller> itineraryContextFillerProvider,
      Provider<FlightsPushCampaignAnalyticsHandler> flightsPushCampaignAnalyticsHandlerProvider,
      Provider<SkippyUrlModifier> skippyUrlModifierProvider,
      Provider<SaaSquatchReferralManager> saaSquatchReferralManagerProvider) {
    return new MultiBookingModule_ProvideMultiTicketPresenterFactory(
        module,
        parametersProvider,
        appsFlyerHelperProvider,
        itineraryContextFillerProvider,
        flightsPushCampaignAnalyticsHandlerProvider,
        skippyUrlModifierProvider,
        saaSquatchReferralManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding concrete objects can have
   * the module build a presenter without any Provider.
   */
  public static MultiBookingPresenter proxyProvideMultiTicketPresenter(
      MultiBookingModule instance,
      MultiBookingParameters parameters,
      AppsFlyerHelper appsFlyerHelper,
      ItineraryContextFiller itineraryContextFiller,
      FlightsPushCampaignAnalyticsHandler flightsPushCampaignAnalyticsHandler,
      SkippyUrlModifier skippyUrlModifier,
      SaaSquatchReferralManager saaSquatchReferralManager) {
    MultiBookingPresenter provided =
        instance.provideMultiTicketPresenter(
            parameters,
            appsFlyerHelper,
            itineraryContextFiller,
            flightsPushCampaignAnalyticsHandler,
            skippyUrlModifier,
            saaSquatchReferralManager);
    // A null from the module would end in a NullPointerException with this message. With the
    // module shown this cannot happen, because it always returns a newly constructed
    // MultiBookingPresenterImpl.
    return Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
