/*
 * Assembles the injector for OneWayReturnFragment from a OneWayReturnModule and a parent
 * DayViewComponent. Builder.build checks that both were supplied, then initialize wires two
 * adapter providers that read the deeplink validator and the deeplink generator from the parent.
 * It also wraps the module's presenter factory in DoubleCheck, so this component creates one
 * presenter and reuses it. inject copies four base-fragment services from the parent, each checked
 * for null, and then sets the shared presenter on the fragment.
 */
package net.brasaro.go.dayview.fragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsDayViewDeeplinkGenerator;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.dayview.dagger.DayViewComponent;
import net.brasaro.go.dayview.module.OneWayReturnModule;
import net.brasaro.go.dayview.module.OneWayReturnModule_ProvidePresenterFactory;
import net.brasaro.go.dayview.presenter.OneWayReturnPresenter;

public final class DaggerOneWayReturnFragment_OneWayReturnFragmentComponent implements OneWayReturnFragment.OneWayReturnFragmentComponent {
    /**
     * Adapts the parent's getter to a Provider so the presenter factory can take the validator as
     * a dependency.
     */
    private GetDeeplinkPageValidatorProvider getDeeplinkPageValidatorProvider;

    private GetFlightsDayViewDeeplinkGeneratorProvider getFlightsDayViewDeeplinkGeneratorProvider;

    /**
     * Memoized by DoubleCheck: the first get() builds the presenter, and later calls return that
     * same object, so every fragment injected through one component shares a presenter.
     */
    private Provider<OneWayReturnPresenter> providePresenterProvider;

    /**
     * Held so that inject can read the base-fragment services from the parent on each call.
     */
    private DayViewComponent dayViewComponent;

    /**
     * Private, so instances come only from Builder.build, after both inputs have been checked.
     */
    private DaggerOneWayReturnFragment_OneWayReturnFragmentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The two adapter providers must exist before the factory's create call, which takes them as
     * arguments.
     */
    private void initialize(final Builder builder) {
        this.dayViewComponent = builder.dayViewComponent;
        this.getDeeplinkPageValidatorProvider = new GetDeeplinkPageValidatorProvider(builder.dayViewComponent);
        this.getFlightsDayViewDeeplinkGeneratorProvider = new GetFlightsDayViewDeeplinkGeneratorProvider(builder.dayViewComponent);
        // DoubleCheck.provider gives a lazy, thread-safe single instance per component.
        this.providePresenterProvider = DoubleCheck.provider(OneWayReturnModule_ProvidePresenterFactory.create(builder.oneWayReturnModule, getDeeplinkPageValidatorProvider, getFlightsDayViewDeeplinkGeneratorProvider));
    }

    @Override
    public void inject(OneWayReturnFragment oneWayReturnFragment) {
        injectOneWayReturnFragment(oneWayReturnFragment);
    }

    /**
     * Each checkNotNull throws NullPointerException with the given message if the parent returns
     * null, and that aborts injection partway. The presenter is resolved last. The returned
     * instance is ignored by inject.
     */
    private OneWayReturnFragment injectOneWayReturnFragment(OneWayReturnFragment instance) {
        GoFragmentBase_MembersInjector.injectLocalizationManager(instance,
                Preconditions.checkNotNull(dayViewComponent.getLocalizationManager(),
                        "Cannot return null from a non-@Nullable component method"));
        GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance,
                Preconditions.checkNotNull(dayViewComponent.getInstrumentationEventBus(),
                        "Cannot return null from a non-@Nullable component method"));
        GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance,
                Preconditions.checkNotNull(dayViewComponent.getNavigationAnalyticsManager(),
                        "Cannot return null from a non-@Nullable component method"));
        GoFragmentBase_MembersInjector.injectRtlManager(instance,
                Preconditions.checkNotNull(dayViewComponent.getRtlManager(),
                        "Cannot return null from a non-@Nullable component method"));
        // On the first call this builds the presenter, which pulls the validator and the generator
        // through the adapter providers.
        OneWayReturnFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private OneWayReturnModule oneWayReturnModule;

        private DayViewComponent dayViewComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the canonical class name of the missing input. The
         * module is checked first, so when both are unset the message names the module.
         */
        public OneWayReturnFragment.OneWayReturnFragmentComponent build() {
            if (oneWayReturnModule == null) {
                throw new IllegalStateException(OneWayReturnModule.class.getCanonicalName() + " must be set");
            }
            if (dayViewComponent == null) {
                throw new IllegalStateException(DayViewComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOneWayReturnFragment_OneWayReturnFragmentComponent(this);
        }

        public Builder oneWayReturnModule(OneWayReturnModule oneWayReturnModule) {
            // A null argument fails here with NullPointerException instead of later at build.
            this.oneWayReturnModule = Preconditions.checkNotNull(oneWayReturnModule);
            return this;
        }

        public Builder dayViewComponent(DayViewComponent dayViewComponent) {
            this.dayViewComponent = Preconditions.checkNotNull(dayViewComponent);
            return this;
        }
    }

    /**
     * Caches nothing: each get() asks the parent again and throws NullPointerException if the
     * parent returns null.
     */
    private static class GetDeeplinkPageValidatorProvider implements Provider<DeeplinkPageValidator> {
        private final DayViewComponent dayViewComponent;

        GetDeeplinkPageValidatorProvider(DayViewComponent dayViewComponent) {
            this.dayViewComponent = dayViewComponent;
        }

        @Override
        public DeeplinkPageValidator get() {
            return Preconditions.checkNotNull(dayViewComponent.getDeeplinkPageValidator(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern as the validator adapter, for the deeplink generator.
     */
    private static class GetFlightsDayViewDeeplinkGeneratorProvider implements Provider<FlightsDayViewDeeplinkGenerator> {
        private final DayViewComponent dayViewComponent;

        GetFlightsDayViewDeeplinkGeneratorProvider(DayViewComponent dayViewComponent) {
            this.dayViewComponent = dayViewComponent;
        }

        @Override
        public FlightsDayViewDeeplinkGenerator get() {
            return Preconditions.checkNotNull(dayViewComponent.getFlightsDayViewDeeplinkGenerator(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
