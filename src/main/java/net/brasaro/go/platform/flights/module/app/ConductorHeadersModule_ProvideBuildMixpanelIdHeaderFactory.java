package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.networking.conductor.headers.mixpanel.BuildMixpanelHeader;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

public final class ConductorHeadersModule_ProvideBuildMixpanelIdHeaderFactory implements Factory<BuildMixpanelHeader> {
  private final ConductorHeadersModule module;
  private final Provider<MixpanelAPI> mixpanelApiProvider;

  public ConductorHeadersModule_ProvideBuildMixpanelIdHeaderFactory(ConductorHeadersModule module, Provider<MixpanelAPI> mixpanelApiProvider) {
    this.module = module;
    this.mixpanelApiProvider = mixpanelApiProvider;
  }

  public static ConductorHeadersModule_ProvideBuildMixpanelIdHeaderFactory create(ConductorHeadersModule module, Provider<MixpanelAPI> mixpanelApiProvider) {
    return new ConductorHeadersModule_ProvideBuildMixpanelIdHeaderFactory(module, mixpanelApiProvider);
  }

  /**
   * The module builds the header from the given MixpanelAPI. Returning null from the module throws
   * here.
   */
  public static BuildMixpanelHeader provideBuildMixpanelIdHeader(ConductorHeadersModule instance, MixpanelAPI mixpanelApi) {
    BuildMixpanelHeader provided = instance.provideBuildMixpanelIdHeader(mixpanelApi);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return (BuildMixpanelHeader) provided;
  }

  @Override
  public BuildMixpanelHeader get() {
    // A MixpanelAPI is fetched from its provider on each call, so the module sees whatever that
    // provider yields.
    return provideBuildMixpanelIdHeader(module, mixpanelApiProvider.get());
  }
}
