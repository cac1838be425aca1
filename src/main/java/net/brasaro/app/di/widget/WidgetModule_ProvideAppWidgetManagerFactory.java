/*
 * Supplies the AppWidgetManager for a context: get hands the module and context provider to
 * provideInstance, which resolves the context and passes it through the proxy to the module, where
 * a null result is rejected.
 */
package net.brasaro.app.di.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WidgetModule_ProvideAppWidgetManagerFactory implements Factory<AppWidgetManager> {
  private final WidgetModule module;

  private final Provider<Context> contextProvider;

  public WidgetModule_ProvideAppWidgetManagerFactory(
      WidgetModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppWidgetManager get() {
    return provideInstance(module, contextProvider);
  }

  public static AppWidgetManager provideInstance(
      WidgetModule module,
      Provider<Context> contextProvider) {
    // The context is read anew on each call; any caching comes from the caller.
    return proxyProvideAppWidgetManager(module, contextProvider.get());
  }

  public static WidgetModule_ProvideAppWidgetManagerFactory create(
      WidgetModule module,
      Provider<Context> contextProvider) {
    return new WidgetModule_ProvideAppWidgetManagerFactory(module, contextProvider);
  }

  public static AppWidgetManager proxyProvideAppWidgetManager(
      WidgetModule instance,
      Context context) {
    // The module asks AppWidgetManager.getInstance for the context; a null from it throws here.
    return Preconditions.checkNotNull(
        instance.provideAppWidgetManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
