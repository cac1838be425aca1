/*
 * Dagger module that builds the hotels map screen's navigator, marker use case and presenter from
 * shared services in the graph, plus the HotelsMapParams handed to its constructor. The params are
 * captured once and passed to every presenter this module creates. So the module must be
 * constructed with them before the component asks for a presenter.
 */
package net.brasaro.app.di.hotels.map;

import dagger.Module;
import dagger.Provides;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.hotels.map.repository.HotelsMapRepository;
import net.brasaro.app.presentation.common.mapper.HotelsParamsMapper;
import net.brasaro.app.presentation.dbook.hotels.HotelDBookDetailsTransformer;
import net.brasaro.app.presentation.hotels.map.navigation.HotelsMapNavigator;
import net.brasaro.app.presentation.hotels.map.navigation.HotelsMapNavigatorImpl;
import net.brasaro.app.presentation.hotels.map.param.HotelsMapParams;
import net.brasaro.app.presentation.hotels.map.presenter.HotelsMapActivityPresenter;
import net.brasaro.app.presentation.hotels.map.repository.HotelsMapMarkerUseCase;
import net.brasaro.app.presentation.hotels.map.repository.HotelsMapMarkerUseCaseImpl;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

@Module
public class HotelsMapActivityModule {

    /**
     * Set only by the constructor; every presenter from providePresenter receives this same params
     * reference.
     */
    private HotelsMapParams parameters;

    public HotelsMapActivityModule(HotelsMapParams params) {
        this.parameters = params;
    }

    @Provides
    HotelsMapNavigator provideHotelsMapNavigator(NavigationHelper navigationHelper, ACGConfigurationRepository configurationRepository, HotelDBookDetailsTransformer transformer) {
        return new HotelsMapNavigatorImpl(navigationHelper, configurationRepository, transformer);
    }

    @Provides
    public HotelsMapActivityPresenter providePresenter(HotelsMapRepository hotelsMapRepository, HotelsParamsMapper paramsMapper, HotelsMapNavigator navigator, SchedulerProvider schedulerProvider, HotelsMapMarkerUseCase mapMarkerRepository, LocalizationManager localizationManager) {
        // Arguments are reordered relative to this method's signature: the presenter constructor
        // takes the localization manager before the marker use case.
        return new HotelsMapActivityPresenter(parameters, hotelsMapRepository, paramsMapper, navigator, schedulerProvider, localizationManager, mapMarkerRepository);
    }

    @Provides
    HotelsMapMarkerUseCase provideMarkerRepository() {
        // Each call builds a new marker use case with the fixed argument 100; nothing is cached
        // here.
        return new HotelsMapMarkerUseCaseImpl(100);
    }
}
