/*
 * Supplies TripDetailViewModel instances to Dagger from nine providers: an id, the trip-detail
 * updates use case, navigation, string resources, analytics, cross-sell dismissal, saved hotels,
 * saved-flight deletion and the deeplink source type. create() wraps the providers, get() resolves
 * them, and newInstance is the only place that calls the view-model constructor. All three paths
 * therefore build the view model the same way.
 */
package net.brasaro.trips.presentation.tripdetail;

import dagger.internal.Factory;

import java.util.UUID;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.trips.analytics.TripDeeplinkSourceType;
import net.brasaro.trips.domain.usecase.DeleteSavedFlightUseCase;
import net.brasaro.trips.domain.usecase.IgnoreCrossSellUseCase;
import net.brasaro.trips.domain.usecase.TripDetailUpdatesUseCase;
import net.brasaro.trips.savedhotels.contract.SavedHotelsRepository;

public final class TripDetailViewModelFactory implements Factory<TripDetailViewModel> {
   /**
    * The UUID comes from a provider like every other argument, so each get() asks it for one.
    * Whether two view models receive the same id depends only on how that provider behaves.
    */
   private final Provider<UUID> uuidProvider;
   private final Provider<TripDetailUpdatesUseCase> updatesUseCaseProvider;
   private final Provider<NavigationRouter> navigationRouterProvider;
   private final Provider<StringResources> resourcesProvider;
   /**
    * Supplies the TripDetailAnalytics object that newInstance passes in its analytics position.
    */
   private final Provider<TripDetailAnalytics> presenterProvider;
   private final Provider<IgnoreCrossSellUseCase> ignoreCrossSellUseCaseProvider;
   private final Provider<SavedHotelsRepository> contractProvider;
   private final Provider<DeleteSavedFlightUseCase> deleteSavedFlightUseCaseProvider;
   private final Provider<TripDeeplinkSourceType> deeplinkSourceTypeProvider;

   public TripDetailViewModelFactory(Provider<UUID> uuidProvider, Provider<TripDetailUpdatesUseCase> updatesUseCaseProvider, Provider<NavigationRouter> navigationRouterProvider, Provider<StringResources> resourcesProvider, Provider<TripDetailAnalytics> presenterProvider, Provider<IgnoreCrossSellUseCase> ignoreCrossSellUseCaseProvider, Provider<SavedHotelsRepository> contractProvider, Provider<DeleteSavedFlightUseCase> deleteSavedFlightUseCaseProvider, Provider<TripDeeplinkSourceType> deeplinkSourceTypeProvider) {
      this.uuidProvider = uuidProvider;
      this.updatesUseCaseProvider = updatesUseCaseProvider;
      this.navigationRouterProvider = navigationRouterProvider;
      this.resourcesProvider = resourcesProvider;
      this.presenterProvider = presenterProvider;
      this.ignoreCrossSellUseCaseProvider = ignoreCrossSellUseCaseProvider;
      this.contractProvider = contractProvider;
      this.deleteSavedFlightUseCaseProvider = deleteSavedFlightUseCaseProvider;
      this.deeplinkSourceTypeProvider = deeplinkSourceTypeProvider;
   }

   public static TripDetailViewModelFactory create(Provider<UUID> uuidProvider, Provider<TripDetailUpdatesUseCase> updatesUseCaseProvider, Provider<NavigationRouter> navigationRouterProvider, Provider<StringResources> resourcesProvider, Provider<TripDetailAnalytics> presenterProvider, Provider<IgnoreCrossSellUseCase> ignoreCrossSellUseCaseProvider, Provider<SavedHotelsRepository> contractProvider, Provider<DeleteSavedFlightUseCase> deleteSavedFlightUseCaseProvider, Provider<TripDeeplinkSourceType> deeplinkSourceTypeProvider) {
      return new TripDetailViewModelFactory(uuidProvider, updatesUseCaseProvider, navigationRouterProvider, resourcesProvider, presenterProvider, ignoreCrossSellUseCaseProvider, contractProvider, deleteSavedFlightUseCaseProvider, deeplinkSourceTypeProvider);
   }

   /**
    * Parameters map one to one, in order, onto the constructor. When either this signature or the
    * constructor changes, keep the argument order here in step with it, or values land in the
    * wrong positions.
    */
   public static TripDetailViewModel newInstance(UUID uuid, TripDetailUpdatesUseCase updatesUseCase, NavigationRouter navigationRouter, StringResources resources, TripDetailAnalytics analytics, IgnoreCrossSellUseCase ignoreCrossSellUseCase, SavedHotelsRepository savedHotelsRepository, DeleteSavedFlightUseCase deleteSavedFlightUseCase, TripDeeplinkSourceType deeplinkSourceType) {
      return new TripDetailViewModel(uuid, updatesUseCase, navigationRouter, resources, analytics, ignoreCrossSellUseCase, savedHotelsRepository, deleteSavedFlightUseCase, deeplinkSourceType);
   }

   @Override
   public TripDetailViewModel get() {
      // For example, two get() calls make nine provider requests each, eighteen in all, and return
      // two separate view models. Providers are asked left to right, so a failure in the sixth
      // leaves the first five values fetched and no view model built.
      return newInstance(this.uuidProvider.get(), this.updatesUseCaseProvider.get(), this.navigationRouterProvider.get(), this.resourcesProvider.get(), this.presenterProvider.get(), this.ignoreCrossSellUseCaseProvider.get(), this.contractProvider.get(), this.deleteSavedFlightUseCaseProvider.get(), this.deeplinkSourceTypeProvider.get());
   }
}
