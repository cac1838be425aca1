/*
 * Fills the injectable fields of an existing TripDetailFragment by direct assignment rather than
 * through a constructor. injectMembers fetches each dependency from its provider and passes it to
 * a matching static setter. Because the setters are public, other code can set one field without
 * running the whole injector. The fields are written from this package, so on the fragment they
 * cannot be private.
 */
package net.brasaro.trips.presentation.tripdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.inappcare.contract.TripsReOwnFragmentFactory;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;
import net.brasaro.shell.viewmodel.ViewModelFactory;
import net.brasaro.trips.navigation.TripsErrorHandler;

public final class TripDetailMembersInjector implements MembersInjector<TripDetailFragment> {
   private final Provider<ViewModelFactory> shellProvider;
   private final Provider<TripDetailView.TripDetailViewFactory> routerProvider;
   private final Provider<TripDetailDeeplinkHandler> trackerProvider;
   private final Provider<TripsReOwnFragmentFactory> inAppCareProvider;
   private final Provider<TripsErrorHandler> navigatorProvider;
   private final Provider<DeeplinkUtils> deepLinkProvider;

   public TripDetailMembersInjector(Provider<ViewModelFactory> shellProvider, Provider<TripDetailView.TripDetailViewFactory> routerProvider, Provider<TripDetailDeeplinkHandler> trackerProvider, Provider<TripsReOwnFragmentFactory> inAppCareProvider, Provider<TripsErrorHandler> navigatorProvider, Provider<DeeplinkUtils> deepLinkProvider) {
      this.shellProvider = shellProvider;
      this.routerProvider = routerProvider;
      this.trackerProvider = trackerProvider;
      this.inAppCareProvider = inAppCareProvider;
      this.navigatorProvider = navigatorProvider;
      this.deepLinkProvider = deepLinkProvider;
   }

   /**
    * Fields are set in this order: view-model factory, view factory, deeplink handler, re-own
    * fragment factory, error handler, deeplink utils. Each provider is queried just before its
    * setter runs, so a provider that throws leaves the earlier fields already set and the later
    * ones untouched.
    */
   @Override
   public void injectMembers(TripDetailFragment fragment) {
      injectShell(fragment, this.shellProvider.get());
      injectRouter(fragment, this.routerProvider.get());
      injectTracker(fragment, this.trackerProvider.get());
      injectInAppCare(fragment, this.inAppCareProvider.get());
      injectNavigator(fragment, this.navigatorProvider.get());
      injectDeepLink(fragment, this.deepLinkProvider.get());
   }

   /**
    * Method names do not match the fields they set: tracker sets deeplinkCheckpointHandler, router
    * sets tripBinderSetup, navigator sets tripsErrorLauncher, inAppCare sets
    * tripsReOwnFragmentFactory, and shell sets viewModelFactory.
    */
   public static void injectTracker(TripDetailFragment fragment, TripDetailDeeplinkHandler deeplinkHandler) {
      fragment.deeplinkCheckpointHandler = deeplinkHandler;
   }

   /**
    * Writes deeplinkUtils. Like every setter here, it stores a null argument as is, because none
    * of them check their input.
    */
   public static void injectDeepLink(TripDetailFragment fragment, DeeplinkUtils deeplinkUtils) {
      fragment.deeplinkUtils = deeplinkUtils;
   }

   public static void injectRouter(TripDetailFragment fragment, TripDetailView.TripDetailViewFactory viewFactory) {
      fragment.tripBinderSetup = viewFactory;
   }

   public static void injectNavigator(TripDetailFragment fragment, TripsErrorHandler errorHandler) {
      fragment.tripsErrorLauncher = errorHandler;
   }

   public static void injectInAppCare(TripDetailFragment fragment, TripsReOwnFragmentFactory reOwnFragmentFactory) {
      fragment.tripsReOwnFragmentFactory = reOwnFragmentFactory;
   }

   public static void injectShell(TripDetailFragment fragment, ViewModelFactory viewModelFactory) {
      fragment.viewModelFactory = viewModelFactory;
   }
}
