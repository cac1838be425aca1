package net.brasaro.go.module.app;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.deferred.DeferredDeeplinkData;
import net.brasaro.go.analytics.helper.BranchHelper;
import net.brasaro.go.analytics.helper.BranchProxy;
import net.brasaro.go.customonboarding.CustomOnboardingUseCase;
import net.brasaro.go.referral.SaaSquatchReferralManager;
import net.brasaro.go.upcomingflights.AddUpcomingFlightsFromDeeplinkUseCase;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

/**
 * Dagger factory for BranchHelper. Each get() resolves all eight providers and calls
 * provideBranchHelper again, with no caching at this level.
 */
public final class AnalyticsModule_ProvideBranchHelperFactory implements Factory<BranchHelper> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BranchProxy> branchProxyProvider;

  private final Provider<MixpanelAPI> mixpanelAPIProvider;

  private final Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider;

  private final Provider<DeferredDeeplinkData> deferredDeeplinkDataProvider;

  private final Provider<SaaSquatchReferralManager> saaSquatchReferralManagerProvider;

  private final Provider<AddUpcomingFlightsFromDeeplinkUseCase> addUpcomingFlightsFromDeeplinkUseCaseProvider;

  private final Provider<CustomOnboardingUseCase> customOnboardingUseCaseProvider;

  /**
   * Providers are kept unresolved, so the MixpanelAPI, referral manager and use cases are not
   * created while the factory is wired, only when get() runs.
   */
  public AnalyticsModule_ProvideBranchHelperFactory(AnalyticsModule module, Provider<Context> contextProvider, Provider<BranchProxy> branchProxyProvider, Provider<MixpanelAPI> mixpanelAPIProvider, Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider, Provider<DeferredDeeplinkData> deferredDeeplinkDataProvider, Provider<SaaSquatchReferralManager> saaSquatchReferralManagerProvider, Provider<AddUpcomingFlightsFromDeeplinkUseCase> addUpcomingFlightsFromDeeplinkUseCaseProvider, Provider<CustomOnboardingUseCase> customOnboardingUseCaseProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.branchProxyProvider = branchProxyProvider;
    this.mixpanelAPIProvider = mixpanelAPIProvider;
    this.acgconfigurationRepositoryProvider = acgconfigurationRepositoryProvider;
    this.deferredDeeplinkDataProvider = deferredDeeplinkDataProvider;
    this.saaSquatchReferralManagerProvider = saaSquatchReferralManagerProvider;
    this.addUpcomingFlightsFromDeeplinkUseCaseProvider = addUpcomingFlightsFromDeeplinkUseCaseProvider;
    this.customOnboardingUseCaseProvider = customOnboardingUseCaseProvider;
  }

  @Override
  public BranchHelper get() {  
    return provideInstance(module, contextProvider, branchProxyProvider, mixpanelAPIProvider, acgconfigurationRepositoryProvider, deferredDeeplinkDataProvider, saaSquatchReferralManagerProvider, addUpcomingFlightsFromDeeplinkUseCaseProvider, customOnboardingUseCaseProvider);
  }

  /**
   * Every provider is asked on each call, in parameter order from context to the onboarding use
   * case. An exception from any provider stops the rest and skips provideBranchHelper.
   */
  public static BranchHelper provideInstance(AnalyticsModule module, Provider<Context> contextProvider, Provider<BranchProxy> branchProxyProvider, Provider<MixpanelAPI> mixpanelAPIProvider, Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider, Provider<DeferredDeeplinkData> deferredDeeplinkDataProvider, Provider<SaaSquatchReferralManager> saaSquatchReferralManagerProvider, Provider<AddUpcomingFlightsFromDeeplinkUseCase> addUpcomingFlightsFromDeeplinkUseCaseProvider, Provider<CustomOnboardingUseCase> customOnboardingUseCaseProvider) {  
    return proxyProvideBranchHelper(module, contextProvider.get(), branchProxyProvider.get(), mixpanelAPIProvider.get(), acgconfigurationRepositoryProvider.get(), deferredDeeplinkDataProvider.get(), saaSquatchReferralManagerProvider.get(), addUpcomingFlightsFromDeeplinkUseCaseProvider.get(), customOnboardingUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static AnalyticsModule_ProvideBranchHelperFactory create(AnalyticsModule module, Provider<Context> contextProvider, Provider<BranchProxy> branchProxyProvider, Provider<MixpanelAPI> mixpanelAPIProvider, Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider, Provider<DeferredDeeplinkData> deferredDeeplinkDataProvider, Provider<SaaSquatchReferralManager> saaSquatchReferralManagerProvider, Provider<AddUpcomingFlightsFromDeeplinkUseCase> addUpcomingFlightsFromDeeplinkUseCaseProvider, Provider<CustomOnboardingUseCase> customOnboardingUseCaseProvider) {  
    return new AnalyticsModule_ProvideBranchHelperFactory(module, contextProvider, branchProxyProvider, mixpanelAPIProvider, acgconfigurationRepositoryProvider, deferredDeeplinkDataProvider, saaSquatchReferralManagerProvider, addUpcomingFlightsFromDeeplinkUseCaseProvider, customOnboardingUseCaseProvider);
  }

  /**
   * Lets a caller pass dependencies that were built already, bypassing the providers.
   */
  public static BranchHelper proxyProvideBranchHelper(AnalyticsModule instance, Context context, BranchProxy branchProxy, MixpanelAPI mixpanelAPI, ACGConfigurationRepository acgConfigurationRepository, DeferredDeeplinkData deferredDeeplinkData, SaaSquatchReferralManager saaSquatchReferralManager, AddUpcomingFlightsFromDeeplinkUseCase addUpcomingFlightsFromDeeplinkUseCase, CustomOnboardingUseCase customOnboardingUseCase) {  
    // Rejects a null BranchHelper from the module with a NullPointerException carrying this
    // message, so injection never yields null.
    return Preconditions.checkNotNull(instance.provideBranchHelper(context, branchProxy, mixpanelAPI, acgConfigurationRepository, deferredDeeplinkData, saaSquatchReferralManager, addUpcomingFlightsFromDeeplinkUseCase, customOnboardingUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
