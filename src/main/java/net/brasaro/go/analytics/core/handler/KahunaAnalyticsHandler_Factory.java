/*
 * Implements Dagger's Factory for KahunaAnalyticsHandler by holding five providers and resolving
 * them only when an instance is requested. get() passes the providers to provideInstance.
 * provideInstance calls each provider's get() once and passes the results, in a fixed order, to
 * the handler's constructor. No instance is cached, so each get() builds a new handler. The static
 * create wraps providers into a factory, and newKahunaAnalyticsHandler builds a handler from
 * already resolved dependencies.
 */
package net.brasaro.go.analytics.core.handler;

import android.content.Context;

import com.kahuna.sdk.IKahuna;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.go.analytics.core.CampaignRepository;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class KahunaAnalyticsHandler_Factory implements Factory<KahunaAnalyticsHandler> {
  /**
   * Providers are stored unresolved; none of them is queried until get() is called.
   */
  private final Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider;

  private final Provider<IKahuna> kahunaProvider;

  private final Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider;

  private final Provider<CampaignRepository> campaignRepositoryProvider;

  private final Provider<Context> appContextProvider;

  public KahunaAnalyticsHandler_Factory(Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider, Provider<IKahuna> kahunaProvider, Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider, Provider<CampaignRepository> campaignRepositoryProvider, Provider<Context> appContextProvider) {  
    this.acgconfigurationRepositoryProvider = acgconfigurationRepositoryProvider;
    this.kahunaProvider = kahunaProvider;
    this.travellerIdentityHandlerProvider = travellerIdentityHandlerProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public KahunaAnalyticsHandler get() {  
    // Delegates to provideInstance, so repeated calls resolve all five providers again and return
    // distinct handlers.
    return provideInstance(acgconfigurationRepositoryProvider, kahunaProvider, travellerIdentityHandlerProvider, campaignRepositoryProvider, appContextProvider);
  }

  /**
   * The argument order must match the KahunaAnalyticsHandler constructor: configuration
   * repository, Kahuna client, identity handler, campaign repository, application context.
   */
  public static KahunaAnalyticsHandler provideInstance(Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider, Provider<IKahuna> kahunaProvider, Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider, Provider<CampaignRepository> campaignRepositoryProvider, Provider<Context> appContextProvider) {  
    return new KahunaAnalyticsHandler(acgconfigurationRepositoryProvider.get(), kahunaProvider.get(), travellerIdentityHandlerProvider.get(), campaignRepositoryProvider.get(), appContextProvider.get());
  }

  public static KahunaAnalyticsHandler_Factory create(Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider, Provider<IKahuna> kahunaProvider, Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider, Provider<CampaignRepository> campaignRepositoryProvider, Provider<Context> appContextProvider) {  
    // Only stores the providers; nothing is resolved or constructed here.
    return new KahunaAnalyticsHandler_Factory(acgconfigurationRepositoryProvider, kahunaProvider, travellerIdentityHandlerProvider, campaignRepositoryProvider, appContextProvider);
  }

  public static KahunaAnalyticsHandler newKahunaAnalyticsHandler(ACGConfigurationRepository acgconfigurationRepository, IKahuna kahuna, TravellerIdentityHandler travellerIdentityHandler, CampaignRepository campaignRepository, Context appContext) {  
    // Skips the providers entirely, for callers that already hold the five dependencies.
    return new KahunaAnalyticsHandler(acgconfigurationRepository, kahuna, travellerIdentityHandler, campaignRepository, appContext);
  }
}
