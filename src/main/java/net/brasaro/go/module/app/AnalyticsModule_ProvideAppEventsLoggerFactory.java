/*
 * Supplies the Facebook AppEventsLogger binding from a Context via the module. get() resolves the
 * context through provideInstance and then calls the module through proxyProvideAppEventsLogger,
 * which rejects null. Each get() asks the module again.
 */
package net.brasaro.go.module.app;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAppEventsLoggerFactory implements Factory<AppEventsLogger> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideAppEventsLoggerFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppEventsLogger get() {
    return provideInstance(module, contextProvider);
  }

  public static AppEventsLogger provideInstance(AnalyticsModule module,
      Provider<Context> contextProvider) {
    // The Context is read from its provider on every call, not captured when the factory is built.
    return proxyProvideAppEventsLogger(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideAppEventsLoggerFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideAppEventsLoggerFactory(module, contextProvider);
  }

  public static AppEventsLogger proxyProvideAppEventsLogger(AnalyticsModule instance,
      Context context) {
    // checkNotNull turns a null logger into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAppEventsLogger(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
