/*
 * Produces a CWIHelper from a Context through AnalyticsModule.provideCwiHelper. A get call
 * resolves the Context provider, calls the module and throws if the result is null. Every call
 * repeats this because the factory keeps no helper.
 */
package net.brasaro.go.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.support.CWIHelper;

public final class AnalyticsModule_ProvideCwiHelperFactory implements Factory<CWIHelper> {
  private final AnalyticsModule module;

  /**
   * Resolved once per get call, never when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideCwiHelperFactory(AnalyticsModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CWIHelper get() {  
    return provideInstance(module, contextProvider);
  }

  public static CWIHelper provideInstance(AnalyticsModule module, Provider<Context> contextProvider) {  
    return proxyProvideCwiHelper(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideCwiHelperFactory create(AnalyticsModule module, Provider<Context> contextProvider) {  
    return new AnalyticsModule_ProvideCwiHelperFactory(module, contextProvider);
  }

  /**
   * A null CWIHelper from the module raises a NullPointerException with the given message.
   */
  public static CWIHelper proxyProvideCwiHelper(AnalyticsModule instance, Context context) {  
    return Preconditions.checkNotNull(instance.provideCwiHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
