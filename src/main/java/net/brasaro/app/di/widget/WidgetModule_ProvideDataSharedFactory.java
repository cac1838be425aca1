/*
 * Supplies the widget's data preference file, the counterpart of the configuration file: get
 * resolves the context via provideInstance and the proxy asks the module, rejecting null.
 */
package net.brasaro.app.di.widget;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WidgetModule_ProvideDataSharedFactory implements Factory<SharedPreferences> {
  private final WidgetModule module;

  private final Provider<Context> contextProvider;

  public WidgetModule_ProvideDataSharedFactory(
      WidgetModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(
      WidgetModule module,
      Provider<Context> contextProvider) {
    // The context provider is resolved on every get, so this factory holds only the module and
    // provider.
    return proxyProvideDataShared(module, contextProvider.get());
  }

  public static WidgetModule_ProvideDataSharedFactory create(
      WidgetModule module,
      Provider<Context> contextProvider) {
    return new WidgetModule_ProvideDataSharedFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideDataShared(WidgetModule instance, Context context) {
    // A null preference object throws a NullPointerException here rather than reaching
    // WidgetDataManagerImpl.
    return Preconditions.checkNotNull(
        instance.provideDataShared(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
