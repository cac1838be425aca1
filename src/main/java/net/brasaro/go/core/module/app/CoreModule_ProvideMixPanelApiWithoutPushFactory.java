/*
 * Supplies MixpanelAPI to the Dagger graph by delegating to
 * CoreModule.provideMixPanelApiWithoutPush. On every get(), the context and configuration
 * providers are asked again, so the result depends on what they return at that moment. The static
 * provideInstance and proxy methods build the value without a factory object. The proxy rejects a
 * null result.
 */
package net.brasaro.go.core.module.app;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.configuration.AnalyticsConfiguration;

public final class CoreModule_ProvideMixPanelApiWithoutPushFactory
    implements Factory<MixpanelAPI> {
  /**
   * Module whose provider method is called on every get(); it is held so that the call can happen
   * later.
   */
  private final CoreModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsConfiguration> analyticsConfigurationProvider;

  public CoreModule_ProvideMixPanelApiWithoutPushFactory(
      CoreModule module,
      Provider<Context> contextProvider,
      Provider<AnalyticsConfiguration> analyticsConfigurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsConfigurationProvider = analyticsConfigurationProvider;
  }

  @Override
  public MixpanelAPI get() {
    return provideInstance(module, contextProvider, analyticsConfigurationProvider);
  }

  public static MixpanelAPI provideInstance(
      CoreModule module,
      Provider<Context> contextProvider,
      Provider<AnalyticsConfiguration> analyticsConfigurationProvider) {
    // Both providers are resolved before the module method runs, the context first.
    return proxyProvideMixPanelApiWithoutPush(
        module, contextProvider.get(), analyticsConfigurationProvider.get());
  }

  public static CoreModule_ProvideMixPanelApiWithoutPushFactory create(
      CoreModule module,
      Provider<Context> contextProvider,
      Provider<AnalyticsConfiguration> analyticsConfigurationProvider) {
    return new CoreModule_ProvideMixPanelApiWithoutPushFactory(
        module, contextProvider, analyticsConfigurationProvider);
  }

  public static MixpanelAPI proxyProvideMixPanelApiWithoutPush(
      CoreModule instance, Context context, AnalyticsConfiguration analyticsConfiguration) {
    // If the module returns null, this throws a NullPointerException with this message, so null
    // never enters the graph.
    return Preconditions.checkNotNull(
        instance.provideMixPanelApiWithoutPush(context, analyticsConfiguration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
