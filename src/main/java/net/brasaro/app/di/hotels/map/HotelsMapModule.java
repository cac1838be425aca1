/*
 * Gives Dagger the hotels map screen's objects, starting from the HotelsMapNavigationParam passed
 * to the constructor. provideParams turns that param into HotelsMapParams, which both the
 * interactor and the presenter take. The presenter also takes the interactor and the navigator,
 * whose implementation here is HotelsMapNavigatorImpl. None of these methods carries a scope, so
 * every injection of one of these types calls its method again.
 */
package net.brasaro.app.di.hotels.map;

import dagger.Module;
import dagger.Provides;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.hotels.map.repository.HotelsMapRepository;
import net.brasaro.app.presentation.common.factory.HotelsMapParamFactory;
import net.brasaro.app.presentation.common.mapper.HotelsParamsMapper;
import net.brasaro.app.presentation.dbook.hotels.HotelDBookDetailsTransformer;
import net.brasaro.app.presentation.hotels.map.interactor.HotelsMapInteractor;
import net.brasaro.app.presentation.hotels.map.navigation.HotelsMapNavigator;
import net.brasaro.app.presentation.hotels.map.navigation.HotelsMapNavigatorImpl;
import net.brasaro.app.presentation.hotels.map.param.HotelsMapParams;
import net.brasaro.app.presentation.hotels.map.presenter.HotelsMapPresenter;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.navigation.param.hotels.HotelsMapNavigationParam;

/**
 * The hotels map screen's module (written from HotelsMapActivity.buildComponent): the map's params
 * from the screen's navigation param, its interactor, presenter and navigator.
 */
@Module
public class HotelsMapModule {

    private final HotelsMapNavigationParam navigationParam;

    public HotelsMapModule(HotelsMapNavigationParam navigationParam) {
        this.navigationParam = navigationParam;
    }

    @Provides
    public HotelsMapParams provideParams() {
        // Unscoped, so the interactor and the presenter each cause their own call here; they share
        // one params object only if HotelsMapParamFactory.create returns the same one.
        return HotelsMapParamFactory.create(navigationParam);
    }

    @Provides
    public HotelsMapInteractor provideInteractor(HotelsMapParams params, HotelsMapRepository repository, LocalizationManager localizationManager) {
        return new HotelsMapInteractor(params, repository, localizationManager);
    }

    @Provides
    public HotelsMapNavigator provideNavigator(NavigationHelper navigationHelper, ACGConfigurationRepository configurationRepository, HotelDBookDetailsTransformer transformer) {
        // Injection sites ask for the HotelsMapNavigator interface, so swapping in another
        // implementation only means changing this line.
        return new HotelsMapNavigatorImpl(navigationHelper, configurationRepository, transformer);
    }

    @Provides
    public HotelsMapPresenter providePresenter(HotelsMapInteractor interactor, HotelsMapNavigator navigator, HotelsParamsMapper paramsMapper, HotelsMapParams params) {
        return new HotelsMapPresenter(interactor, navigator, paramsMapper, params);
    }
}
