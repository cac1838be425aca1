/*
 * Holds actions until open() is first called, then runs each one once on the given scheduler, the
 * main thread by default. The gate replays its last signal to later subscribers, so actions
 * submitted after opening run right away.
 */
package net.brasaro.app.domain.common;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;

public class ManualResetExecutor {

    /**
     * Starts without a value, so actions wait until open(); nothing here closes it again.
     */
    private BehaviorSubject<Unit> gate = BehaviorSubject.create();

    public void execute(final Action runnable) {
        this.executeOn(runnable, AndroidSchedulers.mainThread());
    }

    /**
     * Each call makes its own subscription, so every submitted action runs exactly once after the
     * gate opens.
     */
    public void executeOn(final Action runnable, final Scheduler scheduler) {
        // runs the action once the gate has been opened
        Observable
                .combineLatest(gate.take(1), Observable.just(runnable), (unit, action) -> action)
                .observeOn(scheduler)
                .subscribe(Action::run);
    }

    public void open() {
        gate.onNext(Unit.INSTANCE);
    }
}
