/*
 * Provides SelectionRequest subjects created by EventSubjectsProvider.createEventSubject, each
 * guarded by a null check.
 */
package net.brasaro.tripplanning.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import net.brasaro.tripplanning.selection.SelectionRequest;

public final class ResultEventSubjectFactory implements Factory<Subject<SelectionRequest>> {
    /**
     * The stateless factory is a lazily initialised singleton: InstanceHolder is loaded and
     * INSTANCE created on the first getInstance call, and JVM class initialisation makes this
     * thread-safe.
     */
    public static ResultEventSubjectFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static Subject<SelectionRequest> createSubject() {
        Subject<SelectionRequest> subject = EventSubjectsProvider.Companion.createEventSubject();
        Preconditions.checkNotNullFromProvides(subject);
        return subject;
    }

    @Override
    public Subject<SelectionRequest> get() {
        return createSubject();
    }

    private static final class InstanceHolder {
        private static final ResultEventSubjectFactory INSTANCE = new ResultEventSubjectFactory();
    }
}
