/*
 * Wraps HotelsDetailsParentModule.provideHotelsDetailsParentPresenter in a Dagger Factory. The
 * factory holds the module and four Providers. get() passes them to the static provideInstance,
 * which resolves each one and hands the values to proxyProvideHotelsDetailsParentPresenter, where
 * the module builds the presenter and a null result is rejected. HotelsDetailsParams is never
 * handled here and stays inside the module.
 */
package net.brasaro.app.di.hotels.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.presentation.hotels.details.presenter.HotelsDetailsParentPresenter;
import net.brasaro.go.attachments.hotels.details.core.analytics.DetailsPageAnalyticsHelper;
import net.brasaro.go.attachments.hotels.platform.datahandler.HotelsPollingDataHandler;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class HotelsDetailsParentModule_ProvideHotelsDetailsParentPresenterFactory implements Factory<HotelsDetailsParentPresenter> {
  /**
   * Every get() call reuses this module, so all presenters from this factory are built with the
   * module's one params object.
   */
  private final HotelsDetailsParentModule module;

  private final Provider<HotelsPollingDataHandler> hotelsPollingDataHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<DetailsPageAnalyticsHelper> detailsPageAnalyticsHelperProvider;

  /**
   * Stores references only; resolving the Providers waits until get() is called.
   */
  public HotelsDetailsParentModule_ProvideHotelsDetailsParentPresenterFactory(
      HotelsDetailsParentModule module,
      Provider<HotelsPollingDataHandler> hotelsPollingDataHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<DetailsPageAnalyticsHelper> detailsPageAnalyticsHelperProvider) {
    this.module = module;
    this.hotelsPollingDataHandlerProvider = hotelsPollingDataHandlerProvider;
    this.schedulerProvider = schedulerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.detailsPageAnalyticsHelperProvider = detailsPageAnalyticsHelperProvider;
  }

  @Override
  public HotelsDetailsParentPresenter get() {
    // Each call runs the whole chain again, and because the module uses new, it returns a
    // different presenter every time.
    return provideInstance(module, hotelsPollingDataHandlerProvider, schedulerProvider, localizationManagerProvider, detailsPageAnalyticsHelperProvider);
  }

  public static HotelsDetailsParentPresenter provideInstance(HotelsDetailsParentModule module,
      Provider<HotelsPollingDataHandler> hotelsPollingDataHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<DetailsPageAnalyticsHelper> detailsPageAnalyticsHelperProvider) {
    // The Providers resolve in parameter order: data handler, scheduler, localization manager,
    // analytics helper. An exception from one stops the rest and skips presenter creation.
    return proxyProvideHotelsDetailsParentPresenter(module, hotelsPollingDataHandlerProvider.get(), schedulerProvider.get(), localizationManagerProvider.get(), detailsPageAnalyticsHelperProvider.get());
  }

  /**
   * Returns a fresh factory each time. create does not check its arguments, so a null Provider
   * fails only when get() reaches it.
   */
  public static HotelsDetailsParentModule_ProvideHotelsDetailsParentPresenterFactory create(
      HotelsDetailsParentModule module,
      Provider<HotelsPollingDataHandler> hotelsPollingDataHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<DetailsPageAnalyticsHelper> detailsPageAnalyticsHelperProvider) {
    return new HotelsDetailsParentModule_ProvideHotelsDetailsParentPresenterFactory(module, hotelsPollingDataHandlerProvider, schedulerProvider, localizationManagerProvider, detailsPageAnalyticsHelperProvider);
  }

  public static HotelsDetailsParentPresenter proxyProvideHotelsDetailsParentPresenter(
      HotelsDetailsParentModule instance, HotelsPollingDataHandler hotelsPollingDataHandler,
      SchedulerProvider schedulerProvider, LocalizationManager localizationManager,
      DetailsPageAnalyticsHelper detailsPageAnalyticsHelper) {
    // A null presenter becomes a NullPointerException with this message, which keeps null away
    // from the injection site.
    return Preconditions.checkNotNull(instance.provideHotelsDetailsParentPresenter(hotelsPollingDataHandler, schedulerProvider, localizationManager, detailsPageAnalyticsHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
