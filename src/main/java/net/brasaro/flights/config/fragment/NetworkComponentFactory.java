/*
 * Assembles a HeaderInterceptor from thirteen header providers, whose types are the ones the
 * factories in data.network.factories construct. The constructor and create store one Provider per
 * header provider. get() resolves all thirteen and passes them to provideHeaderInterceptor. That
 * method hands them, in the same order, to
 * FlightsConfigNetworkModule.Companion.createSonarHeaderInterceptor and rejects a null result. The
 * factory holds only these Providers and keeps no built interceptor, so each get() assembles a new
 * set of inputs.
 */
package net.brasaro.flights.config.fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.config.data.network.headers.HeaderInterceptor;
import net.brasaro.flights.config.data.network.factories.ChannelIdHeaderProvider;
import net.brasaro.flights.config.data.network.factories.ClientVersionHeaderProvider;
import net.brasaro.flights.config.data.network.factories.CorrelationIdHeaderProvider;
import net.brasaro.flights.config.data.network.factories.CurrencyHeaderProvider;
import net.brasaro.flights.config.data.network.factories.ExperimentsHeaderProvider;
import net.brasaro.flights.config.data.network.factories.GatewayServedByHeaderProvider;
import net.brasaro.flights.config.data.network.factories.IsMobileHeaderProvider;
import net.brasaro.flights.config.data.network.factories.IsTabletHeaderProvider;
import net.brasaro.flights.config.data.network.factories.LocaleHeaderProvider;
import net.brasaro.flights.config.data.network.factories.MarketHeaderProvider;
import net.brasaro.flights.config.data.network.factories.SessionIdHeaderProvider;
import net.brasaro.flights.config.data.network.factories.SuppressFareFamiliesHeaderProvider;
import net.brasaro.flights.config.data.network.factories.TravellerContextHeaderProvider;

public final class NetworkComponentFactory implements dagger.internal.Factory<HeaderInterceptor> {
    /**
     * Field order mirrors the parameter order of the constructor, create, provideHeaderInterceptor
     * and the module call. All thirteen types are distinct, so swapping two arguments anywhere in
     * that chain fails to compile instead of silently mixing up headers.
     */
    private final Provider<TravellerContextHeaderProvider> travellerContextProvider;
    private final Provider<ClientVersionHeaderProvider> clientVersionProvider;
    /**
     * IsTabletHeaderProvider, IsMobileHeaderProvider and ChannelIdHeaderProvider are each
     * constructed by their factories from a single boolean.
     */
    private final Provider<IsTabletHeaderProvider> isTabletProvider;
    private final Provider<IsMobileHeaderProvider> isMobileProvider;
    private final Provider<ChannelIdHeaderProvider> channelIdProvider;
    private final Provider<GatewayServedByHeaderProvider> gatewayServedByProvider;
    /**
     * CurrencyHeaderProvider and MarketHeaderProvider are both constructed from a
     * CulturePreferencesRepository, so both headers draw on the same kind of source.
     */
    private final Provider<CurrencyHeaderProvider> currencyProvider;
    private final Provider<LocaleHeaderProvider> localeProvider;
    private final Provider<MarketHeaderProvider> marketProvider;
    /**
     * SessionIdHeaderProvider is constructed around a SessionToken, which is itself constructed
     * from a UUIDGenerator, the same input CorrelationIdHeaderProvider takes.
     */
    private final Provider<SessionIdHeaderProvider> sessionIdProvider;
    private final Provider<CorrelationIdHeaderProvider> correlationIdProvider;
    private final Provider<SuppressFareFamiliesHeaderProvider> suppressFareFamiliesProvider;
    private final Provider<ExperimentsHeaderProvider> experimentsProvider;

    /**
     * Stores the Providers without resolving them, so no header provider is built until get()
     * runs.
     */
    public NetworkComponentFactory(Provider<TravellerContextHeaderProvider> travellerContextProvider,
                                   Provider<ClientVersionHeaderProvider> clientVersionProvider,
                                   Provider<IsTabletHeaderProvider> isTabletProvider, Provider<IsMobileHeaderProvider> isMobileProvider,
                                   Provider<ChannelIdHeaderProvider> channelIdProvider,
                                   Provider<GatewayServedByHeaderProvider> gatewayServedByProvider,
                                   Provider<CurrencyHeaderProvider> currencyProvider, Provider<LocaleHeaderProvider> localeProvider,
                                   Provider<MarketHeaderProvider> marketProvider, Provider<SessionIdHeaderProvider> sessionIdProvider,
                                   Provider<CorrelationIdHeaderProvider> correlationIdProvider,
                                   Provider<SuppressFareFamiliesHeaderProvider> suppressFareFamiliesProvider,
                                   Provider<ExperimentsHeaderProvider> experimentsProvider) {
        this.travellerContextProvider = travellerContextProvider;
        this.clientVersionProvider = clientVersionProvider;
        this.isTabletProvider = isTabletProvider;
        this.isMobileProvider = isMobileProvider;
        this.channelIdProvider = channelIdProvider;
        this.gatewayServedByProvider = gatewayServedByProvider;
        this.currencyProvider = currencyProvider;
        this.localeProvider = localeProvider;
        this.marketProvider = marketProvider;
        this.sessionIdProvider = sessionIdProvider;
        this.correlationIdProvider = correlationIdProvider;
        this.suppressFareFamiliesProvider = suppressFareFamiliesProvider;
        this.experimentsProvider = experimentsProvider;
    }

    /**
     * Offers the same construction as the constructor through a static method, with the arguments
     * in identical order.
     */
    public static NetworkComponentFactory create(Provider<TravellerContextHeaderProvider> travellerContextProvider,
                                                 Provider<ClientVersionHeaderProvider> clientVersionProvider,
                                                 Provider<IsTabletHeaderProvider> isTabletProvider,
                                                 Provider<IsMobileHeaderProvider> isMobileProvider,
                                                 Provider<ChannelIdHeaderProvider> channelIdProvider,
                                                 Provider<GatewayServedByHeaderProvider> gatewayServedByProvider,
                                                 Provider<CurrencyHeaderProvider> currencyProvider,
                                                 Provider<LocaleHeaderProvider> localeProvider,
                                                 Provider<MarketHeaderProvider> marketProvider,
                                                 Provider<SessionIdHeaderProvider> sessionIdProvider,
                                                 Provider<CorrelationIdHeaderProvider> correlationIdProvider,
                                                 Provider<SuppressFareFamiliesHeaderProvider> suppressFareFamiliesProvider,
                                                 Provider<ExperimentsHeaderProvider> experimentsProvider) {
        return new NetworkComponentFactory(travellerContextProvider, clientVersionProvider, isTabletProvider, isMobileProvider, channelIdProvider, gatewayServedByProvider, currencyProvider, localeProvider, marketProvider, sessionIdProvider, correlationIdProvider, suppressFareFamiliesProvider, experimentsProvider);
    }

    /**
     * Can be called directly with header providers that are already built, bypassing the Provider
     * fields. The module method decides how the thirteen inputs become headers, and this method
     * only forwards them and null-checks the result.
     */
    public static HeaderInterceptor provideHeaderInterceptor(TravellerContextHeaderProvider travellerContextProvider,
                                                             ClientVersionHeaderProvider clientVersionProvider,
                                                             IsTabletHeaderProvider isTabletProvider,
                                                             IsMobileHeaderProvider isMobileProvider,
                                                             ChannelIdHeaderProvider channelIdProvider,
                                                             GatewayServedByHeaderProvider gatewayServedByProvider,
                                                             CurrencyHeaderProvider currencyProvider,
                                                             LocaleHeaderProvider localeProvider,
                                                             MarketHeaderProvider marketProvider,
                                                             SessionIdHeaderProvider sessionIdProvider,
                                                             CorrelationIdHeaderProvider correlationIdProvider,
                                                             SuppressFareFamiliesHeaderProvider suppressFareFamiliesProvider,
                                                             ExperimentsHeaderProvider experimentsProvider) {
        // Arguments pass through by position with no adaptation. Adding a header provider
        // therefore means extending this call, both parameter lists, the fields and get()
        // together.
        HeaderInterceptor instance = FlightsConfigNetworkModule.Companion.createSonarHeaderInterceptor(
                travellerContextProvider, clientVersionProvider, isTabletProvider, isMobileProvider,
                channelIdProvider, gatewayServedByProvider, currencyProvider, localeProvider,
                marketProvider, sessionIdProvider, correlationIdProvider, suppressFareFamiliesProvider,
                experimentsProvider
        );
        // checkNotNullFromProvides throws NullPointerException if createSonarHeaderInterceptor
        // returned null, so injection of HeaderInterceptor fails here instead of passing null on.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    @Override
    public HeaderInterceptor get() {
        // Java evaluates these arguments left to right, so if any Provider throws, the ones after
        // it are never resolved and no interceptor is created. Every get() resolves all thirteen
        // again, so for unscoped bindings two calls build two of each header provider. For
        // example, they build two CorrelationIdHeaderProvider objects, each wrapping whatever
        // UUIDGenerator its Provider yields.
        return provideHeaderInterceptor(travellerContextProvider.get(), clientVersionProvider.get(),
                isTabletProvider.get(), isMobileProvider.get(), channelIdProvider.get(),
                gatewayServedByProvider.get(), currencyProvider.get(), localeProvider.get(),
                marketProvider.get(), sessionIdProvider.get(), correlationIdProvider.get(),
                suppressFareFamiliesProvider.get(), experimentsProvider.get());
    }
}
