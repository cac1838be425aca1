/*
 * Builds OperatedByMapper objects for Dagger by taking a CarrierNamesMapper and a StringResources
 * from the two stored providers and passing them to the mapper's constructor. Each get call asks
 * both providers again, so how those providers are bound decides whether the dependencies are
 * shared or fresh.
 */
package net.brasaro.hokkaido.features.commons.view.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;

public final class CarrierPresenterFactory implements Factory<OperatedByMapper> {
    private final Provider<CarrierNamesMapper> carrierNamesMapperProvider;

    private final Provider<StringResources> stringResourcesProvider;

    public CarrierPresenterFactory(Provider<CarrierNamesMapper> carrierNamesMapperProvider,
        Provider<StringResources> stringResourcesProvider) {
        this.carrierNamesMapperProvider = carrierNamesMapperProvider;
        this.stringResourcesProvider = stringResourcesProvider;
    }

    @Override
    public OperatedByMapper get() {
        // Java evaluates the arguments left to right, so the carrier names provider is queried
        // before the string resources provider.
        return newInstance(carrierNamesMapperProvider.get(), stringResourcesProvider.get());
    }

    public static CarrierPresenterFactory create(Provider<CarrierNamesMapper> carrierNamesMapperProvider,
        Provider<StringResources> stringResourcesProvider) {
        return new CarrierPresenterFactory(carrierNamesMapperProvider, stringResourcesProvider);
    }

    public static OperatedByMapper newInstance(CarrierNamesMapper carrierNamesMapper,
        StringResources stringResources) {
        return new OperatedByMapper(carrierNamesMapper, stringResources);
    }
}
