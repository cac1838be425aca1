/*
 * Builds a HotelsDetailsRoomOptionsFragment's dependencies from a parent
 * HotelsAttachmentDetailsComponent and a HotelsDetailRoomOptionsFragmentModule, then injects them
 * into the fragment. The Builder collects both inputs, and build() fails fast if either is
 * missing. The constructor wraps eight parent getters in small forwarding providers and passes
 * them to the module's presenter factory behind a once-only cache. Later, inject() sets the
 * fragment's fields in a fixed order: base-class fields first, then the presenter, then the
 * fragment's own fields. Every value taken from the parent is null-checked at the moment it is
 * fetched, while the presenter is built once per component instance and then reused.
 */
package net.brasaro.app.presentation.hotels.details.fragment;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.di.hotels.details.HotelsDetailRoomOptionsFragmentModule;
import net.brasaro.app.di.hotels.details.HotelsDetailRoomOptionsFragmentModule_ProvidePresenterFactory;
import net.brasaro.app.presentation.hotels.details.presenter.HotelsDetailRoomOptionsFragmentPresenter;
import net.brasaro.go.attachments.hotels.details.di.HotelsAttachmentDetailsComponent;
import net.brasaro.go.attachments.hotels.platform.analytics.helper.HotelsPushCampaignAnalyticsHandler;
import net.brasaro.go.attachments.hotels.platform.datahandler.HotelsPollingDataHandler;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.share.fragment.base.GoFragment_MembersInjector;
import net.brasaro.go.referral.SaaSquatchReferralManager;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class DaggerHotelsDetailsRoomOptionsFragment_HotelsDetailsRoomOptionsFragmentComponent implements HotelsDetailsRoomOptionsFragment.HotelsDetailsRoomOptionsFragmentComponent {
    /**
     * Kept so that injection can read the fragment's non-presenter fields straight from the parent
     * instead of going through the provider objects below.
     */
    private HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent;

    /**
     * Each provider field holds the same parent component and asks it again on every get() without
     * caching. They exist only to be handed to the presenter factory in initialize.
     */
    private ContextProvider contextProvider;

    private HotelsPollingDataHandlerProvider hotelsPollingDataHandlerProvider;

    private SchedulerProviderProvider schedulerProvider;

    private LocalizationManagerProvider localizationManagerProvider;

    private AppsFlyerHelperProvider appsFlyerHelperProvider;

    private HotelsPushCampaignAnalyticsHandlerProvider hotelsPushCampaignAnalyticsHandlerProvider;

    private AcgConfigurationRepositoryProvider acgConfigurationRepositoryProvider;

    private SaaSquatchReferralManagerProvider saaSquatchReferralManagerProvider;

    /**
     * Wrapped with DoubleCheck, so the first get() creates the presenter and every later get() on
     * this component returns that same object. Its locking also stops two concurrent first calls
     * from building two presenters.
     */
    private Provider<HotelsDetailRoomOptionsFragmentPresenter> providePresenterProvider;

    /**
     * Private, so it is reached only through Builder.build(), which has already confirmed that
     * both the module and the parent component are non-null.
     */
    private DaggerHotelsDetailsRoomOptionsFragment_HotelsDetailsRoomOptionsFragmentComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The providers are created before the presenter factory because create() takes them as
     * arguments. Their constructors only store the parent reference, so the parent's getters run
     * later, when get() is called.
     */
    private void initialize(final Builder builder) {
        this.hotelsAttachmentDetailsComponent = builder.hotelsAttachmentDetailsComponent;
        this.contextProvider = new ContextProvider(builder.hotelsAttachmentDetailsComponent);
        this.hotelsPollingDataHandlerProvider = new HotelsPollingDataHandlerProvider(builder.hotelsAttachmentDetailsComponent);
        this.schedulerProvider = new SchedulerProviderProvider(builder.hotelsAttachmentDetailsComponent);
        this.localizationManagerProvider = new LocalizationManagerProvider(builder.hotelsAttachmentDetailsComponent);
        this.appsFlyerHelperProvider = new AppsFlyerHelperProvider(builder.hotelsAttachmentDetailsComponent);
        this.hotelsPushCampaignAnalyticsHandlerProvider = new HotelsPushCampaignAnalyticsHandlerProvider(builder.hotelsAttachmentDetailsComponent);
        this.acgConfigurationRepositoryProvider = new AcgConfigurationRepositoryProvider(builder.hotelsAttachmentDetailsComponent);
        this.saaSquatchReferralManagerProvider = new SaaSquatchReferralManagerProvider(builder.hotelsAttachmentDetailsComponent);
        // The module instance from the builder goes first, followed by the eight providers. A new
        // component built with a different module instance gets its own cache and therefore its
        // own presenter.
        this.providePresenterProvider = DoubleCheck.provider(HotelsDetailRoomOptionsFragmentModule_ProvidePresenterFactory.create(builder.hotelsDetailRoomOptionsFragmentModule, contextProvider, hotelsPollingDataHandlerProvider, schedulerProvider, localizationManagerProvider, appsFlyerHelperProvider, hotelsPushCampaignAnalyticsHandlerProvider, acgConfigurationRepositoryProvider, saaSquatchReferralManagerProvider));
    }

    /**
     * Delegates to the private injector and discards the fragment it returns. Calling this more
     * than once simply re-sets the same fields.
     */
    @Override
    public void inject(HotelsDetailsRoomOptionsFragment fragment) {
        injectHotelsDetailsRoomOptionsFragment(fragment);
    }

    /**
     * Fields are filled in order: GoFragmentBase members, then GoFragment's presenter, then this
     * fragment's own. If any parent getter returns null, checkNotNull throws NullPointerException
     * with the given message in the middle of the sequence, and any fields set before that point
     * stay set.
     */
    private HotelsDetailsRoomOptionsFragment injectHotelsDetailsRoomOptionsFragment(HotelsDetailsRoomOptionsFragment instance) {
        GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(hotelsAttachmentDetailsComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
        GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(hotelsAttachmentDetailsComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
        GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(hotelsAttachmentDetailsComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
        GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(hotelsAttachmentDetailsComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
        // Only this value passes through the cached provider. Injecting two fragments through one
        // component therefore hands both of them the same presenter object.
        GoFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        // These two fields belong to the fragment class itself, so they are set after the
        // inherited ones. Like the base fields, they are read fresh from the parent on every
        // inject() call.
        HotelsDetailsRoomOptionsFragment_MembersInjector.injectNavigationHelper(instance, Preconditions.checkNotNull(hotelsAttachmentDetailsComponent.getNavigationHelper(), "Cannot return null from a non-@Nullable component method"));
        HotelsDetailsRoomOptionsFragment_MembersInjector.injectCustomTabsHandler(instance, Preconditions.checkNotNull(hotelsAttachmentDetailsComponent.getCustomTabsHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Holds the two required inputs. A setter given null throws NullPointerException at once,
     * while an input that was never set is reported only when build() is called.
     */
    public static final class Builder {
        private HotelsDetailRoomOptionsFragmentModule hotelsDetailRoomOptionsFragmentModule;

        private HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent;

        private Builder() {
        }

        /**
         * The module is checked before the parent. For example, setting only the parent and
         * calling build() throws IllegalStateException naming the module class, and setting
         * neither also reports the module. Each successful call returns a new component with its
         * own presenter cache.
         */
        public HotelsDetailsRoomOptionsFragment.HotelsDetailsRoomOptionsFragmentComponent build() {
            if (hotelsDetailRoomOptionsFragmentModule == null) {
                throw new IllegalStateException(HotelsDetailRoomOptionsFragmentModule.class.getCanonicalName() + " must be set");
            }
            if (hotelsAttachmentDetailsComponent == null) {
                throw new IllegalStateException(HotelsAttachmentDetailsComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHotelsDetailsRoomOptionsFragment_HotelsDetailsRoomOptionsFragmentComponent(this);
        }

        /**
         * Stores the module used only by the presenter factory. Calling the setter again replaces
         * the earlier value, and the last value set before build() is the one used.
         */
        public Builder hotelsDetailRoomOptionsFragmentModule(HotelsDetailRoomOptionsFragmentModule hotelsDetailRoomOptionsFragmentModule) {
            this.hotelsDetailRoomOptionsFragmentModule = Preconditions.checkNotNull(hotelsDetailRoomOptionsFragmentModule);
            return this;
        }

        /**
         * This parent is the source of every dependency in the component, both the provider-backed
         * ones and the fields set directly in injection.
         */
        public Builder hotelsAttachmentDetailsComponent(HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent) {
            this.hotelsAttachmentDetailsComponent = Preconditions.checkNotNull(hotelsAttachmentDetailsComponent);
            return this;
        }
    }

    /**
     * Like the other nested providers, this forwards each get() to one parent getter with no
     * caching. A null result becomes a NullPointerException rather than being passed on.
     */
    private static class AcgConfigurationRepositoryProvider implements Provider<ACGConfigurationRepository> {
        private final HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent;

        AcgConfigurationRepositoryProvider(HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent) {
            this.hotelsAttachmentDetailsComponent = hotelsAttachmentDetailsComponent;
        }

        @Override
        public ACGConfigurationRepository get() {
            return Preconditions.checkNotNull(hotelsAttachmentDetailsComponent.getAcgConfigurationRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppsFlyerHelperProvider implements Provider<AppsFlyerHelper> {
        private final HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent;

        AppsFlyerHelperProvider(HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent) {
            this.hotelsAttachmentDetailsComponent = hotelsAttachmentDetailsComponent;
        }

        @Override
        public AppsFlyerHelper get() {
            return Preconditions.checkNotNull(hotelsAttachmentDetailsComponent.getAppsFlyerHelper(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The Context comes from the parent's applicationContext() method, not from the fragment being
     * injected. The presenter therefore does not receive the fragment's host through this path.
     */
    private static class ContextProvider implements Provider<Context> {
        private final HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent;

        ContextProvider(HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent) {
            this.hotelsAttachmentDetailsComponent = hotelsAttachmentDetailsComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(hotelsAttachmentDetailsComponent.applicationContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class HotelsPollingDataHandlerProvider implements Provider<HotelsPollingDataHandler> {
        private final HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent;

        HotelsPollingDataHandlerProvider(HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent) {
            this.hotelsAttachmentDetailsComponent = hotelsAttachmentDetailsComponent;
        }

        @Override
        public HotelsPollingDataHandler get() {
            return Preconditions.checkNotNull(hotelsAttachmentDetailsComponent.getHotelsPollingDataHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class HotelsPushCampaignAnalyticsHandlerProvider implements Provider<HotelsPushCampaignAnalyticsHandler> {
        private final HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent;

        HotelsPushCampaignAnalyticsHandlerProvider(HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent) {
            this.hotelsAttachmentDetailsComponent = hotelsAttachmentDetailsComponent;
        }

        @Override
        public HotelsPushCampaignAnalyticsHandler get() {
            return Preconditions.checkNotNull(hotelsAttachmentDetailsComponent.getHotelsPushCampaignAnalyticsHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The same parent getter also fills the fragment's localization field directly in injection.
     * Both uses therefore read from one source, fetched at separate moments.
     */
    private static class LocalizationManagerProvider implements Provider<LocalizationManager> {
        private final HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent;

        LocalizationManagerProvider(HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent) {
            this.hotelsAttachmentDetailsComponent = hotelsAttachmentDetailsComponent;
        }

        @Override
        public LocalizationManager get() {
            return Preconditions.checkNotNull(hotelsAttachmentDetailsComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class SaaSquatchReferralManagerProvider implements Provider<SaaSquatchReferralManager> {
        private final HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent;

        SaaSquatchReferralManagerProvider(HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent) {
            this.hotelsAttachmentDetailsComponent = hotelsAttachmentDetailsComponent;
        }

        @Override
        public SaaSquatchReferralManager get() {
            return Preconditions.checkNotNull(hotelsAttachmentDetailsComponent.getSaaSquatchReferralManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Named with a doubled suffix because the type it supplies is itself called SchedulerProvider.
     * Like the others, it forwards to the parent each time.
     */
    private static class SchedulerProviderProvider implements Provider<SchedulerProvider> {
        private final HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent;

        SchedulerProviderProvider(HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent) {
            this.hotelsAttachmentDetailsComponent = hotelsAttachmentDetailsComponent;
        }

        @Override
        public SchedulerProvider get() {
            return Preconditions.checkNotNull(hotelsAttachmentDetailsComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
