/*
 * Keeps the recent-search list in a BehaviorSubject that acts as the single in-memory copy. The
 * first getRecentSearches call starts a one-time asynchronous load from the repository. When the
 * load finishes, its result is merged with anything saved in the meantime, and from then on every
 * emission of the subject is written back to the repository. saveSearch, refresh and clearHistory
 * each emit a new list, so after loading they also trigger a save.
 */
package net.brasaro.go.platform.datahandler.recentsearches;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import net.brasaro.go.platform.recentsearch.GoFlightSearch;
import net.brasaro.go.platform.recentsearch.GoRecentSearchModel;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class LocalRecentSearchesDataHandler implements RecentSearchesDataHandler {

    /**
     * Starts with an empty list, so subscribers get a value before loading finishes and
     * saveSearch always has a list to copy.
     */
    private final BehaviorSubject<List<GoRecentSearchModel>> recentsSubject = BehaviorSubject.create(new ArrayList<GoRecentSearchModel>());
    /**
     * Set as soon as the load is started, not when it finishes, because subscribe returns before
     * the asynchronous read completes.
     */
    private boolean initialized = false;
    private final LocalRecentSearchRepository repository;
    private final FlightSearchFilterFactory filterFactory;
    private final SchedulerProvider schedulerProvider;

    public LocalRecentSearchesDataHandler(LocalRecentSearchRepository localRecentSearchRepository,
                                          FlightSearchFilterFactory filterFactory,
                                          SchedulerProvider schedulerProvider) {
        this.repository = localRecentSearchRepository;
        this.filterFactory = filterFactory;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Synchronized so that concurrent first callers start only one load. getRecentSearches checks
     * the flag without the lock, and this method checks it again inside.
     */
    private synchronized void init() {
        if (initialized) {
            return;
        }
        repository
                .getRecentSearches()
                .subscribeOn(computation())
                .observeOn(computation())
                .<List<GoRecentSearchModel>>map(new Func1<List<GoFlightSearch>, List<GoRecentSearchModel>>() {
                    /*
                    * Copies the flight searches into a list of GoRecentSearchModels.
                    * */
                    @Override
                    public List<GoRecentSearchModel> call(List<GoFlightSearch> inputList) {
                        // Copies into a new list to widen the element type to GoRecentSearchModel.
                        return new ArrayList<>(inputList);
                    }
                })
                .subscribe(new Action1<List<GoRecentSearchModel>>() {

                               @Override
                               public void call(List<GoRecentSearchModel> recentSearches) {
                                   recentSearchesReceived(recentSearches);
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   // A failed load is logged and treated as an empty list, so
                                   // merging and the save subscription still happen.
                                   logError(throwable);
                                   recentSearchesReceived(new ArrayList<GoRecentSearchModel>());
                               }
                           }
                );
        initialized = true;
    }

    private void recentSearchesReceived(List<GoRecentSearchModel> recentSearches) {
        // Searches saved before the load finished are kept, appended after the loaded ones.
        List<GoRecentSearchModel> pending = recentsSubject.getValue();
        // With nothing pending, the loaded list is used as is, without filtering. With pending
        // entries, loaded [A, B] and pending [C] become [A, B, C], which is then filtered.
        if (!pending.isEmpty()) {
            List<GoRecentSearchModel> merged = new ArrayList<>(recentSearches);
            merged.addAll(pending);
            recentSearches = Lists.newArrayList(Iterables.filter(merged, filterFactory.createEnabledRecentsPredicate()));
        }
        recentsSubject.onNext(recentSearches);
        // Subscribed only after the load. The BehaviorSubject replays its current value, so the
        // merged list is saved immediately, while saves made earlier stay in memory until this
        // point.
        subscribeForChanges();
    }

    private void subscribeForChanges() {
        recentsSubject
                .subscribeOn(computation())
                .observeOn(computation())
                .subscribe(new Action1<List<? extends GoRecentSearchModel>>() {
                    @Override
                    public void call(List<? extends GoRecentSearchModel> recentSearches) {
                        // Each emission starts its own save of the full list. A failed save is
                        // only logged, and the subscription to the subject continues.
                        repository.saveRecentSearches((List<GoFlightSearch>)recentSearches)
                                .observeOn(Schedulers.computation())
                                .subscribe(new Action0() {
                            @Override
                            public void call() {

                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                logError(throwable);
                            }
                        });
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        logError(throwable);
                    }
                });
    }

    @Override
    public void onUserChanged() {
    }

    @Override
    public void clearCacheHistory() {

    }

    /*
    * Given a new search, appends it to the recents list then applies the filter
    * */
    @Override
    public void saveSearch(GoFlightSearch recentSearch) {
        // Copies the current list rather than mutating the emitted one. The new search is appended
        // at the end, and duplicates are kept.
        List<GoRecentSearchModel> newRecents = new ArrayList<>(recentsSubject.getValue());
        newRecents.add(recentSearch);

        // A new predicate fixes "today" at creation time, so searches with past dates are dropped
        // here.
        Iterable<GoRecentSearchModel> filteredIterable = Iterables.filter(newRecents, filterFactory.createEnabledRecentsPredicate());
        recentsSubject.onNext(Lists.newArrayList(filteredIterable));
    }

    @Override
    public BehaviorSubject<List<GoRecentSearchModel>> getRecentSearches() {
        if (!initialized) {
            init();
        }
        return recentsSubject;
    }

    /**
     * Deferred: the list is cleared only when the returned Observable is subscribed. Once saving
     * is active, the empty list is also persisted.
     */
    public Observable<Object> clearHistory() {
        return Observable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                recentsSubject.onNext(new ArrayList<GoRecentSearchModel>());
                return Boolean.TRUE;
            }
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public void clearRecentSearches() {
        // Subscribing is what actually runs the clear.
        clearHistory().subscribe();
    }

    /**
     * Emits the list each time it changes, starting with the current one.
     */
    @Override
    public Observable<Object> observeChanges() {
        // Goes through getRecentSearches, so observing also starts the load.
        return getRecentSearches().cast(Object.class);
    }

    /**
     * Applies the filter again, so searches that are no longer enabled leave the list.
     */
    @Override
    public void refresh() {
        // The freshly created predicate uses the current day, so searches whose dates have passed
        // since the last emission are removed.
        recentsSubject.onNext(Lists.newArrayList(Iterables.filter(getRecentSearches().getValue(), filterFactory.createEnabledRecentsPredicate())));
    }

    @Override
    public boolean hasRecentSearches() {
        // Can return false before the load completes, because the subject starts with an empty
        // list.
        return !getRecentSearches().getValue().isEmpty();
    }

    /**
     * The shell provider's computation scheduler, for the RxJava 1 streams here.
     */
    private rx.Scheduler computation() {
        // Adapts the provider's scheduler to an RxJava 1 Scheduler through an Executor that hands
        // each task to scheduleDirect.
        return Schedulers.from(runnable -> schedulerProvider.getComputationScheduler().scheduleDirect(runnable));
    }

    private void logError(Throwable e) {
        logError(e, ErrorSeverity.Low);
    }

    /**
     * Every error from this class is tagged with the class name under GeneralError.
     */
    private void logError(Throwable e, ErrorSeverity severity) {
        ErrorEvent.create(e, CoreErrorType.GeneralError, "LocalRecentSearchesDataHandler")
                .withSeverity(severity).log();
    }
}
