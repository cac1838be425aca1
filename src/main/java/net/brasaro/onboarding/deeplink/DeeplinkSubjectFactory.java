/*
 * Supplies a deeplink result Subject on each get() call by calling
 * DeeplinkSubjects.Companion.createSubject and checking the result for null, through one shared
 * factory instance.
 */
package net.brasaro.onboarding.deeplink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import net.brasaro.onboarding.contract.DeeplinkResult;

public final class DeeplinkSubjectFactory implements Factory<Subject<DeeplinkResult>> {

    /**
     * Lazy holder: the single factory is created the first time instance() is called.
     */
    private static final class InstanceHolder {
        private static final DeeplinkSubjectFactory INSTANCE = new DeeplinkSubjectFactory();
    }

    public static DeeplinkSubjectFactory instance() {
        return InstanceHolder.INSTANCE;
    }

    public static Subject<DeeplinkResult> newInstance() {
        Subject<DeeplinkResult> subject = DeeplinkSubjects.Companion.createSubject();
        // A null from createSubject throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(subject);
        return subject;
    }

    @Override // javax.inject.Provider
    public Subject<DeeplinkResult> get() {
        return newInstance();
    }
}
