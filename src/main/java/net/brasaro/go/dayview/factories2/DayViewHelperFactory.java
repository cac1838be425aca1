/*
 * Supplies a DayViewItemsBuilder made by DayViewModule2.createDayViewUtil from five inputs: string
 * resources, the day-view ACG configuration repository, a DayViewItemListBuilder, a privacy
 * repository and a sponsored-itinerary ordering. get() resolves those providers in that order and
 * hands the values to the static provideInstance, which calls the module and rejects a null
 * result. The DayViewItemListBuilder input is the type DayViewUtilFactory3 produces, so when that
 * factory backs listBuilder, each get() here also runs its module call first.
 */
package net.brasaro.go.dayview.factories2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;
import net.brasaro.go.dayview.util.DayViewItemListBuilder;
import net.brasaro.go.dayview.util.DayViewItemsBuilder;
import net.brasaro.go.dayview.util.SponsoredItineraryOrdering;
import net.brasaro.privacy.contract.PrivacyRepository;
import net.brasaro.shell.android.resources.StringResources;

public final class DayViewHelperFactory implements Factory<DayViewItemsBuilder> {
    private final DayViewModule2 module;
    private final Provider<StringResources> stringResources;
    private final Provider<DayViewACGConfigurationRepository> dayViewAcgConfigurationRepository;
    private final Provider<DayViewItemListBuilder> listBuilder;
    private final Provider<PrivacyRepository> privacyRepository;
    private final Provider<SponsoredItineraryOrdering> sponsoredItineraryOrdering;

    public DayViewHelperFactory(DayViewModule2 module, Provider<StringResources> stringResources, Provider<DayViewACGConfigurationRepository> dayViewAcgConfigurationRepository, Provider<DayViewItemListBuilder> listBuilder, Provider<PrivacyRepository> privacyRepository, Provider<SponsoredItineraryOrdering> sponsoredItineraryOrdering) {
        this.module = module;
        this.stringResources = stringResources;
        this.dayViewAcgConfigurationRepository = dayViewAcgConfigurationRepository;
        this.listBuilder = listBuilder;
        this.privacyRepository = privacyRepository;
        this.sponsoredItineraryOrdering = sponsoredItineraryOrdering;
    }

    public static DayViewHelperFactory create(DayViewModule2 module, Provider<StringResources> stringResources, Provider<DayViewACGConfigurationRepository> dayViewAcgConfigurationRepository, Provider<DayViewItemListBuilder> listBuilder, Provider<PrivacyRepository> privacyRepository, Provider<SponsoredItineraryOrdering> sponsoredItineraryOrdering) {
        return new DayViewHelperFactory(module, stringResources, dayViewAcgConfigurationRepository, listBuilder, privacyRepository, sponsoredItineraryOrdering);
    }

    public static DayViewItemsBuilder provideInstance(DayViewModule2 module, StringResources stringResources, DayViewACGConfigurationRepository dayViewAcgConfigurationRepository, DayViewItemListBuilder listBuilder, PrivacyRepository privacyRepository, SponsoredItineraryOrdering sponsoredItineraryOrdering) {
        // The module method's name differs from the type it returns; the binding follows the
        // DayViewItemsBuilder return type, which DayViewPresenterFactory2 takes through
        // dayViewUtilProvider.
        DayViewItemsBuilder itemsBuilder = module.createDayViewUtil(stringResources, dayViewAcgConfigurationRepository, listBuilder, privacyRepository, sponsoredItineraryOrdering);
        // fails if the module returned null
        Preconditions.checkNotNullFromProvides(itemsBuilder);
        return itemsBuilder;
    }

    @Override
    public DayViewItemsBuilder get() {
        // Left-to-right evaluation fixes the order: with listBuilder backed by
        // DayViewUtilFactory3, for example, its six providers and createSortFilterUtil run after
        // string resources and the configuration repository are resolved, and before the privacy
        // repository is requested.
        return provideInstance(module, stringResources.get(), dayViewAcgConfigurationRepository.get(), listBuilder.get(), privacyRepository.get(), sponsoredItineraryOrdering.get());
    }
}
