/*
 * Exposes a BehaviorSubject of AuthInfo as an Observable through
 * IdentityModule.getAuthStateStream, so consumers receive the stream type rather than the subject
 * type. get() resolves the subject on each call, and provideStateObservable throws if the module
 * returns null.
 */
package net.brasaro.identity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

import net.brasaro.identity.nid.entity.AuthInfo;

public final class StateObservableFactory implements Factory<Observable<AuthInfo>> {
    private final IdentityModule module;

    private final Provider<BehaviorSubject<AuthInfo>> subject;

    public StateObservableFactory(
            IdentityModule module,
            Provider<BehaviorSubject<AuthInfo>> subject) {
        this.module = module;
        this.subject = subject;
    }

    @Override
    public Observable<AuthInfo> get() {
        // A BehaviorSubject replays its latest value to each new subscriber. If the module returns
        // the subject or a view of it, late subscribers see the current AuthInfo.
        return provideStateObservable(module, subject.get());
    }

    public static StateObservableFactory create(
            IdentityModule module, Provider<BehaviorSubject<AuthInfo>> subject) {
        return new StateObservableFactory(module, subject);
    }

    public static Observable<AuthInfo> provideStateObservable(
            IdentityModule instance, BehaviorSubject<AuthInfo> subject) {
        return Preconditions.checkNotNullFromProvides(instance.getAuthStateStream(subject));
    }
}
