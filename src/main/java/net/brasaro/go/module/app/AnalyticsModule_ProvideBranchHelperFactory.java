/*
 * Produces a BranchHelper by resolving eight dependencies and passing them to
 * AnalyticsModule.provideBranchHelper. These are a Context, a BranchProxy, the ACG configuration
 * repository, the campaign repository, deferred deep link data and its resolver use case, the
 * acquisition event buffer and the trips deep link handler. A get call flows through
 * provideInstance, which resolves every provider, and then through proxyProvideBranchHelper, which
 * invokes the module and refuses a null result. Nothing is cached, so each get call resolves every
 * dependency again and builds through the module again.
 */
package net.brasaro.go.module.app;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.analytics.helper.BranchHelper;
import net.brasaro.go.analytics.helper.BranchProxy;
import net.brasaro.go.customonboarding.CustomOnboardingUseCase;
import net.brasaro.go.referral.SaaSquatchReferralManager;
import net.brasaro.go.upcomingflights.AddUpcomingFlightsFromDeeplinkUseCase;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.go.analytics.core.CampaignRepository;
import net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplinkData;
import net.brasaro.onboarding.contract.DeferredDeepLinkResolverUseCase;
import net.brasaro.go.analytics.core.AcquisitionEventBuffer;
import net.brasaro.trips.migration.domain.interactor.TripsBranchIODeeplink;

public final class AnalyticsModule_ProvideBranchHelperFactory implements Factory<BranchHelper> {
  /**
   * Module instance shared by every get call; provideBranchHelper is invoked on it each time a
   * helper is requested.
   */
  private final AnalyticsModule module;

  /**
   * The providers below stay unresolved until provideInstance runs. A failing dependency therefore
   * surfaces only when a BranchHelper is requested, not when this factory is created.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BranchProxy> branchProxyProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<CampaignRepository> campaignRepositoryProvider;

  private final Provider<DeferredDeeplinkData> deferredDeeplinkDataProvider;

  private final Provider<DeferredDeepLinkResolverUseCase> deferredDeepLinkResolverUseCaseProvider;

  private final Provider<AcquisitionEventBuffer> acquisitionEventBufferProvider;

  private final Provider<TripsBranchIODeeplink> tripsBranchIODeeplinkProvider;

  /**
   * Keeps the module and the providers exactly as passed, without validating them or asking any
   * provider for a value.
   */
  public AnalyticsModule_ProvideBranchHelperFactory(AnalyticsModule module, Provider<Context> contextProvider, Provider<BranchProxy> branchProxyProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<CampaignRepository> campaignRepositoryProvider, Provider<DeferredDeeplinkData> deferredDeeplinkDataProvider, Provider<DeferredDeepLinkResolverUseCase> deferredDeepLinkResolverUseCaseProvider, Provider<AcquisitionEventBuffer> acquisitionEventBufferProvider, Provider<TripsBranchIODeeplink> tripsBranchIODeeplinkProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.branchProxyProvider = branchProxyProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.deferredDeeplinkDataProvider = deferredDeeplinkDataProvider;
    this.deferredDeepLinkResolverUseCaseProvider = deferredDeepLinkResolverUseCaseProvider;
    this.acquisitionEventBufferProvider = acquisitionEventBufferProvider;
    this.tripsBranchIODeeplinkProvider = tripsBranchIODeeplinkProvider;
  }

  /**
   * Delegates to the static provideInstance using the stored module and providers, so the graph
   * and static callers follow one path.
   */
  @Override
  public BranchHelper get() {
    return provideInstance(module, contextProvider, branchProxyProvider, acgConfigurationRepositoryProvider, campaignRepositoryProvider, deferredDeeplinkDataProvider, deferredDeepLinkResolverUseCaseProvider, acquisitionEventBufferProvider, tripsBranchIODeeplinkProvider);
  }

  /**
   * Calls get on each provider in parameter order, Context first and the trips deep link handler
   * last. An exception from any provider stops the rest from being asked and prevents
   * provideBranchHelper from running.
   */
  public static BranchHelper provideInstance(AnalyticsModule module, Provider<Context> contextProvider, Provider<BranchProxy> branchProxyProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<CampaignRepository> campaignRepositoryProvider, Provider<DeferredDeeplinkData> deferredDeeplinkDataProvider, Provider<DeferredDeepLinkResolverUseCase> deferredDeepLinkResolverUseCaseProvider, Provider<AcquisitionEventBuffer> acquisitionEventBufferProvider, Provider<TripsBranchIODeeplink> tripsBranchIODeeplinkProvider) {
    return proxyProvideBranchHelper(module, contextProvider.get(), branchProxyProvider.get(), acgConfigurationRepositoryProvider.get(), campaignRepositoryProvider.get(), deferredDeeplinkDataProvider.get(), deferredDeepLinkResolverUseCaseProvider.get(), acquisitionEventBufferProvider.get(), tripsBranchIODeeplinkProvider.get());
  }

  /**
   * Static way to build the factory; equivalent to calling the constructor with the same
   * arguments.
   */
  public static AnalyticsModule_ProvideBranchHelperFactory create(AnalyticsModule module, Provider<Context> contextProvider, Provider<BranchProxy> branchProxyProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<CampaignRepository> campaignRepositoryProvider, Provider<DeferredDeeplinkData> deferredDeeplinkDataProvider, Provider<DeferredDeepLinkResolverUseCase> deferredDeepLinkResolverUseCaseProvider, Provider<AcquisitionEventBuffer> acquisitionEventBufferProvider, Provider<TripsBranchIODeeplink> tripsBranchIODeeplinkProvider) {
    return new AnalyticsModule_ProvideBranchHelperFactory(module, contextProvider, branchProxyProvider, acgConfigurationRepositoryProvider, campaignRepositoryProvider, deferredDeeplinkDataProvider, deferredDeepLinkResolverUseCaseProvider, acquisitionEventBufferProvider, tripsBranchIODeeplinkProvider);
  }

  /**
   * Works on concrete values instead of providers, which lets callers that already hold the
   * dependencies skip resolution. If provideBranchHelper returns null, Preconditions.checkNotNull
   * throws a NullPointerException carrying the message, so a null helper never reaches an
   * injection site.
   */
  public static BranchHelper proxyProvideBranchHelper(AnalyticsModule instance, Context context, BranchProxy branchProxy, ACGConfigurationRepository acgConfigurationRepository, CampaignRepository campaignRepository, DeferredDeeplinkData deferredDeeplinkData, DeferredDeepLinkResolverUseCase deferredDeepLinkResolverUseCase, AcquisitionEventBuffer acquisitionEventBuffer, TripsBranchIODeeplink tripsBranchIODeeplink) {
    return Preconditions.checkNotNull(instance.provideBranchHelper(context, branchProxy, acgConfigurationRepository, campaignRepository, deferredDeeplinkData, deferredDeepLinkResolverUseCase, acquisitionEventBuffer, tripsBranchIODeeplink), "Cannot return null from a non-@Nullable @Provides method");
  }
}
