/*
 * Exposes the deeplink result subject as an Observable for injection. get() takes a Subject from
 * its provider and returns it through proxyObservable. Consumers therefore receive the same
 * subject object that the provider hands out, typed as an Observable.
 */
package net.brasaro.onboarding.deeplink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

import javax.inject.Provider;

import net.brasaro.onboarding.contract.DeeplinkResult;

public final class DeeplinkObservableFactory implements Factory<Observable<DeeplinkResult>> {
    private final Provider<Subject<DeeplinkResult>> subjectProvider;

    public DeeplinkObservableFactory(Provider<Subject<DeeplinkResult>> provider) {
        this.subjectProvider = provider;
    }

    public static DeeplinkObservableFactory create(Provider<Subject<DeeplinkResult>> provider) {
        return new DeeplinkObservableFactory(provider);
    }

    public static Observable<DeeplinkResult> proxyObservable(Subject<DeeplinkResult> subject) {
        DeeplinkSubjects.Companion.asObservable(subject);
        // A null subject from the provider throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(subject);
        return subject;
    }

    @Override // javax.inject.Provider
    public Observable<DeeplinkResult> get() {
        return proxyObservable(this.subjectProvider.get());
    }
}
