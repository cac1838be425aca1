/*
 * Supplies TripDetailAdapter instances to Dagger from four providers: a configuration repository,
 * a date-time formatter, string resources and a locale provider. get() resolves all four and hands
 * them to newInstance, the only place that calls the adapter constructor. So create() followed by
 * get(), and direct calls to newInstance, all build the adapter the same way.
 */
package net.brasaro.trips.presentation.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.DateTimeFormatter;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class TripDetailAdapterFactory implements Factory<TripDetailAdapter> {
   private final Provider<ACGConfigurationRepository> repositoryProvider;
   private final Provider<DateTimeFormatter> formatterProvider;
   private final Provider<StringResources> resourcesProvider;
   private final Provider<ResourceLocaleProvider> localeProviderProvider;

   public TripDetailAdapterFactory(Provider<ACGConfigurationRepository> repositoryProvider, Provider<DateTimeFormatter> formatterProvider, Provider<StringResources> resourcesProvider, Provider<ResourceLocaleProvider> localeProviderProvider) {
      this.repositoryProvider = repositoryProvider;
      this.formatterProvider = formatterProvider;
      this.resourcesProvider = resourcesProvider;
      this.localeProviderProvider = localeProviderProvider;
   }

   public static TripDetailAdapterFactory create(Provider<ACGConfigurationRepository> repositoryProvider, Provider<DateTimeFormatter> formatterProvider, Provider<StringResources> resourcesProvider, Provider<ResourceLocaleProvider> localeProviderProvider) {
      return new TripDetailAdapterFactory(repositoryProvider, formatterProvider, resourcesProvider, localeProviderProvider);
   }

   /**
    * Arguments reach the constructor in the order they are declared here. A change to the adapter
    * constructor's parameters means updating this call, get() and the stored providers together.
    */
   public static TripDetailAdapter newInstance(ACGConfigurationRepository repository, DateTimeFormatter formatter, StringResources resources, ResourceLocaleProvider localeProvider) {
      return new TripDetailAdapter(repository, formatter, resources, localeProvider);
   }

   @Override
   public TripDetailAdapter get() {
      // Providers are resolved left to right, so if the formatter provider throws, the repository
      // has already been fetched but no adapter is built. Each successful call returns a new
      // adapter.
      return newInstance(this.repositoryProvider.get(), this.formatterProvider.get(), this.resourcesProvider.get(), this.localeProviderProvider.get());
   }
}
