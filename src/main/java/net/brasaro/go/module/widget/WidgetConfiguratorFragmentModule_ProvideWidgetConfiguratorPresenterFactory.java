/*
 * Supplies the widget configurator presenter through Dagger's Factory interface by pairing a
 * WidgetConfiguratorFragmentModule with one provider for each of the seven objects its
 * provideWidgetConfiguratorPresenter method takes. get() forwards them to provideInstance, which
 * resolves every provider and hands the results to proxyProvideWidgetConfiguratorPresenter. That
 * method calls the module, which adds its stored widget id and a resource timeout, and rejects a
 * null presenter.
 */
package net.brasaro.go.module.widget;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler;
import net.brasaro.go.platform.flights.datahandler.recentplaces.RecentPlacesDataHandler;
import net.brasaro.go.presenter.widget.WidgetConfiguratorPresenter;
import net.brasaro.go.widget.WidgetDataManager;
import net.brasaro.go.widget.manager.WidgetDataHandler;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class WidgetConfiguratorFragmentModule_ProvideWidgetConfiguratorPresenterFactory implements Factory<WidgetConfiguratorPresenter> {
  private final WidgetConfiguratorFragmentModule module;

  /**
   * Used by the module only to read the widget data timeout from its resources; the Context itself
   * is not passed into the presenter.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<WidgetDataManager> widgetDataManagerProvider;

  /**
   * Its RecentPlacesDataHandler becomes the presenter's fourth constructor argument; which binding
   * backs this provider is decided where the factory is created.
   */
  private final Provider<RecentPlacesDataHandler> lastOriginReaderProvider;

  private final Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider;

  private final Provider<WidgetDataHandler> widgetDataHandlerProvider;

  /**
   * Named schedulerProvider, but it is a Provider of SchedulerProvider; calling get() on it yields
   * the SchedulerProvider handed to the presenter.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Only stores references; no provider is called until get().
   */
  public WidgetConfiguratorFragmentModule_ProvideWidgetConfiguratorPresenterFactory(WidgetConfiguratorFragmentModule module, Provider<Context> contextProvider, Provider<LocalizationManager> localizationManagerProvider, Provider<WidgetDataManager> widgetDataManagerProvider, Provider<RecentPlacesDataHandler> lastOriginReaderProvider, Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider, Provider<WidgetDataHandler> widgetDataHandlerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.widgetDataManagerProvider = widgetDataManagerProvider;
    this.lastOriginReaderProvider = lastOriginReaderProvider;
    this.recentSearchesDataHandlerProvider = recentSearchesDataHandlerProvider;
    this.widgetDataHandlerProvider = widgetDataHandlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public WidgetConfiguratorPresenter get() {
    // Nothing is cached, so repeated calls build separate presenters, because the module
    // constructs a new WidgetConfiguratorPresenterImpl each time.
    return provideInstance(module, contextProvider, localizationManagerProvider, widgetDataManagerProvider, lastOriginReaderProvider, recentSearchesDataHandlerProvider, widgetDataHandlerProvider, schedulerProvider);
  }

  public static WidgetConfiguratorPresenter provideInstance(WidgetConfiguratorFragmentModule module, Provider<Context> contextProvider, Provider<LocalizationManager> localizationManagerProvider, Provider<WidgetDataManager> widgetDataManagerProvider, Provider<RecentPlacesDataHandler> lastOriginReaderProvider, Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider, Provider<WidgetDataHandler> widgetDataHandlerProvider, Provider<SchedulerProvider> schedulerProvider) {
    // Providers are resolved left to right in parameter order before the module runs, so the
    // Context is obtained first and the SchedulerProvider last. If one throws, later ones are not
    // resolved and no presenter is built.
    return proxyProvideWidgetConfiguratorPresenter(module, contextProvider.get(), localizationManagerProvider.get(), widgetDataManagerProvider.get(), lastOriginReaderProvider.get(), recentSearchesDataHandlerProvider.get(), widgetDataHandlerProvider.get(), schedulerProvider.get());
  }

  public static WidgetConfiguratorFragmentModule_ProvideWidgetConfiguratorPresenterFactory create(WidgetConfiguratorFragmentModule module, Provider<Context> contextProvider, Provider<LocalizationManager> localizationManagerProvider, Provider<WidgetDataManager> widgetDataManagerProvider, Provider<RecentPlacesDataHandler> lastOriginReaderProvider, Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider, Provider<WidgetDataHandler> widgetDataHandlerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new WidgetConfiguratorFragmentModule_ProvideWidgetConfiguratorPresenterFactory(module, contextProvider, localizationManagerProvider, widgetDataManagerProvider, lastOriginReaderProvider, recentSearchesDataHandlerProvider, widgetDataHandlerProvider, schedulerProvider);
  }

  public static WidgetConfiguratorPresenter proxyProvideWidgetConfiguratorPresenter(WidgetConfiguratorFragmentModule instance, Context context, LocalizationManager localizationManager, WidgetDataManager widgetDataManager, RecentPlacesDataHandler lastOriginReader, RecentSearchesDataHandler recentSearchesDataHandler, WidgetDataHandler widgetDataHandler, SchedulerProvider schedulerProvider) {
    // Besides the null check, exceptions from the module, such as a missing timeout resource, pass
    // straight through to the caller of get().
    return Preconditions.checkNotNull(instance.provideWidgetConfiguratorPresenter(context, localizationManager, widgetDataManager, lastOriginReader, recentSearchesDataHandler, widgetDataHandler, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
