/*
 * Provides subjects of the Singleton entity type through
 * EventSubjectsProvider.createActionSubject, with a null check.
 */
package net.brasaro.tripplanning.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import net.brasaro.tripplanning.entity.Singleton;

public final class SearchEventSubjectFactory implements Factory<Subject<Singleton>> {
    /**
     * A single stateless instance is created on first call through the nested holder class, while
     * createSubject calls createActionSubject again on every invocation of it or get.
     */
    public static SearchEventSubjectFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static Subject<Singleton> createSubject() {
        Subject<Singleton> subject = EventSubjectsProvider.Companion.createActionSubject();
        Preconditions.checkNotNullFromProvides(subject);
        return subject;
    }

    @Override
    public Subject<Singleton> get() {
        return createSubject();
    }

    private static final class InstanceHolder {
        private static final SearchEventSubjectFactory INSTANCE = new SearchEventSubjectFactory();
    }
}
