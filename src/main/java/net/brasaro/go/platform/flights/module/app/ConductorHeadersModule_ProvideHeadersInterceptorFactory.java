/*
 * Assembles the CompositeHeaderInterceptor by handing nine header components to
 * ConductorHeadersModule.provideHeadersInterceptor. Each component sits behind its own provider,
 * and get() resolves all nine in one pass. It forwards them, with the module, to the static
 * provideHeadersInterceptor, which calls the module and rejects a null result. How the components
 * are combined, and in which order they act on a request, is decided inside the module method, not
 * in this class.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.networking.conductor.headers.CompositeHeaderInterceptor;
import net.brasaro.flights.networking.conductor.headers.appversion.BuildAppVersionHeader;
import net.brasaro.flights.networking.conductor.headers.channelid.BuildChannelIdHeader;
import net.brasaro.flights.networking.conductor.headers.devicedetection.BuildDeviceDetectionHeader;
import net.brasaro.flights.networking.conductor.headers.etag.BuildEtagHeader;
import net.brasaro.flights.networking.conductor.headers.etag.SaveEtagHeader;
import net.brasaro.flights.networking.conductor.headers.experiments.BuildExperimentsCookieHeader;
import net.brasaro.flights.networking.conductor.headers.regionaldomain.BuildRegionalDomainHeader;
import net.brasaro.flights.networking.conductor.headers.regionaldomain.ProcessRegionalDomainHeader;
import net.brasaro.flights.networking.conductor.headers.travellercontext.BuildTravellerContextHeader;

public final class ConductorHeadersModule_ProvideHeadersInterceptorFactory implements Factory<CompositeHeaderInterceptor> {
  private final ConductorHeadersModule module;

  /**
   * The nine provider fields are passed positionally in the same sequence by the constructor,
   * create, the static method and get(). Adding or removing a header component means changing all
   * of these together, in the matching position.
   */
  private final Provider<BuildExperimentsCookieHeader> buiExperimentsCookieHeaderProvider;

  private final Provider<ProcessRegionalDomainHeader> processRegionalDomainHeaderProvider;

  private final Provider<BuildTravellerContextHeader> buildTravellerContextHeaderProvider;

  private final Provider<BuildRegionalDomainHeader> buildRegionalDomainHeaderProvider;

  private final Provider<BuildAppVersionHeader> buildAppVersionHeaderProvider;

  private final Provider<BuildChannelIdHeader> buildChannelIdHeaderProvider;

  private final Provider<BuildDeviceDetectionHeader> buildDeviceDetectionHeaderProvider;

  private final Provider<BuildEtagHeader> buildEtagHeaderProvider;

  private final Provider<SaveEtagHeader> saveEtagHeaderProvider;

  /**
   * Only assigns fields and queries none of the nine providers, so building this factory does not
   * create any header component.
   */
  public ConductorHeadersModule_ProvideHeadersInterceptorFactory(
      ConductorHeadersModule module,
      Provider<BuildExperimentsCookieHeader> buiExperimentsCookieHeaderProvider,
      Provider<ProcessRegionalDomainHeader> processRegionalDomainHeaderProvider,
      Provider<BuildTravellerContextHeader> buildTravellerContextHeaderProvider,
      Provider<BuildRegionalDomainHeader> buildRegionalDomainHeaderProvider,
      Provider<BuildAppVersionHeader> buildAppVersionHeaderProvider,
      Provider<BuildChannelIdHeader> buildChannelIdHeaderProvider,
      Provider<BuildDeviceDetectionHeader> buildDeviceDetectionHeaderProvider,
      Provider<BuildEtagHeader> buildEtagHeaderProvider,
      Provider<SaveEtagHeader> saveEtagHeaderProvider) {
    this.module = module;
    this.buiExperimentsCookieHeaderProvider = buiExperimentsCookieHeaderProvider;
    this.processRegionalDomainHeaderProvider = processRegionalDomainHeaderProvider;
    this.buildTravellerContextHeaderProvider = buildTravellerContextHeaderProvider;
    this.buildRegionalDomainHeaderProvider = buildRegionalDomainHeaderProvider;
    this.buildAppVersionHeaderProvider = buildAppVersionHeaderProvider;
    this.buildChannelIdHeaderProvider = buildChannelIdHeaderProvider;
    this.buildDeviceDetectionHeaderProvider = buildDeviceDetectionHeaderProvider;
    this.buildEtagHeaderProvider = buildEtagHeaderProvider;
    this.saveEtagHeaderProvider = saveEtagHeaderProvider;
  }

  /**
   * Same result as the constructor; the argument list mirrors the field order exactly.
   */
  public static ConductorHeadersModule_ProvideHeadersInterceptorFactory create(
      ConductorHeadersModule module,
      Provider<BuildExperimentsCookieHeader> buiExperimentsCookieHeaderProvider,
      Provider<ProcessRegionalDomainHeader> processRegionalDomainHeaderProvider,
      Provider<BuildTravellerContextHeader> buildTravellerContextHeaderProvider,
      Provider<BuildRegionalDomainHeader> buildRegionalDomainHeaderProvider,
      Provider<BuildAppVersionHeader> buildAppVersionHeaderProvider,
      Provider<BuildChannelIdHeader> buildChannelIdHeaderProvider,
      Provider<BuildDeviceDetectionHeader> buildDeviceDetectionHeaderProvider,
      Provider<BuildEtagHeader> buildEtagHeaderProvider,
      Provider<SaveEtagHeader> saveEtagHeaderProvider) {
    return new ConductorHeadersModule_ProvideHeadersInterceptorFactory(module, buiExperimentsCookieHeaderProvider, processRegionalDomainHeaderProvider, buildTravellerContextHeaderProvider, buildRegionalDomainHeaderProvider, buildAppVersionHeaderProvider, buildChannelIdHeaderProvider, buildDeviceDetectionHeaderProvider, buildEtagHeaderProvider, saveEtagHeaderProvider);
  }

  /**
   * Receives already-resolved components and forwards them unchanged, in declaration order, to the
   * module method. That order must match the module's parameter list, because each position is
   * tied to a distinct component type.
   */
  public static CompositeHeaderInterceptor provideHeadersInterceptor(
      ConductorHeadersModule instance,
      BuildExperimentsCookieHeader buiExperimentsCookieHeader,
      ProcessRegionalDomainHeader processRegionalDomainHeader,
      BuildTravellerContextHeader buildTravellerContextHeader,
      BuildRegionalDomainHeader buildRegionalDomainHeader,
      BuildAppVersionHeader buildAppVersionHeader,
      BuildChannelIdHeader buildChannelIdHeader,
      BuildDeviceDetectionHeader buildDeviceDetectionHeader,
      BuildEtagHeader buildEtagHeader,
      SaveEtagHeader saveEtagHeader) {
    CompositeHeaderInterceptor interceptor = instance.provideHeadersInterceptor(buiExperimentsCookieHeader, processRegionalDomainHeader, buildTravellerContextHeader, buildRegionalDomainHeader, buildAppVersionHeader, buildChannelIdHeader, buildDeviceDetectionHeader, buildEtagHeader, saveEtagHeader);
    // The assembled interceptor passes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }

  @Override
  public CompositeHeaderInterceptor get() {
    // The providers are queried left to right on each call. An exception from any of them ends the
    // call before the module is reached, and no interceptor is kept between calls.
    return provideHeadersInterceptor(module, buiExperimentsCookieHeaderProvider.get(), processRegionalDomainHeaderProvider.get(), buildTravellerContextHeaderProvider.get(), buildRegionalDomainHeaderProvider.get(), buildAppVersionHeaderProvider.get(), buildChannelIdHeaderProvider.get(), buildDeviceDetectionHeaderProvider.get(), buildEtagHeaderProvider.get(), saveEtagHeaderProvider.get());
  }
}
