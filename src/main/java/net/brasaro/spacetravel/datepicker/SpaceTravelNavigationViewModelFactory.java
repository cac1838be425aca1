/*
 * Builds a SpaceTravelSearchViewModel from five dependencies that are each held as a Provider.
 * get() resolves four of them to values and passes the date Provider through unresolved, then
 * delegates to newInstance, which only calls the constructor. create merely wraps the five
 * Providers in a new factory, so none of them is read until get runs.
 */
package net.brasaro.spacetravel.datepicker;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.brasaro.shell.navigation.param.spacetravel.SpaceTravelNavigationParam;
import net.brasaro.spacetravel.entity.SpaceTravelEntity;
import net.brasaro.spacetravel.repository.SpaceTravelRepository;

import org.threeten.bp.LocalDate;

public final class SpaceTravelNavigationViewModelFactory implements Factory<SpaceTravelSearchViewModel> {
    private final Provider<SpaceTravelRepository> repository;

    private final Provider<SpaceTravelEntity> entity;

    /**
     * This field is kept as a Provider and handed on as one, so the view model can ask for the
     * date whenever it needs it rather than receiving a single value fixed at construction.
     */
    private final Provider<LocalDate> todayProvider;

    private final Provider<CoroutineScope> viewModelScope;

    private final Provider<SpaceTravelNavigationParam> navigationParam;

    public SpaceTravelNavigationViewModelFactory(Provider<SpaceTravelRepository> repository,
            Provider<SpaceTravelEntity> entity, Provider<LocalDate> todayProvider,
            Provider<CoroutineScope> viewModelScope,
            Provider<SpaceTravelNavigationParam> navigationParam) {
        this.repository = repository;
        this.entity = entity;
        this.todayProvider = todayProvider;
        this.viewModelScope = viewModelScope;
        this.navigationParam = navigationParam;
    }

    public static SpaceTravelNavigationViewModelFactory create(
            Provider<SpaceTravelRepository> repository, Provider<SpaceTravelEntity> entity,
            Provider<LocalDate> todayProvider,
            Provider<CoroutineScope> viewModelScope,
            Provider<SpaceTravelNavigationParam> navigationParam) {
        return new SpaceTravelNavigationViewModelFactory(repository, entity, todayProvider, viewModelScope, navigationParam);
    }

    public static SpaceTravelSearchViewModel newInstance(SpaceTravelRepository repository,
            SpaceTravelEntity entity, Provider<LocalDate> todayProvider, CoroutineScope viewModelScope,
            SpaceTravelNavigationParam navigationParam) {
        return new SpaceTravelSearchViewModel(repository, entity, todayProvider, viewModelScope, navigationParam);
    }

    @Override
    public SpaceTravelSearchViewModel get() {
        return newInstance(repository.get(), entity.get(), todayProvider, viewModelScope.get(), navigationParam.get());
    }
}
