/*
 * Builds a new HotelsViewModel on each get from five providers. The repository, cache, coroutine
 * scope and duration are resolved at that moment. The CultureSettings provider is handed over
 * unresolved, so reading culture settings is left to the view model. create only wraps the
 * providers, and newInstance takes values that are already resolved.
 */
package net.brasaro.themedhotels.widget.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.themedhotels.widget.analytics.HotelsCache;
import net.brasaro.themedhotels.widget.repository.HotelsRepository;

public final class WidgetFactory implements Factory<HotelsViewModel> {
  private final Provider<HotelsRepository> presenterProvider;

  private final Provider<CultureSettings> cultureSettingsProvider;

  private final Provider<HotelsCache> hotelsProvider;

  private final Provider<CoroutineScope> schedulerProvider;

  /**
   * The value is boxed here but unboxed to long in get, so a null from this provider throws
   * NullPointerException before the view model is built.
   */
  private final Provider<Long> durationProvider;

  public WidgetFactory(Provider<HotelsRepository> presenterProvider,
      Provider<CultureSettings> cultureSettingsProvider, Provider<HotelsCache> hotelsProvider,
      Provider<CoroutineScope> schedulerProvider, Provider<Long> durationProvider) {
    this.presenterProvider = presenterProvider;
    this.cultureSettingsProvider = cultureSettingsProvider;
    this.hotelsProvider = hotelsProvider;
    this.schedulerProvider = schedulerProvider;
    this.durationProvider = durationProvider;
  }

  public static WidgetFactory create(Provider<HotelsRepository> presenterProvider,
      Provider<CultureSettings> cultureSettingsProvider, Provider<HotelsCache> hotelsProvider,
      Provider<CoroutineScope> schedulerProvider, Provider<Long> durationProvider) {
    return new WidgetFactory(presenterProvider, cultureSettingsProvider, hotelsProvider, schedulerProvider, durationProvider);
  }

  /**
   * The parameter named presenter is the HotelsRepository and scheduler is the CoroutineScope;
   * they reach the view model constructor in this order.
   */
  public static HotelsViewModel newInstance(HotelsRepository presenter, Provider<CultureSettings> cultureSettingsProvider,
      HotelsCache hotelsCache, CoroutineScope scheduler, long duration) {
    return new HotelsViewModel(presenter, cultureSettingsProvider, hotelsCache, scheduler, duration);
  }

  @Override
  public HotelsViewModel get() {
    return newInstance(presenterProvider.get(), cultureSettingsProvider, hotelsProvider.get(), schedulerProvider.get(), durationProvider.get());
  }
}
