/*
 * Hands out the BehaviorSubject of RailsDBookingPriceBreakdownViewModel that the module's
 * providePriceBreakdownBehaviorSubject method returns, going from get() through provideInstance to
 * the static proxy, which rejects a null result.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingPriceBreakdownViewModel;

import rx.subjects.BehaviorSubject;

public final class RailsDBookingModule_ProvidePriceBreakdownBehaviorSubjectFactory implements Factory<BehaviorSubject<RailsDBookingPriceBreakdownViewModel>> {
    private final RailsDBookingModule module;

    public RailsDBookingModule_ProvidePriceBreakdownBehaviorSubjectFactory(RailsDBookingModule module) {
        this.module = module;
    }

    @Override
    public BehaviorSubject<RailsDBookingPriceBreakdownViewModel> get() {
        // No subject is held here, so whether callers of get() share one subject depends only on
        // what the module method returns on each call.
        return provideInstance(module);
    }

    public static BehaviorSubject<RailsDBookingPriceBreakdownViewModel> provideInstance(RailsDBookingModule module) {
        return proxyProvidePriceBreakdownBehaviorSubject(module);
    }

    public static RailsDBookingModule_ProvidePriceBreakdownBehaviorSubjectFactory create(RailsDBookingModule module) {
        return new RailsDBookingModule_ProvidePriceBreakdownBehaviorSubjectFactory(module);
    }

    public static BehaviorSubject<RailsDBookingPriceBreakdownViewModel> proxyProvidePriceBreakdownBehaviorSubject(RailsDBookingModule instance) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.providePriceBreakdownBehaviorSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
