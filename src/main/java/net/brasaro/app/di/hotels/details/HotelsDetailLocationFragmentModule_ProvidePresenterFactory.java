/*
 * Adapts HotelsDetailLocationFragmentModule.providePresenter to Dagger's Factory interface so a
 * presenter can be requested on demand. The factory keeps the module and two Providers. get()
 * defers to the static provideInstance, which resolves each Provider and passes the results to
 * proxyProvidePresenter. proxyProvidePresenter then calls the module and rejects a null result.
 * Callers that already have the module and its dependencies can use the static methods without a
 * factory instance.
 */
package net.brasaro.app.di.hotels.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.presentation.hotels.details.presenter.HotelsDetailLocationFragmentPresenter;
import net.brasaro.go.attachments.hotels.platform.datahandler.HotelsPollingDataHandler;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class HotelsDetailLocationFragmentModule_ProvidePresenterFactory implements Factory<HotelsDetailLocationFragmentPresenter> {
  /**
   * The PricesConfig comes through this module, because the factory itself does not hold it.
   */
  private final HotelsDetailLocationFragmentModule module;

  private final Provider<HotelsPollingDataHandler> hotelsPollingDataHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public HotelsDetailLocationFragmentModule_ProvidePresenterFactory(
      HotelsDetailLocationFragmentModule module,
      Provider<HotelsPollingDataHandler> hotelsPollingDataHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.hotelsPollingDataHandlerProvider = hotelsPollingDataHandlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HotelsDetailLocationFragmentPresenter get() {
    // Each call resolves the Providers again and returns a fresh presenter from the module.
    return provideInstance(module, hotelsPollingDataHandlerProvider, schedulerProvider);
  }

  public static HotelsDetailLocationFragmentPresenter provideInstance(
      HotelsDetailLocationFragmentModule module,
      Provider<HotelsPollingDataHandler> hotelsPollingDataHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Both Providers are read at call time, data handler first, not when the factory was created.
    return proxyProvidePresenter(module, hotelsPollingDataHandlerProvider.get(), schedulerProvider.get());
  }

  public static HotelsDetailLocationFragmentModule_ProvidePresenterFactory create(
      HotelsDetailLocationFragmentModule module,
      Provider<HotelsPollingDataHandler> hotelsPollingDataHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new HotelsDetailLocationFragmentModule_ProvidePresenterFactory(module, hotelsPollingDataHandlerProvider, schedulerProvider);
  }

  public static HotelsDetailLocationFragmentPresenter proxyProvidePresenter(
      HotelsDetailLocationFragmentModule instance, HotelsPollingDataHandler hotelsPollingDataHandler,
      SchedulerProvider schedulerProvider) {
    // If providePresenter returns null, a NullPointerException with this message is thrown and
    // null never reaches the injection site.
    return Preconditions.checkNotNull(instance.providePresenter(hotelsPollingDataHandler, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
