/*
 * Creates FlightsConfigEventTracker instances for a Dagger graph from twelve providers. They cover
 * locale and culture settings, the session token, navigation parameters, several event
 * repositories, a state logger and an error event logger. create stores the providers, and get()
 * resolves all twelve and passes the results to newInstance, which calls the tracker constructor
 * with them in the same order. The ConfigErrorEventLogger provider can be backed by
 * ConfigProviderFactory in this package, which produces that type, so building a tracker may in
 * turn build an error logger.
 */
package net.brasaro.flights.config.providers;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.sydeVex.ConfigPageLandingEventRepository;
import app.sydeVex.DalneVanOptionEventRepository;
import app.sydeVex.DalneVanSelectedEventRepository;
import app.sydeVex.FlightSearchEventRepository;
import app.sydeVex.PartnerSelectedEventRepository;
import net.brasaro.flights.config.entity.SessionToken;
import net.brasaro.flights.config.logic.redirect.data.FlightsConfigUiEventRepository;
import net.brasaro.flights.config.providers.events.ConfigStateLogger;
import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam;

public final class ConfigScreenFactory implements Factory<FlightsConfigEventTracker> {
    private final Provider<ResourceLocaleProvider> resourceLocaleProvider;
    private final Provider<CultureSettings> cultureSettings;
    private final Provider<SessionToken> configEntity;
    private final Provider<FlightSearchEventRepository> configGroup;
    private final Provider<FlightsConfigNavigationParam> navigationParam;
    private final Provider<PartnerSelectedEventRepository> configFlow;
    private final Provider<ConfigPageLandingEventRepository> configTracker;
    private final Provider<DalneVanSelectedEventRepository> configEvents;
    private final Provider<ConfigStateLogger> configHelper;
    private final Provider<DalneVanOptionEventRepository> configAction;
    private final Provider<FlightsConfigUiEventRepository> configLogic;
    private final Provider<ConfigErrorEventLogger> configMapper;

    /**
     * Stores each provider without resolving it, so no dependency is created until get() runs.
     */
    public ConfigScreenFactory(Provider<ResourceLocaleProvider> resourceLocaleProvider, Provider<CultureSettings> cultureSettings, Provider<SessionToken> configEntity, Provider<FlightSearchEventRepository> configGroup, Provider<FlightsConfigNavigationParam> navigationParam, Provider<PartnerSelectedEventRepository> configFlow, Provider<ConfigPageLandingEventRepository> configTracker, Provider<DalneVanSelectedEventRepository> configEvents, Provider<ConfigStateLogger> configHelper, Provider<DalneVanOptionEventRepository> configAction, Provider<FlightsConfigUiEventRepository> configLogic, Provider<ConfigErrorEventLogger> configMapper) {
        this.resourceLocaleProvider = resourceLocaleProvider;
        this.cultureSettings = cultureSettings;
        this.configEntity = configEntity;
        this.configGroup = configGroup;
        this.navigationParam = navigationParam;
        this.configFlow = configFlow;
        this.configTracker = configTracker;
        this.configEvents = configEvents;
        this.configHelper = configHelper;
        this.configAction = configAction;
        this.configLogic = configLogic;
        this.configMapper = configMapper;
    }

    /**
     * Forwards the twelve providers to the constructor unchanged. The parameter order here, in the
     * constructor, in newInstance and in get() must stay aligned, since each position feeds the
     * same tracker constructor slot.
     */
    public static ConfigScreenFactory create(Provider<ResourceLocaleProvider> resourceLocaleProvider, Provider<CultureSettings> cultureSettings, Provider<SessionToken> configEntity, Provider<FlightSearchEventRepository> configGroup, Provider<FlightsConfigNavigationParam> navigationParam, Provider<PartnerSelectedEventRepository> configFlow, Provider<ConfigPageLandingEventRepository> configTracker, Provider<DalneVanSelectedEventRepository> configEvents, Provider<ConfigStateLogger> configHelper, Provider<DalneVanOptionEventRepository> configAction, Provider<FlightsConfigUiEventRepository> configLogic, Provider<ConfigErrorEventLogger> configMapper) {
        return new ConfigScreenFactory(resourceLocaleProvider, cultureSettings, configEntity, configGroup, navigationParam, configFlow, configTracker, configEvents, configHelper, configAction, configLogic, configMapper);
    }

    /**
     * Accepts already resolved dependencies, so a tracker can be built without any providers;
     * every argument goes straight to the FlightsConfigEventTracker constructor.
     */
    public static FlightsConfigEventTracker newInstance(ResourceLocaleProvider resourceLocaleProvider, CultureSettings cultureSettings, SessionToken configEntity, FlightSearchEventRepository configGroup, FlightsConfigNavigationParam navigationParam, PartnerSelectedEventRepository configFlow, ConfigPageLandingEventRepository configTracker, DalneVanSelectedEventRepository configEvents, ConfigStateLogger configHelper, DalneVanOptionEventRepository configAction, FlightsConfigUiEventRepository configLogic, ConfigErrorEventLogger configMapper) {
        return new FlightsConfigEventTracker(resourceLocaleProvider, cultureSettings, configEntity, configGroup, navigationParam, configFlow, configTracker, configEvents, configHelper, configAction, configLogic, configMapper);
    }

    /**
     * Yields a new tracker on each call; whether dependencies such as the session token are shared
     * between trackers depends on how the injected providers are scoped.
     */
    @Override
    public FlightsConfigEventTracker get() {
        // Java evaluates the twelve get() calls left to right before newInstance runs, so if one
        // provider throws, the later ones are never resolved and no tracker is created.
        return newInstance(resourceLocaleProvider.get(), cultureSettings.get(), configEntity.get(), configGroup.get(), navigationParam.get(), configFlow.get(), configTracker.get(), configEvents.get(), configHelper.get(), configAction.get(), configLogic.get(), configMapper.get());
    }
}
