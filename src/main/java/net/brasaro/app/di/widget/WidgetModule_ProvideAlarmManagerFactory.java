/*
 * Supplies the system AlarmManager: get passes the stored module and context provider to
 * provideInstance, which resolves the context and hands it to the proxy, where the module's lookup
 * is checked for null.
 */
package net.brasaro.app.di.widget;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WidgetModule_ProvideAlarmManagerFactory implements Factory<AlarmManager> {
  private final WidgetModule module;

  private final Provider<Context> contextProvider;

  public WidgetModule_ProvideAlarmManagerFactory(
      WidgetModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmManager get() {
    return provideInstance(module, contextProvider);
  }

  public static AlarmManager provideInstance(
      WidgetModule module,
      Provider<Context> contextProvider) {
    // The context is resolved on every call; this factory keeps no result of its own.
    return proxyProvideAlarmManager(module, contextProvider.get());
  }

  public static WidgetModule_ProvideAlarmManagerFactory create(
      WidgetModule module,
      Provider<Context> contextProvider) {
    return new WidgetModule_ProvideAlarmManagerFactory(module, contextProvider);
  }

  public static AlarmManager proxyProvideAlarmManager(WidgetModule instance, Context context) {
    // A null lookup result throws a NullPointerException with this message instead of reaching the
    // widget provider.
    return Preconditions.checkNotNull(
        instance.provideAlarmManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
