/*
 * Supplies a DeleteAccountRepository built by NidModule2.provideNidClient from six inputs: an
 * Android Context, an HttpClientProvider, an NIDConfiguration, a SchedulerProvider, a
 * MiniEventsLogger and a client decorator. The constructor and create store the providers without
 * resolving them. get() resolves them left to right on each call and passes them, with the module,
 * to the static provideNidClient. That method only forwards the values and applies the null check,
 * so the repository's behaviour comes from the module method.
 */
package net.brasaro.identity.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.identity.network2.HttpClientProvider;
import net.brasaro.identity.nid.core.DeleteAccountRepository;
import net.brasaro.identity.nid.entity.NIDConfiguration;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class NidClientFactory implements Factory<DeleteAccountRepository> {
    private final NidModule2 module;

    private final Provider<Context> context;

    /**
     * The field named sessionConfig holds a Provider<HttpClientProvider>; go by the type, not the
     * name, when rewiring it.
     */
    private final Provider<HttpClientProvider> sessionConfig;

    private final Provider<NIDConfiguration> nidEntity;

    private final Provider<SchedulerProvider> schedulers;

    private final Provider<MiniEventsLogger> miniEventsLogger;

    private final Provider<PerimeterXClientDecorator> perimeterXDecorator;

    public NidClientFactory(
            NidModule2 module, 
            Provider<Context> context, 
            Provider<HttpClientProvider> sessionConfig, 
            Provider<NIDConfiguration> nidEntity, 
            Provider<SchedulerProvider> schedulers, 
            Provider<MiniEventsLogger> miniEventsLogger, 
            Provider<PerimeterXClientDecorator> perimeterXDecorator) {
        this.module = module;
        this.context = context;
        this.sessionConfig = sessionConfig;
        this.nidEntity = nidEntity;
        this.schedulers = schedulers;
        this.miniEventsLogger = miniEventsLogger;
        this.perimeterXDecorator = perimeterXDecorator;
    }

    @Override
    public DeleteAccountRepository get() {
        // The six argument types all differ, so passing them in the wrong order would fail to
        // compile rather than misroute a value.
        return provideNidClient(module, context.get(), sessionConfig.get(), nidEntity.get(), schedulers.get(), miniEventsLogger.get(), perimeterXDecorator.get());
    }

    public static NidClientFactory create(
            NidModule2 module, 
            Provider<Context> context, 
            Provider<HttpClientProvider> sessionConfig, 
            Provider<NIDConfiguration> nidEntity, 
            Provider<SchedulerProvider> schedulers, 
            Provider<MiniEventsLogger> miniEventsLogger, 
            Provider<PerimeterXClientDecorator> perimeterXDecorator) {
        return new NidClientFactory(module, context, sessionConfig, nidEntity, schedulers, miniEventsLogger, perimeterXDecorator);
    }

    public static DeleteAccountRepository provideNidClient(
            NidModule2 instance, 
            Context context, 
            HttpClientProvider sessionConfig, 
            NIDConfiguration nidEntity, 
            SchedulerProvider schedulers, 
            MiniEventsLogger miniEventsLogger, 
            PerimeterXClientDecorator perimeterXDecorator) {
        // A null repository from the module throws here.
        return Preconditions.checkNotNullFromProvides(instance.provideNidClient(context, sessionConfig, nidEntity, schedulers, miniEventsLogger, perimeterXDecorator));
    }
}
