/*
 * Supplies a LocaleProvider from ProcessModule, with no other inputs. get() forwards to
 * provideInstance, and the proxy invokes the module method.
 */
package net.brasaro.app.di.process;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.localization.provider.LocaleProvider;

public final class ProcessModule_ProvideLocaleProviderFactory implements Factory<LocaleProvider> {
  private final ProcessModule module;

  public ProcessModule_ProvideLocaleProviderFactory(ProcessModule module) {
    this.module = module;
  }

  @Override
  public LocaleProvider get() {
    return provideInstance(module);
  }

  public static LocaleProvider provideInstance(ProcessModule module) {
    return proxyProvideLocaleProvider(module);
  }

  public static ProcessModule_ProvideLocaleProviderFactory create(ProcessModule module) {
    return new ProcessModule_ProvideLocaleProviderFactory(module);
  }

  public static LocaleProvider proxyProvideLocaleProvider(ProcessModule instance) {
    // checkNotNull turns a null from the module into a NullPointerException with this message; a
    // non-null result is returned unchanged and not cached.
    return Preconditions.checkNotNull(instance.provideLocaleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
