/*
 * Supplies OriginSelectionViewModel instances through Dagger's Factory contract. Ten providers are
 * captured at construction. Each get() resolves every provider once and forwards the values to
 * newInstance in parameter order. newInstance calls the view model constructor with new. The
 * static create mirrors the constructor, and newInstance serves callers that already hold resolved
 * dependencies.
 */
package net.brasaro.tripplanning.calendar2;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.tripplanning.analytics.ErrorLogger;
import net.brasaro.tripplanning.analytics.FeatureTelemetryTracker;
import net.brasaro.tripplanning.originselection.logging.OriginSelectionLogger;
import net.brasaro.tripplanning.data.fenryr.FenryrService;
import net.brasaro.tripplanning.entity.navigation.OriginSelectionNavigationParam;
import net.brasaro.tripplanning.factory.RecentFlightPlacesProvider;
import net.brasaro.tripplanning.di.presenter.ContextStore;
import net.brasaro.tripplanning.di.presenter.PermissionLocationFetcher;

public final class OriginSelectionViewModelFactory implements Factory<OriginSelectionViewModel> {
    private final Provider<FenryrService> fenryrService;
    /**
     * originRepository supplies the ErrorLogger passed as the view model's second argument.
     * Likewise, placesRepository supplies the OriginSelectionLogger, tripRepository the
     * FeatureTelemetryTracker, originState the PermissionLocationFetcher and originPresenter the
     * ContextStore.
     */
    private final Provider<ErrorLogger> originRepository;
    private final Provider<StringResources> stringResources;
    private final Provider<RecentFlightPlacesProvider> navigationResolver;
    private final Provider<OriginSelectionNavigationParam> param;
    private final Provider<OriginSelectionLogger> placesRepository;
    private final Provider<FeatureTelemetryTracker> tripRepository;
    private final Provider<PermissionLocationFetcher> originState;
    private final Provider<ContextStore> originPresenter;
    private final Provider<CoroutineScope> scope;

    /**
     * Stores the ten providers without resolving or checking them. A null provider surfaces only
     * as a failure in get().
     */
    public OriginSelectionViewModelFactory(Provider<FenryrService> fenryrService, Provider<ErrorLogger> originRepository, Provider<StringResources> stringResources, Provider<RecentFlightPlacesProvider> navigationResolver, Provider<OriginSelectionNavigationParam> param, Provider<OriginSelectionLogger> placesRepository, Provider<FeatureTelemetryTracker> tripRepository, Provider<PermissionLocationFetcher> originState, Provider<ContextStore> originPresenter, Provider<CoroutineScope> scope) {
        this.fenryrService = fenryrService;
        this.originRepository = originRepository;
        this.stringResources = stringResources;
        this.navigationResolver = navigationResolver;
        this.param = param;
        this.placesRepository = placesRepository;
        this.tripRepository = tripRepository;
        this.originState = originState;
        this.originPresenter = originPresenter;
        this.scope = scope;
    }

    /**
     * Static equivalent of the constructor, passing all ten providers in the same order.
     */
    public static OriginSelectionViewModelFactory create(Provider<FenryrService> fenryrService, Provider<ErrorLogger> originRepository, Provider<StringResources> stringResources, Provider<RecentFlightPlacesProvider> navigationResolver, Provider<OriginSelectionNavigationParam> param, Provider<OriginSelectionLogger> placesRepository, Provider<FeatureTelemetryTracker> tripRepository, Provider<PermissionLocationFetcher> originState, Provider<ContextStore> originPresenter, Provider<CoroutineScope> scope) {
        return new OriginSelectionViewModelFactory(fenryrService, originRepository, stringResources, navigationResolver, param, placesRepository, tripRepository, originState, originPresenter, scope);
    }

    /**
     * Each call constructs a new OriginSelectionViewModel. Several parameters have distinct types,
     * so reordering them here without matching the constructor is caught at compile time; the
     * order of the rest still has to match.
     */
    public static OriginSelectionViewModel newInstance(FenryrService fenryrService, ErrorLogger originRepository, StringResources stringResources, RecentFlightPlacesProvider navigationResolver, OriginSelectionNavigationParam param, OriginSelectionLogger placesRepository, FeatureTelemetryTracker tripRepository, PermissionLocationFetcher originState, ContextStore originPresenter, CoroutineScope scope) {
        return new OriginSelectionViewModel(fenryrService, originRepository, stringResources, navigationResolver, param, placesRepository, tripRepository, originState, originPresenter, scope);
    }

    @Override
    public OriginSelectionViewModel get() {
        // Providers are resolved left to right, from fenryrService through scope. The first one
        // that throws stops the remaining calls, and no view model is returned.
        return newInstance(this.fenryrService.get(), this.originRepository.get(), this.stringResources.get(), this.navigationResolver.get(), this.param.get(), this.placesRepository.get(), this.tripRepository.get(), this.originState.get(), this.originPresenter.get(), this.scope.get());
    }
}
