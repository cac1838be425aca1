package net.brasaro.tripplanning.provider;

import dagger.b.e;
import dagger.b.j_2;

import io.reactivex.subjects.d;

import net.brasaro.tripplanning.entity.Singleton;

public final class SearchEventSubjectFactory implements e<d<Singleton>> {
    /**
     * Holds no state. The JVM initializes the holder class once, on the first getInstance call.
     */
    public static SearchEventSubjectFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static d<Singleton> createSubject() {
        d<Singleton> subject = SelectionEventsModule.Companion.createSearchEventSubject();
        j_2.e(subject);
        return subject;
    }

    @Override
    public d<Singleton> get() {
        // Nothing is cached here; each call goes back to createSearchEventSubject.
        return createSubject();
    }

    private static final class InstanceHolder {
        private static final SearchEventSubjectFactory INSTANCE = new SearchEventSubjectFactory();
    }
}
