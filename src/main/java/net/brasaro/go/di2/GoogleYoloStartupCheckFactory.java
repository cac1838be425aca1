/*
 * Supplies a GoogleYoloStartupCheck to Dagger by resolving a GoogleYoloGate and asking
 * AppModule.provideGoogleYoloHelper to build the check from it.
 */
package net.brasaro.go.di2;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.go.startupchecks.GoogleYoloStartupCheck;
import net.brasaro.googleyolo.contract.GoogleYoloGate;

public final class GoogleYoloStartupCheckFactory implements Factory<GoogleYoloStartupCheck> {
  private final AppModule module;

  private final Provider<GoogleYoloGate> googleYoloClientProvider;

  public GoogleYoloStartupCheckFactory(AppModule module,
      Provider<GoogleYoloGate> googleYoloClientProvider) {
    this.module = module;
    this.googleYoloClientProvider = googleYoloClientProvider;
  }

  @Override
  public GoogleYoloStartupCheck get() {
    // The gate is resolved before the module is called, so a provider that throws means no check
    // is built.
    return provideGoogleYoloHelper(module, googleYoloClientProvider.get());
  }

  /**
   * Static equivalent of the constructor, for callers that need a Factory object rather than a
   * ready check.
   */
  public static GoogleYoloStartupCheckFactory create(AppModule module,
      Provider<GoogleYoloGate> googleYoloClientProvider) {
    return new GoogleYoloStartupCheckFactory(module, googleYoloClientProvider);
  }

  /**
   * The GoogleYoloGate is resolved on each get() and handed to the module. The resulting check
   * goes through dagger.internal.Preconditions.checkNotNullFromProvides before return.
   */
  public static GoogleYoloStartupCheck provideGoogleYoloHelper(AppModule instance,
      GoogleYoloGate googleYoloClient) {
    GoogleYoloStartupCheck startupCheck = instance.provideGoogleYoloHelper(googleYoloClient);
    dagger.internal.Preconditions.checkNotNullFromProvides(startupCheck);
    return startupCheck;
  }
}
