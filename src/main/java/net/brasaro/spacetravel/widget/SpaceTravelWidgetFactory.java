/*
 * Builds a SpaceTravelWidgetViewModel from a repository, an entity, a date Provider, a coroutine
 * scope and widget parameters, each held as a Provider. get() resolves all of them except the date
 * Provider, which the view model receives as is, and passes them to newInstance, a plain
 * constructor call. create only stores the Providers, so nothing is read until get runs.
 */
package net.brasaro.spacetravel.widget;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.brasaro.spacetravel.contract.widget.SpaceTravelWidgetParams;
import net.brasaro.spacetravel.entity.SpaceTravelEntity;
import net.brasaro.spacetravel.repository.SpaceTravelRepository;

import org.threeten.bp.LocalDate;

public final class SpaceTravelWidgetFactory implements Factory<SpaceTravelWidgetViewModel> {
    private final Provider<SpaceTravelRepository> repository;

    private final Provider<SpaceTravelEntity> entity;

    /**
     * This Provider is not resolved in get(). The view model receives the Provider itself and can
     * read the date at the moment it needs one.
     */
    private final Provider<LocalDate> todayProvider;

    private final Provider<CoroutineScope> viewModelScope;

    private final Provider<SpaceTravelWidgetParams> params;

    public SpaceTravelWidgetFactory(Provider<SpaceTravelRepository> repository,
            Provider<SpaceTravelEntity> entity, Provider<LocalDate> todayProvider,
            Provider<CoroutineScope> viewModelScope,
            Provider<SpaceTravelWidgetParams> params) {
        this.repository = repository;
        this.entity = entity;
        this.todayProvider = todayProvider;
        this.viewModelScope = viewModelScope;
        this.params = params;
    }

    public static SpaceTravelWidgetFactory create(
            Provider<SpaceTravelRepository> repository, Provider<SpaceTravelEntity> entity,
            Provider<LocalDate> todayProvider,
            Provider<CoroutineScope> viewModelScope,
            Provider<SpaceTravelWidgetParams> params) {
        return new SpaceTravelWidgetFactory(repository, entity, todayProvider, viewModelScope, params);
    }

    public static SpaceTravelWidgetViewModel newInstance(SpaceTravelRepository repository,
            SpaceTravelEntity entity, Provider<LocalDate> todayProvider, CoroutineScope viewModelScope,
            SpaceTravelWidgetParams params) {
        return new SpaceTravelWidgetViewModel(repository, entity, todayProvider, viewModelScope, params);
    }

    @Override
    public SpaceTravelWidgetViewModel get() {
        return newInstance(repository.get(), entity.get(), todayProvider, viewModelScope.get(), params.get());
    }
}
