/*
 * Dagger factory for BookingItemMapper, which takes five dependencies: an AgentMapper, a
 * SegmentMapper, a BookingItemPollingStatusMapper, a TransferProtectionMapper and a
 * BookingPropositionMapper. Each is held as a Provider and resolved in get, so a new set is
 * requested for every mapper built. SegmentMapper, as built by InteractorFactory, itself needs a
 * PlaceMapper and a CarrierMapper, so one get here can set off a small chain of constructions.
 */
package net.brasaro.go.bookingdetails.di2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<BookingItemMapper> {
    private final Provider<AgentMapper> configurationProvider;

    private final Provider<SegmentMapper> interactorProvider;

    private final Provider<BookingItemPollingStatusMapper> analyticsProvider;

    private final Provider<TransferProtectionMapper> formatterProvider;

    private final Provider<BookingPropositionMapper> helperProvider;

    /**
     * Provider order must match what newInstance expects; because all five types differ, a swapped
     * pair is caught at compile time.
     */
    public PresenterFactory(Provider<AgentMapper> configurationProvider, Provider<SegmentMapper> interactorProvider, Provider<BookingItemPollingStatusMapper> analyticsProvider, Provider<TransferProtectionMapper> formatterProvider, Provider<BookingPropositionMapper> helperProvider) {
        this.configurationProvider = configurationProvider;
        this.interactorProvider = interactorProvider;
        this.analyticsProvider = analyticsProvider;
        this.formatterProvider = formatterProvider;
        this.helperProvider = helperProvider;
    }

    public static PresenterFactory create(Provider<AgentMapper> configurationProvider, Provider<SegmentMapper> interactorProvider, Provider<BookingItemPollingStatusMapper> analyticsProvider, Provider<TransferProtectionMapper> formatterProvider, Provider<BookingPropositionMapper> helperProvider) {
        return new PresenterFactory(configurationProvider, interactorProvider, analyticsProvider, formatterProvider, helperProvider);
    }

    public static BookingItemMapper newInstance(AgentMapper configuration, SegmentMapper interactor, BookingItemPollingStatusMapper analytics, TransferProtectionMapper formatter, BookingPropositionMapper helper) {
        return new BookingItemMapper(configuration, interactor, analytics, formatter, helper);
    }

    @Override
    public BookingItemMapper get() {
        return newInstance(configurationProvider.get(), interactorProvider.get(), analyticsProvider.get(), formatterProvider.get(), helperProvider.get());
    }
}
