/*
 * Supplies the GrapplerAnalyticsHelper for dependency injection: get pulls a Context,
 * AppBuildInfo, StringResources and Jackson ObjectMapper from their providers and passes them to
 * ShellCoreAnalyticsProcessModule's provide method. create and the constructor only store the
 * module and providers, so nothing is resolved until get runs. The static provide method is the
 * single place the module is called and its result checked for null.
 */
package net.brasaro.shell.coreanalytics.di;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.android.application.AppBuildInfo;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.coreanalytics.grappler.GrapplerAnalyticsHelper;

public final class ShellCoreAnalyticsProcessModule_ProvideGrapplerBaseAnalyticsHandler$coreanalytics_releaseFactory
    implements Factory<GrapplerAnalyticsHelper> {
  private final ShellCoreAnalyticsProcessModule module;

  /**
   * Held as providers rather than values so each dependency is resolved lazily, on every get call,
   * and its own scoping decides whether the same object comes back.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppBuildInfo> appBuildInfoProvider;

  private final Provider<StringResources> stringResourcesProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public ShellCoreAnalyticsProcessModule_ProvideGrapplerBaseAnalyticsHandler$coreanalytics_releaseFactory(
      ShellCoreAnalyticsProcessModule module,
      Provider<Context> contextProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<StringResources> stringResourcesProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.stringResourcesProvider = stringResourcesProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public GrapplerAnalyticsHelper get() {
    // Each call asks all four providers again and calls the module again, so this class itself
    // returns a fresh result unless the module's method reuses one.
    return provideGrapplerBaseAnalyticsHandler$coreanalytics_release(
        module,
        contextProvider.get(),
        appBuildInfoProvider.get(),
        stringResourcesProvider.get(),
        objectMapperProvider.get());
  }

  public static ShellCoreAnalyticsProcessModule_ProvideGrapplerBaseAnalyticsHandler$coreanalytics_releaseFactory
      create(
          ShellCoreAnalyticsProcessModule module,
          Provider<Context> contextProvider,
          Provider<AppBuildInfo> appBuildInfoProvider,
          Provider<StringResources> stringResourcesProvider,
          Provider<ObjectMapper> objectMapperProvider) {
    return new ShellCoreAnalyticsProcessModule_ProvideGrapplerBaseAnalyticsHandler$coreanalytics_releaseFactory(
        module,
        contextProvider,
        appBuildInfoProvider,
        stringResourcesProvider,
        objectMapperProvider);
  }

  public static GrapplerAnalyticsHelper provideGrapplerBaseAnalyticsHandler$coreanalytics_release(
      ShellCoreAnalyticsProcessModule instance,
      Context context,
      AppBuildInfo appBuildInfo,
      StringResources stringResources,
      ObjectMapper objectMapper) {
    // A null from the module is turned into a NullPointerException with this message rather than
    // passed to the injection site.
    return Preconditions.checkNotNull(instance.provideGrapplerBaseAnalyticsHandler$coreanalytics_release(
        context, appBuildInfo, stringResources, objectMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
