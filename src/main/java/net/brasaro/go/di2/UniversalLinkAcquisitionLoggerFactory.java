/*
 * Builds a UniversalLinkAcquisitionLogger by resolving an AcquisitionEventBuffer on each get() and
 * passing it to AnalyticsModule.createUniversalLinkAcquisitionLogger. The same buffer type is also
 * an input of the AppsFlyerInitializer factory. Whether the two share one buffer depends on how
 * that binding is scoped.
 */
package net.brasaro.go.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.analytics.core.AcquisitionEventBuffer;
import net.brasaro.go.analytics.helper.UniversalLinkAcquisitionLogger;

public final class UniversalLinkAcquisitionLoggerFactory implements Factory<UniversalLinkAcquisitionLogger> {
  private final AnalyticsModule module;

  private final Provider<AcquisitionEventBuffer> acquisitionEventBufferProvider;

  public UniversalLinkAcquisitionLoggerFactory(AnalyticsModule module,
      Provider<AcquisitionEventBuffer> acquisitionEventBufferProvider) {
    this.module = module;
    this.acquisitionEventBufferProvider = acquisitionEventBufferProvider;
  }

  @Override
  public UniversalLinkAcquisitionLogger get() {
    return proxyCreateUniversalLinkAcquisitionLogger(module, acquisitionEventBufferProvider.get());
  }

  public static UniversalLinkAcquisitionLoggerFactory create(AnalyticsModule module,
      Provider<AcquisitionEventBuffer> acquisitionEventBufferProvider) {
    return new UniversalLinkAcquisitionLoggerFactory(module, acquisitionEventBufferProvider);
  }

  public static UniversalLinkAcquisitionLogger proxyCreateUniversalLinkAcquisitionLogger(
      AnalyticsModule instance, AcquisitionEventBuffer acquisitionEventBuffer) {
    // A null logger from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createUniversalLinkAcquisitionLogger(acquisitionEventBuffer));
  }
}
