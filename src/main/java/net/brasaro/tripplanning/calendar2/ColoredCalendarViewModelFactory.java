/*
 * Supplies PriceCalendarViewModel instances through Dagger's Factory contract. The factory holds
 * six providers. Each get() call pulls one value from every provider and passes them, in
 * constructor order, to newInstance, which builds the view model with new. create and the public
 * constructor build the same factory, and newInstance can be called directly when the six
 * dependencies are already resolved.
 */
package net.brasaro.tripplanning.calendar2;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.brasaro.tripplanning.entity.Singleton;
import net.brasaro.tripplanning.entity.navigation.ColoredCalendarParam;
import net.brasaro.tripplanning.factory.PriceCalendarRepository;
import net.brasaro.tripplanning.di.passenger.DateSelectionMapper;
import net.brasaro.tripplanning.selection.SelectionRequest;

public final class ColoredCalendarViewModelFactory implements Factory<PriceCalendarViewModel> {
    /**
     * Providers are kept unresolved until get(). The provider's own scoping therefore decides
     * whether successive view models share a scope, repository or event stream.
     */
    private final Provider<CoroutineScope> scope;
    private final Provider<PriceCalendarRepository> repository;
    private final Provider<Observable<SelectionRequest>> dateSelectionEvents;
    private final Provider<Observable<Singleton>> resultEvents;
    private final Provider<ColoredCalendarParam> param;
    private final Provider<DateSelectionMapper> presenter;

    public ColoredCalendarViewModelFactory(Provider<CoroutineScope> scope, Provider<PriceCalendarRepository> repository, Provider<Observable<SelectionRequest>> dateSelectionEvents, Provider<Observable<Singleton>> resultEvents, Provider<ColoredCalendarParam> param, Provider<DateSelectionMapper> presenter) {
        this.scope = scope;
        this.repository = repository;
        this.dateSelectionEvents = dateSelectionEvents;
        this.resultEvents = resultEvents;
        this.param = param;
        this.presenter = presenter;
    }

    /**
     * Only forwards its six providers to the constructor in the same order.
     */
    public static ColoredCalendarViewModelFactory create(Provider<CoroutineScope> scope, Provider<PriceCalendarRepository> repository, Provider<Observable<SelectionRequest>> dateSelectionEvents, Provider<Observable<Singleton>> resultEvents, Provider<ColoredCalendarParam> param, Provider<DateSelectionMapper> presenter) {
        return new ColoredCalendarViewModelFactory(scope, repository, dateSelectionEvents, resultEvents, param, presenter);
    }

    /**
     * Each call returns a new PriceCalendarViewModel. The two Observable parameters differ only in
     * element type, SelectionRequest versus Singleton, so their positions must match the
     * constructor.
     */
    public static PriceCalendarViewModel newInstance(CoroutineScope scope, PriceCalendarRepository repository, Observable<SelectionRequest> dateSelectionEvents, Observable<Singleton> resultEvents, ColoredCalendarParam param, DateSelectionMapper presenter) {
        return new PriceCalendarViewModel(scope, repository, dateSelectionEvents, resultEvents, param, presenter);
    }

    @Override
    public PriceCalendarViewModel get() {
        // Java evaluates arguments left to right, so providers are queried from scope through
        // presenter. If one throws, the later providers are not called and no view model is built.
        return newInstance(this.scope.get(), this.repository.get(), this.dateSelectionEvents.get(), this.resultEvents.get(), this.param.get(), this.presenter.get());
    }
}
