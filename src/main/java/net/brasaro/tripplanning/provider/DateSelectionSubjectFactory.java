/*
 * Provides DateSelection subjects through PublishSubjects.createDateSelectionSubject, and each one
 * is checked for null before it is returned.
 */
package net.brasaro.tripplanning.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import net.brasaro.tripplanning.entity.DateSelection;

public final class DateSelectionSubjectFactory implements Factory<Subject<DateSelection>> {
    /**
     * The factory holds no state, so one lazily created instance kept in InstanceHolder is shared.
     * The holder class is loaded on the first getInstance call.
     */
    public static DateSelectionSubjectFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static Subject<DateSelection> createSubject() {
        Subject<DateSelection> subject = PublishSubjects.Companion.createDateSelectionSubject();
        Preconditions.checkNotNullFromProvides(subject);
        return subject;
    }

    @Override
    public Subject<DateSelection> get() {
        return createSubject();
    }

    private static final class InstanceHolder {
        private static final DateSelectionSubjectFactory INSTANCE = new DateSelectionSubjectFactory();
    }
}
