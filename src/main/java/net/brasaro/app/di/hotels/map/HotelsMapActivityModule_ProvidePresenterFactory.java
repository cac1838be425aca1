/*
 * Dagger Factory that builds a HotelsMapActivityPresenter through
 * HotelsMapActivityModule.providePresenter. It holds the module plus one provider per presenter
 * dependency. get() hands all of them to the static provideInstance, which resolves each provider
 * once and passes the values on to proxyProvidePresenter. That proxy calls the module and rejects
 * a null result. The HotelsMapParams never pass through this factory; the module adds them from
 * its own field.
 */
package net.brasaro.app.di.hotels.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.hotels.map.repository.HotelsMapRepository;
import net.brasaro.app.presentation.common.mapper.HotelsParamsMapper;
import net.brasaro.app.presentation.hotels.map.navigation.HotelsMapNavigator;
import net.brasaro.app.presentation.hotels.map.presenter.HotelsMapActivityPresenter;
import net.brasaro.app.presentation.hotels.map.repository.HotelsMapMarkerUseCase;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class HotelsMapActivityModule_ProvidePresenterFactory implements Factory<HotelsMapActivityPresenter> {
  private final HotelsMapActivityModule module;

  private final Provider<HotelsMapRepository> hotelsMapRepositoryProvider;

  private final Provider<HotelsParamsMapper> hotelsParamsMapperProvider;

  private final Provider<HotelsMapNavigator> hotelsMapNavigatorProvider;

  /**
   * Provider of the SchedulerProvider service: the field name drops the usual Provider suffix, so
   * schedulerProvider.get() returns a SchedulerProvider instance.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the HotelsMapMarkerUseCase; the name follows the module's parameter name
   * mapMarkerRepository.
   */
  private final Provider<HotelsMapMarkerUseCase> mapMarkerRepositoryProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public HotelsMapActivityModule_ProvidePresenterFactory(HotelsMapActivityModule module, Provider<HotelsMapRepository> hotelsMapRepositoryProvider, Provider<HotelsParamsMapper> hotelsParamsMapperProvider, Provider<HotelsMapNavigator> hotelsMapNavigatorProvider, Provider<SchedulerProvider> schedulerProvider, Provider<HotelsMapMarkerUseCase> mapMarkerRepositoryProvider, Provider<LocalizationManager> localizationManagerProvider) {
    this.module = module;
    this.hotelsMapRepositoryProvider = hotelsMapRepositoryProvider;
    this.hotelsParamsMapperProvider = hotelsParamsMapperProvider;
    this.hotelsMapNavigatorProvider = hotelsMapNavigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.mapMarkerRepositoryProvider = mapMarkerRepositoryProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public HotelsMapActivityPresenter get() {
    // Every call resolves all six providers again, so nothing is reused between presenters unless
    // a provider itself returns a shared instance.
    return provideInstance(module, hotelsMapRepositoryProvider, hotelsParamsMapperProvider, hotelsMapNavigatorProvider, schedulerProvider, mapMarkerRepositoryProvider, localizationManagerProvider);
  }

  public static HotelsMapActivityPresenter provideInstance(HotelsMapActivityModule module, Provider<HotelsMapRepository> hotelsMapRepositoryProvider, Provider<HotelsParamsMapper> hotelsParamsMapperProvider, Provider<HotelsMapNavigator> hotelsMapNavigatorProvider, Provider<SchedulerProvider> schedulerProvider, Provider<HotelsMapMarkerUseCase> mapMarkerRepositoryProvider, Provider<LocalizationManager> localizationManagerProvider) {
    // Values are fetched in the order the module method declares its parameters. The module then
    // swaps localization manager and marker use case when calling the presenter constructor.
    return proxyProvidePresenter(module, hotelsMapRepositoryProvider.get(), hotelsParamsMapperProvider.get(), hotelsMapNavigatorProvider.get(), schedulerProvider.get(), mapMarkerRepositoryProvider.get(), localizationManagerProvider.get());
  }

  public static HotelsMapActivityModule_ProvidePresenterFactory create(HotelsMapActivityModule module, Provider<HotelsMapRepository> hotelsMapRepositoryProvider, Provider<HotelsParamsMapper> hotelsParamsMapperProvider, Provider<HotelsMapNavigator> hotelsMapNavigatorProvider, Provider<SchedulerProvider> schedulerProvider, Provider<HotelsMapMarkerUseCase> mapMarkerRepositoryProvider, Provider<LocalizationManager> localizationManagerProvider) {
    return new HotelsMapActivityModule_ProvidePresenterFactory(module, hotelsMapRepositoryProvider, hotelsParamsMapperProvider, hotelsMapNavigatorProvider, schedulerProvider, mapMarkerRepositoryProvider, localizationManagerProvider);
  }

  public static HotelsMapActivityPresenter proxyProvidePresenter(HotelsMapActivityModule instance, HotelsMapRepository hotelsMapRepository, HotelsParamsMapper paramsMapper, HotelsMapNavigator navigator, SchedulerProvider schedulerProvider, HotelsMapMarkerUseCase hmmuc, LocalizationManager localizationManager) {
    // checkNotNull throws a NullPointerException with this message on a null result;
    // providePresenter as written always returns a new object.
    return Preconditions.checkNotNull(instance.providePresenter(hotelsMapRepository, paramsMapper, navigator, schedulerProvider, hmmuc, localizationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
