package net.brasaro.onboarding.deeplink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.d;

import net.brasaro.onboarding.contract.DeeplinkResult;

/**
 * Stateless, so one lazily created instance serves all callers. newInstance asks DeeplinkSubjects
 * for a subject on every call.
 */
public final class DeeplinkSubjectFactory implements Factory<d<DeeplinkResult>> {

    private static final class InstanceHolder {
        private static final DeeplinkSubjectFactory INSTANCE = new DeeplinkSubjectFactory();
    }

    public static DeeplinkSubjectFactory instance() {
        return InstanceHolder.INSTANCE;
    }

    public static d<DeeplinkResult> newInstance() {
        d<DeeplinkResult> subject = DeeplinkSubjects.Companion.provideSubject();
        Preconditions.e(subject);
        return subject;
    }

    @Override // javax.inject.Provider
    public d<DeeplinkResult> get() {
        return newInstance();
    }
}
