/*
 * Provides Preloader subjects built by PublishSubjects.createActionSubject, with a null check.
 */
package net.brasaro.tripplanning.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import net.brasaro.tripplanning.entity.Preloader;

public final class TripEventSubjectFactory implements Factory<Subject<Preloader>> {
    /**
     * One shared factory instance is created lazily by the holder class on first access. It has no
     * fields, so every caller gets the same stateless object.
     */
    public static TripEventSubjectFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static Subject<Preloader> createSubject() {
        Subject<Preloader> subject = PublishSubjects.Companion.createActionSubject();
        Preconditions.checkNotNullFromProvides(subject);
        return subject;
    }

    @Override
    public Subject<Preloader> get() {
        return createSubject();
    }

    private static final class InstanceHolder {
        private static final TripEventSubjectFactory INSTANCE = new TripEventSubjectFactory();
    }
}
