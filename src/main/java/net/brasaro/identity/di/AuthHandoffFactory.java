/*
 * Exposes an AuthHandoffUrlProvider as the UrlResolver binding. Each get() resolves the provider
 * once and hands that instance to bindAuthHandoffUrlDecorator, which returns the same object after
 * a not-null check.
 */
package net.brasaro.identity.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.UrlResolver;
import net.brasaro.identity.authhandoffwebview.AuthHandoffUrlProvider;

public final class AuthHandoffFactory implements Factory<UrlResolver> {
    private final Provider<AuthHandoffUrlProvider> decoratorProvider;
    private final IdentityModule module;

    public AuthHandoffFactory(IdentityModule identityModule, Provider<AuthHandoffUrlProvider> decoratorProvider) {
        this.module = identityModule;
        this.decoratorProvider = decoratorProvider;
    }

    @Override
    public UrlResolver get() {
        return bindAuthHandoffUrlDecorator(this.module, this.decoratorProvider.get());
    }

    public static AuthHandoffFactory create(IdentityModule identityModule, Provider<AuthHandoffUrlProvider> decoratorProvider) {
        AuthHandoffFactory authHandoffFactory = new AuthHandoffFactory(identityModule, decoratorProvider);
        return authHandoffFactory;
    }

    public static UrlResolver bindAuthHandoffUrlDecorator(IdentityModule identityModule, AuthHandoffUrlProvider authHandoffUrlDecorator) {
        // The module method is called only for its effects. Its return value is ignored, and the
        // argument itself is what the factory hands out.
        identityModule.bindAuthHandoffUrlDecorator(authHandoffUrlDecorator);
        // Throws NullPointerException if the provider produced null, so a null resolver is never
        // returned.
        Preconditions.checkNotNullFromProvides(authHandoffUrlDecorator);
        return authHandoffUrlDecorator;
    }
}
