/*
 * Builds a BranchHelper from a Context, a BranchProxy, the configuration and campaign
 * repositories, deferred deep link data and its resolver, an acquisition event buffer and a trips
 * deep link object. All of them are passed to the module. Construction only stores the module and
 * the providers. The work happens in get(), which delegates to the static provideBranchHelper so
 * both paths share the null check.
 */
package net.brasaro.go.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.analytics.core.AcquisitionEventBuffer;
import net.brasaro.go.analytics.core.CampaignRepository;
import net.brasaro.go.analytics.helper.BranchHelper;
import net.brasaro.go.analytics.helper.BranchProxy;
import net.brasaro.onboarding.contract.DeferredDeepLinkResolverUseCase;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplinkData;
import net.brasaro.trips.migration.domain.interactor.TripsBranchIODeeplink;

/**
 * Factory for the BranchHelper that AnalyticsModule.createBranchHelper builds. Every get() resolves
 * all eight providers, in the module method's parameter order.
 */
public final class BranchHelperFactory implements Factory<BranchHelper> {
  /**
   * Instance whose createBranchHelper is called; it is stored as given and not checked here.
   */
  private final AnalyticsModule module;

  /**
   * The eight provider fields match the module method's parameters one for one and are only read
   * in get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<BranchProxy> branchProxyProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<CampaignRepository> campaignRepositoryProvider;

  private final Provider<DeferredDeeplinkData> deferredDeeplinkDataProvider;

  private final Provider<DeferredDeepLinkResolverUseCase> deferredDeepLinkResolverUseCaseProvider;

  private final Provider<AcquisitionEventBuffer> acquisitionEventBufferProvider;

  /**
   * Last argument of the module method, so it is resolved last in get().
   */
  private final Provider<TripsBranchIODeeplink> tripsBranchIODeeplinkProvider;

  public BranchHelperFactory(AnalyticsModule module, Provider<Context> contextProvider,
      Provider<BranchProxy> branchProxyProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<DeferredDeeplinkData> deferredDeeplinkDataProvider,
      Provider<DeferredDeepLinkResolverUseCase> deferredDeepLinkResolverUseCaseProvider,
      Provider<AcquisitionEventBuffer> acquisitionEventBufferProvider,
      Provider<TripsBranchIODeeplink> tripsBranchIODeeplinkProvider) {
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

  @Override
  public BranchHelper get() {
    return provideBranchHelper(module, contextProvider.get(), branchProxyProvider.get(), acgConfigurationRepositoryProvider.get(), campaignRepositoryProvider.get(), deferredDeeplinkDataProvider.get(), deferredDeepLinkResolverUseCaseProvider.get(), acquisitionEventBufferProvider.get(), tripsBranchIODeeplinkProvider.get());
  }

  /**
   * Same arguments and order as the constructor; exists so callers can obtain the factory through
   * a static call.
   */
  public static BranchHelperFactory create(AnalyticsModule module, Provider<Context> contextProvider,
      Provider<BranchProxy> branchProxyProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<DeferredDeeplinkData> deferredDeeplinkDataProvider,
      Provider<DeferredDeepLinkResolverUseCase> deferredDeepLinkResolverUseCaseProvider,
      Provider<AcquisitionEventBuffer> acquisitionEventBufferProvider,
      Provider<TripsBranchIODeeplink> tripsBranchIODeeplinkProvider) {
    return new BranchHelperFactory(module, contextProvider, branchProxyProvider, acgConfigurationRepositoryProvider, campaignRepositoryProvider, deferredDeeplinkDataProvider, deferredDeepLinkResolverUseCaseProvider, acquisitionEventBufferProvider, tripsBranchIODeeplinkProvider);
  }

  /**
   * Public and static, so code holding already resolved objects can build the helper without
   * providers.
   */
  public static BranchHelper provideBranchHelper(AnalyticsModule instance, Context context,
      BranchProxy branchProxy, ACGConfigurationRepository acgConfigurationRepository,
      CampaignRepository campaignRepository, DeferredDeeplinkData deferredDeeplinkData,
      DeferredDeepLinkResolverUseCase deferredDeepLinkResolverUseCase,
      AcquisitionEventBuffer acquisitionEventBuffer, TripsBranchIODeeplink tripsBranchIODeeplink) {
    // checkNotNullFromProvides throws NullPointerException when createBranchHelper returns null;
    // otherwise it returns that value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.createBranchHelper(context, branchProxy, acgConfigurationRepository, campaignRepository, deferredDeeplinkData, deferredDeepLinkResolverUseCase, acquisitionEventBuffer, tripsBranchIODeeplink));
  }
}
