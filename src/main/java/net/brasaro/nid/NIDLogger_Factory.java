/*
 * Builds NIDLogger objects for dependency injection. get() delegates to the static
 * provideInstance, which resolves an AnalyticsDispatcher and a StringResources from the two stored
 * providers and passes them to the NIDLogger constructor.
 */
package net.brasaro.nid;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public final class NIDLogger_Factory implements Factory<NIDLogger> {
  private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

  private final Provider<StringResources> resourcesProvider;

  public NIDLogger_Factory(Provider<AnalyticsDispatcher> analyticsDispatcherProvider,
      Provider<StringResources> resourcesProvider) {  
    this.analyticsDispatcherProvider = analyticsDispatcherProvider;  
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public NIDLogger get() {  
    return provideInstance(analyticsDispatcherProvider, resourcesProvider);
  }

  /**
   * Both providers are resolved on every call and nothing is kept, so each call constructs a new
   * NIDLogger. Being static, it lets callers that already hold providers skip creating a factory
   * instance.
   */
  public static NIDLogger provideInstance(Provider<AnalyticsDispatcher> analyticsDispatcherProvider, Provider<StringResources> resourcesProvider) {    return new NIDLogger(analyticsDispatcherProvider.get(), resourcesProvider.get());
  }

  public static NIDLogger_Factory create(Provider<AnalyticsDispatcher> analyticsDispatcherProvider, Provider<StringResources> resourcesProvider) {
    return new NIDLogger_Factory(analyticsDispatcherProvider, resourcesProvider);
  }
}
