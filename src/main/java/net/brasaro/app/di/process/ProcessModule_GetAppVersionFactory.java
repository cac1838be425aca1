/*
 * Exposes ProcessModule.getAppVersion as a Provider<String>. Each get() takes a Context from its
 * provider and calls the module method again, and the null check guards the result.
 */
package net.brasaro.app.di.process;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcessModule_GetAppVersionFactory implements Factory<String> {
  private final ProcessModule module;

  private final Provider<Context> contextProvider;

  public ProcessModule_GetAppVersionFactory(
      ProcessModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, contextProvider);
  }

  public static String provideInstance(
      ProcessModule module, Provider<Context> contextProvider) {
    return proxyGetAppVersion(module, contextProvider.get());
  }

  public static ProcessModule_GetAppVersionFactory create(
      ProcessModule module, Provider<Context> contextProvider) {
    return new ProcessModule_GetAppVersionFactory(module, contextProvider);
  }

  public static String proxyGetAppVersion(ProcessModule instance, Context context) {
    // checkNotNull throws a NullPointerException with this message on null. getAppVersion
    // substitutes its fallback, so in practice it passes.
    return Preconditions.checkNotNull(instance.getAppVersion(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
