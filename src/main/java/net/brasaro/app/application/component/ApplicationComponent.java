/*
 * Declares the interface of the application-wide object graph. It inherits the dependency
 * contracts of many features and of the shell, and adds five getters that older code reads
 * directly. Instances come from the nested Builder: each module object goes in through its own
 * with* setter, and build() returns the finished ApplicationComponent. Several supertype and
 * parameter names repeat across packages, so fully qualified names mark which type is meant.
 */
package net.brasaro.app.application.component;

import app.config.factory.MarketingOptInComponent;
import app.fragment.factory.ObvaTroComponent;
import app.features.shared.di.SharedFeaturesComponent;
import net.brasaro.app.navigation.NavigationComponent;
import net.brasaro.app.di.modules.AppComponent;
import net.brasaro.bookinghistory.factories.BookingHistoryDependencies;
import net.brasaro.canigo.di.CanIGoFeatureProvider;
import net.brasaro.carhire.di.CarHireComponent;
import net.brasaro.explore.di.ExploreComponent;
import net.brasaro.explorelegacy.di.ExploreLegacyDependencies;
import net.brasaro.exploretrips.widget.di.ExploreTripsDependencies;
import net.brasaro.flights.config.navigation.FlightsConfigDependencies;
import net.brasaro.flights.dayviewlegacy.contract.analytics.AnalyticsMarker;
import net.brasaro.flights.legacy.bookingdetails.di.BookingDetailsDependencies;
import net.brasaro.flights.legacy.bookingdetails.di.BookingDetailsModule;
import net.brasaro.flights.legacy.dayview.injection.DayViewDependencies;
import net.brasaro.go.di2.AnalyticsModule;
import net.brasaro.go.di2.BrazeModule;
import net.brasaro.go.di3.ServicesModule;
import net.brasaro.go.common.di.tracker.TrackerFactory;
import net.brasaro.go.inspiration.di.FeedComponentProvider;
import net.brasaro.go.share.di2.ShareSubcomponent;
import net.brasaro.googleyolo.di.GoogleYoloActivityProvider;
import net.brasaro.home.di.HomeEventsProvider;
import net.brasaro.hokkaido.di.HokkaidoComponent;
import net.brasaro.hokkaido.di.HokkaidoModule;
import net.brasaro.hostpagesample.navigation.HostPageSampleAppComponent;
import net.brasaro.hotelscoupon.di.HotelsCouponComponent;
import net.brasaro.identity.di.IdentityDependencies;
import net.brasaro.identity.di.IdentityModule;
import net.brasaro.identity.di.NidModule2;
import net.brasaro.inappcare.di.InAppCareDependencies;
import net.brasaro.login.di.LoginDependencies;
import net.brasaro.login.di.LoginNavigationModule;
import net.brasaro.onboarding.deeplink.DeeplinkComponent;
import net.brasaro.payments.di.PaymentsSubcomponentProvider;
import net.brasaro.pricealerts.tracking.HomeEventListener;
import net.brasaro.privacy.di.PrivacyInjector;
import net.brasaro.profile.di.ProfileComponentFactory;
import net.brasaro.reactnative.contract.di.ReactNativeCoreAppComponent;
import net.brasaro.reactnative.features.contract.di.ReactNativeFeaturesComponent;
import net.brasaro.recentsearches.contract.RecentSearchesDataHandlerProvider;
import net.brasaro.currentlocation.factory.CurrentLocationModule;
import net.brasaro.shell.callbacks.Callback;
import net.brasaro.shell.component.ComponentModule;
import net.brasaro.shell.component.StartGatewayComponent;
import net.brasaro.shell.coreanalytics.di.ShellCoreAnalyticsAppModule;
import net.brasaro.shell.location.factory.LocationProviderFactory;
import net.brasaro.shell.navigation.di.MissingFragmentProvider;
import net.brasaro.shell.placedb.di.GoPlacesDatabaseFactory;
import net.brasaro.spacetravel.di.SpaceTravelDependencies;
import net.brasaro.themedhotels.widget.di.HotelsComponentProvider;
import net.brasaro.travellerstats.di.TravellerStatsComponentProvider;
import net.brasaro.tripplanning.provider.SubcomponentBuilders;
import net.brasaro.tripplanning.provider.TripPlanningModule;
import net.brasaro.trips.factory.TripsComponent;
import net.brasaro.tweaks.injection.FeatureToggleActivityInjector;

/**
 * Every supertype's abstract methods become obligations for whatever implements this interface, so
 * adding a feature here widens what the graph must satisfy. Four DayViewDependencies types from
 * different packages are listed: the imported legacy one is unqualified and the other three use
 * full names. The two AppComponent types are handled the same way.
 */
public interface ApplicationComponent extends StartGatewayComponent, Callback, net.brasaro.go.component.AppComponent, MarketingOptInComponent, AppComponent, net.brasaro.app.di.topic.TopicAppComponent, ObvaTroComponent, DayViewDependencies, net.brasaro.go.app.flights.component.DayViewDependencies, net.brasaro.go.feature.flights.component.DayViewDependencies, net.brasaro.go.dayview.DayViewDependencies, SubcomponentBuilders, TripsComponent, BookingDetailsDependencies, FeedComponentProvider, CarHireComponent, SharedFeaturesComponent, SpaceTravelDependencies, FlightsConfigDependencies, ExploreTripsDependencies, HotelsComponentProvider, CanIGoFeatureProvider, AnalyticsMarker, InAppCareDependencies, HostPageSampleAppComponent, RecentSearchesDataHandlerProvider, HomeEventsProvider, HomeEventListener, LoginDependencies, NavigationComponent, TravellerStatsComponentProvider, ShareSubcomponent, HokkaidoComponent, net.brasaro.carhirewidget.di.CarHireWidgetAppComponent, DeeplinkComponent, PrivacyInjector, AppModule, ReactNativeCoreAppComponent, ReactNativeFeaturesComponent, HotelsCouponComponent, ProfileComponentFactory, IdentityDependencies, GoogleYoloActivityProvider, FeatureToggleActivityInjector, ExploreComponent, PaymentsSubcomponentProvider, BookingHistoryDependencies, ExploreLegacyDependencies, net.brasaro.go.platform.flights.dagger.FlightsPlatformAppComponent, net.brasaro.go.di.GoAppComponent {
    /**
     * The localization manager the older views look up as the "localization_service" system
     * service.
     */
    net.brasaro.shell.localization.manager.LocalizationManager getLocalizationManager();

    /**
     * The signed-in identity, for the older auth hand-off web view's component.
     */
    net.brasaro.identity.IdentityManager getIdentityManager();

    /**
     * The activities open in the process, which the older start graph's React Native package reads.
     */
    net.brasaro.shell.navigation.param.reactnative.ActivityStack getActivityStack();

    /**
     * The Branch helper the start gateway initialises, which the older start graph hands out.
     */
    net.brasaro.go.analytics.helper.BranchHelper getBranchHelper();

    /**
     * The process start record the start gateway keeps, which the older analytics context reads.
     */
    net.brasaro.shell.applaunch.appstart.ProcessStartHelper getProcessStartHelper();

    /**
     * Every with* method returns the Builder, so the calls can be chained before a final build().
     */
    public interface Builder {
        /**
         * Returns the assembled component, built from the modules supplied through the setters
         * below.
         */
        ApplicationComponent build();

        /**
         * Takes the DeeplinkModule from app.di.deeplinking. withOnboardingModule and
         * withShellIoModule take DeeplinkModule types from two other packages, so the parameter
         * type, not the setter name, selects the module.
         */
        Builder withAppModule(net.brasaro.app.di.deeplinking.DeeplinkModule module);

        /**
         * The parameter is written with the same unqualified AppModule name used in the supertype
         * list, which keeps it apart from the shell.device AppModule taken further down.
         */
        Builder withApplicationModule(AppModule appModule);

        Builder withBookingDetailsModule(BookingDetailsModule bookingDetailsModule);

        Builder withCoreAnalyticsModule(ShellCoreAnalyticsAppModule shellCoreAnalyticsAppModule);

        Builder withCurrentLocationModule(CurrentLocationModule currentLocationModule);

        /**
         * Accepts the imported BrazeModule from go.di2, the same package that supplies the
         * AnalyticsModule taken by withGoModule.
         */
        Builder withGoApiModule(BrazeModule brazeModule);

        /**
         * This parameter is the TrackerFactory from go.common.di.tracker, not the ads injection
         * factory that has the same simple name.
         */
        Builder withGoFeatureModule(TrackerFactory trackerFactory);

        Builder withGoModule(AnalyticsModule analyticsModule);

        Builder withHokkaidoModule(HokkaidoModule hokkaidoModule);

        Builder withIdentityModule(IdentityModule identityModule);

        /**
         * Takes NidModule2 from identity.di, which is separate from the IdentityModule passed to
         * withIdentityModule.
         */
        Builder withIdentityStateModule(NidModule2 nidModule2);

        /**
         * Takes a LocationProviderFactory from shell.location.factory, while the current-location
         * module arrives separately through withCurrentLocationModule.
         */
        Builder withLocationModule(LocationProviderFactory locationProviderFactory);

        Builder withLoginModule(LoginNavigationModule loginNavigationModule);

        /**
         * The parameter is ServicesModule from go.di3, so the setter name alone does not identify
         * the type.
         */
        Builder withNavigationModule(ServicesModule servicesModule);

        /**
         * This is onboarding's DeeplinkModule. It is written fully qualified because the file
         * imports none of the three DeeplinkModule types.
         */
        Builder withOnboardingModule(net.brasaro.onboarding.deeplink.DeeplinkModule deeplinkModule);

        Builder withPlaceDbModule(GoPlacesDatabaseFactory goPlacesDatabaseFactory);

        /**
         * This AppModule comes from shell.device and is a different type from the
         * unqualified AppModule taken by withApplicationModule.
         */
        Builder withRemoteConfigModule(net.brasaro.shell.device.AppModule appModule);

        /**
         * This is the shell deeplinking DeeplinkModule, the third type of that name. Passing it to
         * either of the other DeeplinkModule setters would not compile, because the types differ.
         */
        Builder withShellIoModule(net.brasaro.shell.deeplinking.di.DeeplinkModule deeplinkModule);

        /**
         * Takes a MissingFragmentProvider from shell.navigation.di as the shell module.
         */
        Builder withShellModule(MissingFragmentProvider missingFragmentProvider);

        /**
         * Takes ComponentModule from shell.component, the same package that provides the
         * StartGatewayComponent supertype.
         */
        Builder withShellServicesModule(ComponentModule componentModule);

        /**
         * Takes the trip-planning module, whose package also supplies SubcomponentBuilders, one of
         * this interface's supertypes.
         */
        Builder withTripPlanningModule(TripPlanningModule tripPlanningModule);
    }
}
