/*
 * Supplies the Retrofit instance for this feature by resolving an Android context, a localization
 * manager, an NID HTTP client factory, an NID manager and a configuration repository, then handing
 * them to the module's provideRetrofit. get(), provideInstance and proxyProvideRetrofit form one
 * chain with no caching here. Whether repeated get() calls share one Retrofit therefore depends on
 * the module and the component around it. A null result raises NullPointerException.
 */
package net.brasaro.app.di.mytravel;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.nid.NIDHttpClientFactory;
import net.brasaro.nid.core.NIDManager;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;

import retrofit2.Retrofit;

public final class MyTravelModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final MyTravelModule module;

  /**
   * Each of the five provider fields is resolved only during get(), so constructing this factory
   * creates no HTTP or configuration objects.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<NIDHttpClientFactory> nidHttpClientFactoryProvider;

  private final Provider<NIDManager> nidManagerProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  /**
   * Stores the module and providers without checks; a null one is only detected when get() runs.
   */
  public MyTravelModule_ProvideRetrofitFactory(
      MyTravelModule module,
      Provider<Context> contextProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NIDHttpClientFactory> nidHttpClientFactoryProvider,
      Provider<NIDManager> nidManagerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.nidHttpClientFactoryProvider = nidHttpClientFactoryProvider;
    this.nidManagerProvider = nidManagerProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  @Override 
  public Retrofit get() {  
    return provideInstance(module, contextProvider, localizationManagerProvider, nidHttpClientFactoryProvider, nidManagerProvider, acgConfigurationRepositoryProvider);
  }

  public static Retrofit provideInstance(MyTravelModule module, Provider<Context> contextProvider, Provider<LocalizationManager> localizationManagerProvider, Provider<NIDHttpClientFactory> nidHttpClientFactoryProvider, Provider<NIDManager> nidManagerProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {  
    // All five providers are resolved in parameter order before provideRetrofit runs. An exception
    // from any of them, for example the context provider, means no Retrofit instance is built.
    return proxyProvideRetrofit(module, contextProvider.get(), localizationManagerProvider.get(), nidHttpClientFactoryProvider.get(), nidManagerProvider.get(), acgConfigurationRepositoryProvider.get());
  }

  public static MyTravelModule_ProvideRetrofitFactory create(MyTravelModule module, Provider<Context> contextProvider, Provider<LocalizationManager> localizationManagerProvider, Provider<NIDHttpClientFactory> nidHttpClientFactoryProvider, Provider<NIDManager> nidManagerProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {  
    return new MyTravelModule_ProvideRetrofitFactory(module, contextProvider, localizationManagerProvider, nidHttpClientFactoryProvider, nidManagerProvider, acgConfigurationRepositoryProvider);
  }

  public static Retrofit proxyProvideRetrofit(MyTravelModule instance, Context context, LocalizationManager localizationManager, NIDHttpClientFactory nidHttpClientFactory, NIDManager nidManager, ACGConfigurationRepository acgConfigurationRepository) {  
    // checkNotNull turns a null Retrofit from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideRetrofit(context, localizationManager, nidHttpClientFactory, nidManager, acgConfigurationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
