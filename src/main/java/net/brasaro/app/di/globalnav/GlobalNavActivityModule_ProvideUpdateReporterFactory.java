/*
 * Supplies an UpdateReporter to Dagger: get() goes through provideInstance to
 * proxyProvideUpdateReporter, which calls the module's provideUpdateReporter and rejects a null
 * result.
 */
package net.brasaro.app.di.globalnav;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.util.reporting.UpdateReporter;

public final class GlobalNavActivityModule_ProvideUpdateReporterFactory implements Factory<UpdateReporter> {
  private final GlobalNavActivityModule module;

  public GlobalNavActivityModule_ProvideUpdateReporterFactory(GlobalNavActivityModule module) {
    this.module = module;
  }

  @Override
  public UpdateReporter get() {
    return provideInstance(module);
  }

  public static UpdateReporter provideInstance(GlobalNavActivityModule module) {
    return proxyProvideUpdateReporter(module);
  }

  public static GlobalNavActivityModule_ProvideUpdateReporterFactory create(GlobalNavActivityModule module) {
    return new GlobalNavActivityModule_ProvideUpdateReporterFactory(module);
  }

  public static UpdateReporter proxyProvideUpdateReporter(GlobalNavActivityModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so get() never hands null to its caller.
    return Preconditions.checkNotNull(instance.provideUpdateReporter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
