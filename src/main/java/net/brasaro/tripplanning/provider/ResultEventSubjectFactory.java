package net.brasaro.tripplanning.provider;

import dagger.b.e;
import dagger.b.j_2;

import io.reactivex.subjects.d;

import net.brasaro.tripplanning.selection.SelectionRequest;

public final class ResultEventSubjectFactory implements e<d<SelectionRequest>> {
    /**
     * Holds no state. The holder class is initialized by the JVM once, on the first getInstance
     * call.
     */
    public static ResultEventSubjectFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static d<SelectionRequest> createSubject() {
        d<SelectionRequest> subject = SelectionEventsModule.Companion.createResultEventSubject();
        j_2.e(subject);
        return subject;
    }

    @Override
    public d<SelectionRequest> get() {
        // Nothing is stored here; each call asks createResultEventSubject again.
        return createSubject();
    }

    private static final class InstanceHolder {
        private static final ResultEventSubjectFactory INSTANCE = new ResultEventSubjectFactory();
    }
}
