/*
 * Exposes a JwtDecoderImpl as the JwtDecoder interface via NidModule2.provideNidBridge. get()
 * resolves the implementation on each call, and provideNidSession passes it through, throwing if
 * the module returns null.
 */
package net.brasaro.identity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.identity.nid.core.JwtDecoder;
import net.brasaro.identity.nid.core.JwtDecoderImpl;

public final class NidSessionFactory implements Factory<JwtDecoder> {
    private final NidModule2 module;

    /**
     * Holds a provider of the concrete decoder; nothing here wraps it beyond what provideNidBridge
     * does.
     */
    private final Provider<JwtDecoderImpl> nidSessionProvider;

    public NidSessionFactory(NidModule2 module, Provider<JwtDecoderImpl> nidSessionProvider) {
        this.module = module;
        this.nidSessionProvider = nidSessionProvider;
    }

    @Override
    public JwtDecoder get() {
        return provideNidSession(module, nidSessionProvider.get());
    }

    public static NidSessionFactory create(NidModule2 module,
            Provider<JwtDecoderImpl> nidSessionProvider) {
        return new NidSessionFactory(module, nidSessionProvider);
    }

    public static JwtDecoder provideNidSession(NidModule2 instance,
            JwtDecoderImpl nidSessionProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideNidBridge(nidSessionProvider));
    }
}
