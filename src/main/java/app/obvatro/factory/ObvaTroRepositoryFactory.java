package app.obvatro.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.inspiration.service.obvatro.ObvaTroRepository;
import net.brasaro.go.inspiration.service.obvatro.ObvaTroService;
import net.brasaro.go.inspiration.service.obvatro.timeline.TimeLineItemMapper;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

/**
 * Builds the repository through the module from the service, item mapper, strings, locale and
 * culture preferences. ObvaTroServiceFactory and ObvaTroFormatterFactory provide the
 * service and mapper types.
 */
public final class ObvaTroRepositoryFactory implements Factory<ObvaTroRepository> {
    private final ObvaTroModule obvaTroModule;
    private final Provider<CulturePreferencesRepository> culturePreferencesRepository;
    private final Provider<ObvaTroService> obvaTroService;
    private final Provider<ResourceLocaleProvider> resourceLocaleProvider;
    private final Provider<StringResources> stringResources;
    private final Provider<TimeLineItemMapper> timeLineItemMapper;

    /**
     * The provider order is service, mapper, strings, locale, culture preferences, and it must
     * match provideObvaTroRepository and the module call. The fields are declared
     * alphabetically, so don't copy their order.
     */
    public ObvaTroRepositoryFactory(ObvaTroModule obvaTroModule2, Provider<ObvaTroService> provider, Provider<TimeLineItemMapper> provider2, Provider<StringResources> provider3, Provider<ResourceLocaleProvider> provider4, Provider<CulturePreferencesRepository> provider5) {
        this.obvaTroModule = obvaTroModule2;
        this.obvaTroService = provider;
        this.timeLineItemMapper = provider2;
        this.stringResources = provider3;
        this.resourceLocaleProvider = provider4;
        this.culturePreferencesRepository = provider5;
    }

    public static ObvaTroRepository provideObvaTroRepository(ObvaTroModule obvaTroModule2, ObvaTroService obvaTroService2, TimeLineItemMapper timeLineItemMapper2, StringResources stringResources2, ResourceLocaleProvider resourceLocaleProvider2, CulturePreferencesRepository culturePreferencesRepository2) {
        ObvaTroRepository provideObvaTroRepository = obvaTroModule2.provideObvaTroRepository(obvaTroService2, timeLineItemMapper2, stringResources2, resourceLocaleProvider2, culturePreferencesRepository2);
        Preconditions.checkNotNullFromProvides(provideObvaTroRepository);
        return (ObvaTroRepository) provideObvaTroRepository;
    }

    @Override
    public ObvaTroRepository get() {
        // Each get() resolves all five providers again, so the repository receives a new service
        // or mapper only if those providers return new ones.
        return provideObvaTroRepository(this.obvaTroModule, this.obvaTroService.get(), this.timeLineItemMapper.get(), this.stringResources.get(), this.resourceLocaleProvider.get(), this.culturePreferencesRepository.get());
    }
}
