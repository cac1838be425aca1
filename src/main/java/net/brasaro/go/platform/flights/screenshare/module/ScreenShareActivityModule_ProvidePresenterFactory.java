/*
 * Dagger Factory that turns seven injected providers plus the module into a
 * ScreenShareActivityPresenter. The instance method get() forwards to the static provideInstance,
 * which resolves each provider and hands the values to proxyProvidePresenter. That method calls
 * the module's providePresenter and rejects a null result. create() and the constructor only store
 * references, so no dependency is resolved until get() runs.
 */
package net.brasaro.go.platform.flights.screenshare.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.usecase.generator.ScreenShareDeeplinkGenerator;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.flights.screenshare.ScreenShareUtil;
import net.brasaro.go.platform.flights.screenshare.ShowTooltipStrategy;
import net.brasaro.go.platform.flights.screenshare.annotation.analytics.AnnotationScoreHelper;
import net.brasaro.go.platform.flights.screenshare.presenter.ScreenShareActivityPresenter;
import net.brasaro.go.platform.flights.screenshare.service.ScreenShareUploadService;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class ScreenShareActivityModule_ProvidePresenterFactory implements Factory<ScreenShareActivityPresenter> {
  private final ScreenShareActivityModule module;
  /**
   * Each Provider is queried once per get(); whether it yields a shared or a fresh object depends
   * on how that binding is scoped in the graph.
   */
  private final Provider<ScreenShareUploadService> screenShareUploadServiceProvider;
  private final Provider<LocalizationManager> localizationManagerProvider;
  private final Provider<ShowTooltipStrategy> showTooltipStrategyProvider;
  private final Provider<ScreenShareUtil> screenShareUtilProvider;
  private final Provider<AnnotationScoreHelper> annotationScoreHelperProvider;
  private final Provider<AppsFlyerHelper> appsFlyerHelperProvider;
  private final Provider<ScreenShareDeeplinkGenerator> screenShareDeeplinkGeneratorProvider;

  public ScreenShareActivityModule_ProvidePresenterFactory(ScreenShareActivityModule module,
      Provider<ScreenShareUploadService> screenShareUploadServiceProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ShowTooltipStrategy> showTooltipStrategyProvider,
      Provider<ScreenShareUtil> screenShareUtilProvider,
      Provider<AnnotationScoreHelper> annotationScoreHelperProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<ScreenShareDeeplinkGenerator> screenShareDeeplinkGeneratorProvider) {
    this.module = module;
    this.screenShareUploadServiceProvider = screenShareUploadServiceProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.showTooltipStrategyProvider = showTooltipStrategyProvider;
    this.screenShareUtilProvider = screenShareUtilProvider;
    this.annotationScoreHelperProvider = annotationScoreHelperProvider;
    this.appsFlyerHelperProvider = appsFlyerHelperProvider;
    this.screenShareDeeplinkGeneratorProvider = screenShareDeeplinkGeneratorProvider;
  }

  /**
   * Builds a new presenter on every call, because nothing is cached here and providePresenter
   * constructs one each time; a caller that needs a single presenter must hold on to the first
   * one.
   */
  @Override
  public ScreenShareActivityPresenter get() {
    return provideInstance(module, screenShareUploadServiceProvider, localizationManagerProvider, showTooltipStrategyProvider, screenShareUtilProvider, annotationScoreHelperProvider, appsFlyerHelperProvider, screenShareDeeplinkGeneratorProvider);
  }

  /**
   * Java evaluates arguments left to right, so the providers are resolved in this order, upload
   * service first and deeplink generator last; a provider that throws stops the call before the
   * later ones are touched and before the module is called.
   */
  public static ScreenShareActivityPresenter provideInstance(ScreenShareActivityModule module,
      Provider<ScreenShareUploadService> screenShareUploadServiceProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ShowTooltipStrategy> showTooltipStrategyProvider,
      Provider<ScreenShareUtil> screenShareUtilProvider,
      Provider<AnnotationScoreHelper> annotationScoreHelperProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<ScreenShareDeeplinkGenerator> screenShareDeeplinkGeneratorProvider) {
    return proxyProvidePresenter(module, screenShareUploadServiceProvider.get(), localizationManagerProvider.get(), showTooltipStrategyProvider.get(), screenShareUtilProvider.get(), annotationScoreHelperProvider.get(), appsFlyerHelperProvider.get(), screenShareDeeplinkGeneratorProvider.get());
  }

  public static ScreenShareActivityModule_ProvidePresenterFactory create(ScreenShareActivityModule module,
      Provider<ScreenShareUploadService> screenShareUploadServiceProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ShowTooltipStrategy> showTooltipStrategyProvider,
      Provider<ScreenShareUtil> screenShareUtilProvider,
      Provider<AnnotationScoreHelper> annotationScoreHelperProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<ScreenShareDeeplinkGenerator> screenShareDeeplinkGeneratorProvider) {
    return new ScreenShareActivityModule_ProvidePresenterFactory(module, screenShareUploadServiceProvider, localizationManagerProvider, showTooltipStrategyProvider, screenShareUtilProvider, annotationScoreHelperProvider, appsFlyerHelperProvider, screenShareDeeplinkGeneratorProvider);
  }

  /**
   * Usable without providers when the values are already at hand; Preconditions.checkNotNull
   * throws NullPointerException carrying the given message if providePresenter returns null, which
   * the shown module never does since it always returns a new object.
   */
  public static ScreenShareActivityPresenter proxyProvidePresenter(ScreenShareActivityModule instance,
      ScreenShareUploadService screenShareUploadService, LocalizationManager localizationManager,
      ShowTooltipStrategy showTooltipStrategy, ScreenShareUtil screenShareUtil,
      AnnotationScoreHelper annotationScoreHelper, AppsFlyerHelper appsFlyerHelper,
      ScreenShareDeeplinkGenerator screenShareDeeplinkGenerator) {
    return Preconditions.checkNotNull(instance.providePresenter(screenShareUploadService, localizationManager, showTooltipStrategy, screenShareUtil, annotationScoreHelper, appsFlyerHelper, screenShareDeeplinkGenerator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
