/*
 * Dagger factory that builds a new AddFlightSegment on every get, taking a MyTravelRepository and
 * a TimelineChanges from their providers at that moment rather than when the factory is created.
 */
package net.brasaro.app.domain.mytravel.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.app.domain.mytravel.repository.MyTravelRepository;

public final class AddFlightSegment_Factory implements Factory<AddFlightSegment> {

    private final Provider<MyTravelRepository> myTravelRepositoryProvider;
    private final Provider<TimelineChanges> timelineChangesProvider;

    public AddFlightSegment_Factory(final Provider<MyTravelRepository> myTravelRepositoryProvider, final Provider<TimelineChanges> timelineChangesProvider) {
        this.myTravelRepositoryProvider = myTravelRepositoryProvider;
        this.timelineChangesProvider = timelineChangesProvider;
    }

    @Override
    public AddFlightSegment get() {
        return provideInstance(myTravelRepositoryProvider, timelineChangesProvider);
    }

    /**
     * Static so that generated components can build the instance without a factory object; each
     * provider is asked once per call, in argument order.
     */
    public static AddFlightSegment provideInstance(final Provider<MyTravelRepository> myTravelRepositoryProvider, final Provider<TimelineChanges> timelineChangesProvider) {
        return new AddFlightSegment(myTravelRepositoryProvider.get(), timelineChangesProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get is called.
     */
    public static AddFlightSegment_Factory create(final Provider<MyTravelRepository> myTravelRepositoryProvider, final Provider<TimelineChanges> timelineChangesProvider) {
        return new AddFlightSegment_Factory(myTravelRepositoryProvider, timelineChangesProvider);
    }
}
