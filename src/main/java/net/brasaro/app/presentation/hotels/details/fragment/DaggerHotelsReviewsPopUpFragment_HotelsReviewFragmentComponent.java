/*
 * Builds a HotelsReviewsPopUpFragment's dependencies from a parent FlightsPlatformComponent and a
 * HotelsReviewsPopUpFragmentModule, then injects them. The Builder requires both inputs before
 * build() succeeds. Initialization wraps four parent getters in forwarding providers and passes
 * them to the module's presenter factory behind a once-only cache. inject() sets four
 * base-fragment fields straight from the parent, null-checked, and then sets the shared presenter;
 * no fragment-specific fields are set.
 */
package net.brasaro.app.presentation.hotels.details.fragment;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.di.hotels.details.HotelsReviewsPopUpFragmentModule;
import net.brasaro.app.di.hotels.details.HotelsReviewsPopUpFragmentModule_ProvidePresenterFactory;
import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.app.presentation.hotels.details.presenter.HotelsReviewsPopUpFragmentPresenter;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.share.fragment.base.GoFragment_MembersInjector;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class DaggerHotelsReviewsPopUpFragment_HotelsReviewFragmentComponent implements HotelsReviewsPopUpFragment.HotelsReviewFragmentComponent {
    /**
     * Kept for the direct lookups in injection, where the four base-fragment fields bypass the
     * provider objects.
     */
    private FlightsPlatformComponent flightsPlatformComponent;

    private ContextProvider contextProvider;

    private LocalizationManagerProvider localizationManagerProvider;

    private SchedulerProviderProvider schedulerProvider;

    /**
     * Supplies the comma helper only to the presenter factory; the fragment itself has no field
     * that receives it.
     */
    private CommaProviderProvider commaProvider;

    /**
     * Cached through DoubleCheck, so every fragment injected by one component instance shares a
     * single presenter.
     */
    private Provider<HotelsReviewsPopUpFragmentPresenter> providePresenterProvider;

    private DaggerHotelsReviewsPopUpFragment_HotelsReviewFragmentComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The providers must exist before the factory call because create() takes them as arguments.
     * Each provider constructor only stores the parent, so no parent getter runs here.
     */
    private void initialize(final Builder builder) {
        this.flightsPlatformComponent = builder.flightsPlatformComponent;
        this.contextProvider = new ContextProvider(builder.flightsPlatformComponent);
        this.localizationManagerProvider = new LocalizationManagerProvider(builder.flightsPlatformComponent);
        this.schedulerProvider = new SchedulerProviderProvider(builder.flightsPlatformComponent);
        this.commaProvider = new CommaProviderProvider(builder.flightsPlatformComponent);
        // The builder's module is passed together with exactly the four providers above, in the
        // order the factory's create() declares them.
        this.providePresenterProvider = DoubleCheck.provider(HotelsReviewsPopUpFragmentModule_ProvidePresenterFactory.create(builder.hotelsReviewsPopUpFragmentModule, contextProvider, localizationManagerProvider, schedulerProvider, commaProvider));
    }

    @Override
    public void inject(HotelsReviewsPopUpFragment fragment) {
        injectHotelsReviewsPopUpFragment(fragment);
    }

    /**
     * The base-class fields come first and the presenter last. If a parent getter returns null,
     * checkNotNull throws NullPointerException partway through, and fields already assigned are
     * left in place.
     */
    private HotelsReviewsPopUpFragment injectHotelsReviewsPopUpFragment(HotelsReviewsPopUpFragment instance) {
        GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
        GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(flightsPlatformComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
        GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
        GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
        // The first call creates the presenter through the module factory. Later injections from
        // this component reuse it instead of building a new one.
        GoFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
    }

    /**
     * Collects the module and the parent. The setters reject null immediately, and build() rejects
     * values that were never set.
     */
    public static final class Builder {
        private HotelsReviewsPopUpFragmentModule hotelsReviewsPopUpFragmentModule;

        private FlightsPlatformComponent flightsPlatformComponent;

        private Builder() {
        }

        /**
         * The module is checked before the parent. For example, a builder with only the parent set
         * throws IllegalStateException naming the module class.
         */
        public HotelsReviewsPopUpFragment.HotelsReviewFragmentComponent build() {
            if (hotelsReviewsPopUpFragmentModule == null) {
                throw new IllegalStateException(HotelsReviewsPopUpFragmentModule.class.getCanonicalName() + " must be set");
            }
            if (flightsPlatformComponent == null) {
                throw new IllegalStateException(FlightsPlatformComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHotelsReviewsPopUpFragment_HotelsReviewFragmentComponent(this);
        }

        public Builder hotelsReviewsPopUpFragmentModule(HotelsReviewsPopUpFragmentModule hotelsReviewsPopUpFragmentModule) {
            this.hotelsReviewsPopUpFragmentModule = Preconditions.checkNotNull(hotelsReviewsPopUpFragmentModule);
            return this;
        }

        public Builder flightsPlatformComponent(FlightsPlatformComponent flightsPlatformComponent) {
            this.flightsPlatformComponent = Preconditions.checkNotNull(flightsPlatformComponent);
            return this;
        }
    }

    /**
     * Forwards each get() to the parent's getCommaProvider() and null-checks the result. Nothing
     * is cached, so each call asks the parent again.
     */
    private static class CommaProviderProvider implements Provider<CommaProvider> {
        private final FlightsPlatformComponent flightsPlatformComponent;

        CommaProviderProvider(FlightsPlatformComponent flightsPlatformComponent) {
            this.flightsPlatformComponent = flightsPlatformComponent;
        }

        @Override
        public CommaProvider get() {
            return Preconditions.checkNotNull(flightsPlatformComponent.getCommaProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The Context comes from the parent's getContext() method and is null-checked on every get()
     * call.
     */
    private static class ContextProvider implements Provider<Context> {
        private final FlightsPlatformComponent flightsPlatformComponent;

        ContextProvider(FlightsPlatformComponent flightsPlatformComponent) {
            this.flightsPlatformComponent = flightsPlatformComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(flightsPlatformComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The same parent getter also feeds the fragment's localization field during injection,
     * fetched separately from this provider's calls.
     */
    private static class LocalizationManagerProvider implements Provider<LocalizationManager> {
        private final FlightsPlatformComponent flightsPlatformComponent;

        LocalizationManagerProvider(FlightsPlatformComponent flightsPlatformComponent) {
            this.flightsPlatformComponent = flightsPlatformComponent;
        }

        @Override
        public LocalizationManager get() {
            return Preconditions.checkNotNull(flightsPlatformComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the scheduler object to the presenter factory and queries the parent again each
     * time get() is called.
     */
    private static class SchedulerProviderProvider implements Provider<SchedulerProvider> {
        private final FlightsPlatformComponent flightsPlatformComponent;

        SchedulerProviderProvider(FlightsPlatformComponent flightsPlatformComponent) {
            this.flightsPlatformComponent = flightsPlatformComponent;
        }

        @Override
        public SchedulerProvider get() {
            return Preconditions.checkNotNull(flightsPlatformComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
