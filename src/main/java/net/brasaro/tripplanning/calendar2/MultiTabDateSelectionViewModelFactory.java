/*
 * Supplies CalendarViewModel instances through Dagger's Factory contract, built from nine
 * providers. The two event channels are RxJava Subjects, which can both emit and be subscribed to,
 * alongside a coroutine scope, a price repository, a navigation parameter, two color mappers, a
 * tracker and string resources. get() resolves each provider once per call and forwards the values
 * in order to newInstance, which constructs the view model with new.
 */
package net.brasaro.tripplanning.calendar2;

import dagger.internal.Factory;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.tripplanning.entity.Singleton;
import net.brasaro.tripplanning.entity.navigation.MultiTabDateSelectionNavigationParam;
import net.brasaro.tripplanning.factory.PriceCalendarRepository;
import net.brasaro.tripplanning.calendar.CalendarTracker;
import net.brasaro.tripplanning.di.destination.BackgroundColorMapper;
import net.brasaro.tripplanning.di.destination.PriceCategoryColorMapper;
import net.brasaro.tripplanning.selection.SelectionRequest;

public final class MultiTabDateSelectionViewModelFactory implements Factory<CalendarViewModel> {
    /**
     * Typing these as Subject rather than Observable lets the view model push into the streams as
     * well as listen. Whether other code sees the same subject depends on what the provider
     * returns on each get().
     */
    private final Provider<Subject<SelectionRequest>> dateEvents;
    private final Provider<Subject<Singleton>> resultEvents;
    private final Provider<CoroutineScope> scope;
    private final Provider<PriceCalendarRepository> repository;
    private final Provider<MultiTabDateSelectionNavigationParam> param;
    private final Provider<PriceCategoryColorMapper> dateSelectionState;
    private final Provider<BackgroundColorMapper> dateSelectionPresenter;
    private final Provider<CalendarTracker> calendarHelper;
    private final Provider<StringResources> stringResources;

    /**
     * Keeps the nine providers as given and resolves none of them here. Construction therefore
     * cannot fail because of a dependency; failures surface only in get().
     */
    public MultiTabDateSelectionViewModelFactory(Provider<Subject<SelectionRequest>> dateEvents, Provider<Subject<Singleton>> resultEvents, Provider<CoroutineScope> scope, Provider<PriceCalendarRepository> repository, Provider<MultiTabDateSelectionNavigationParam> param, Provider<PriceCategoryColorMapper> dateSelectionState, Provider<BackgroundColorMapper> dateSelectionPresenter, Provider<CalendarTracker> calendarHelper, Provider<StringResources> stringResources) {
        this.dateEvents = dateEvents;
        this.resultEvents = resultEvents;
        this.scope = scope;
        this.repository = repository;
        this.param = param;
        this.dateSelectionState = dateSelectionState;
        this.dateSelectionPresenter = dateSelectionPresenter;
        this.calendarHelper = calendarHelper;
        this.stringResources = stringResources;
    }

    /**
     * Forwards its nine providers to the constructor unchanged and in the same order.
     */
    public static MultiTabDateSelectionViewModelFactory create(Provider<Subject<SelectionRequest>> dateEvents, Provider<Subject<Singleton>> resultEvents, Provider<CoroutineScope> scope, Provider<PriceCalendarRepository> repository, Provider<MultiTabDateSelectionNavigationParam> param, Provider<PriceCategoryColorMapper> dateSelectionState, Provider<BackgroundColorMapper> dateSelectionPresenter, Provider<CalendarTracker> calendarHelper, Provider<StringResources> stringResources) {
        return new MultiTabDateSelectionViewModelFactory(dateEvents, resultEvents, scope, repository, param, dateSelectionState, dateSelectionPresenter, calendarHelper, stringResources);
    }

    /**
     * Builds a new CalendarViewModel per call. dateSelectionState is a PriceCategoryColorMapper
     * and dateSelectionPresenter is a BackgroundColorMapper, so these two parameters must keep
     * their positions to match the constructor.
     */
    public static CalendarViewModel newInstance(Subject<SelectionRequest> dateEvents, Subject<Singleton> resultEvents, CoroutineScope scope, PriceCalendarRepository repository, MultiTabDateSelectionNavigationParam param, PriceCategoryColorMapper dateSelectionState, BackgroundColorMapper dateSelectionPresenter, CalendarTracker calendarHelper, StringResources stringResources) {
        return new CalendarViewModel(dateEvents, resultEvents, scope, repository, param, dateSelectionState, dateSelectionPresenter, calendarHelper, stringResources);
    }

    @Override
    public CalendarViewModel get() {
        // Arguments are evaluated left to right, so dateEvents is resolved first and
        // stringResources last. A provider that throws prevents the later ones from being called.
        return newInstance(this.dateEvents.get(), this.resultEvents.get(), this.scope.get(), this.repository.get(), this.param.get(), this.dateSelectionState.get(), this.dateSelectionPresenter.get(), this.calendarHelper.get(), this.stringResources.get());
    }
}
