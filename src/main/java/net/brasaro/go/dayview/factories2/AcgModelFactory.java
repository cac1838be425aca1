/*
 * Supplies a PriceAlertWidgetFactory built by DayViewModule2.createDayViewModelHelper from string
 * resources and the ACG configuration repository. get() resolves both providers on every call and
 * passes the values to the static provideInstance, which does the module call and the null check;
 * nothing is cached.
 */
package net.brasaro.go.dayview.factories2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.dayview.model.pricealert.PriceAlertWidgetFactory;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class AcgModelFactory implements Factory<PriceAlertWidgetFactory> {
    private final DayViewModule2 module;
    private final Provider<StringResources> stringResources;
    private final Provider<ACGConfigurationRepository> acgConfigurationRepository;

    public AcgModelFactory(DayViewModule2 module, Provider<StringResources> stringResources, Provider<ACGConfigurationRepository> acgConfigurationRepository) {
        this.module = module;
        this.stringResources = stringResources;
        this.acgConfigurationRepository = acgConfigurationRepository;
    }

    public static AcgModelFactory create(DayViewModule2 module, Provider<StringResources> stringResources, Provider<ACGConfigurationRepository> acgConfigurationRepository) {
        return new AcgModelFactory(module, stringResources, acgConfigurationRepository);
    }

    public static PriceAlertWidgetFactory provideInstance(DayViewModule2 module, StringResources stringResources, ACGConfigurationRepository acgConfigurationRepository) {
        // The module method's name differs from the type it returns; what this factory binds is
        // the PriceAlertWidgetFactory result, the type DayViewPresenterFactory2 takes through its
        // dayViewModelProvider field.
        PriceAlertWidgetFactory priceAlertWidgetFactory = module.createDayViewModelHelper(stringResources, acgConfigurationRepository);
        // fails if the module returned null
        Preconditions.checkNotNullFromProvides(priceAlertWidgetFactory);
        return priceAlertWidgetFactory;
    }

    @Override
    public PriceAlertWidgetFactory get() {
        // String resources are resolved before the repository; if that first provider throws, the
        // repository is never requested.
        return provideInstance(module, stringResources.get(), acgConfigurationRepository.get());
    }
}
