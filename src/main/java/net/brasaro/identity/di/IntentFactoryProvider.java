/*
 * Supplies the intent-building function from IdentityModule. It is a Kotlin Function2 that takes a
 * Context and an arbitrary Object and returns an Intent.
 */
package net.brasaro.identity.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import kotlin.jvm.functions.Function2;

public final class IntentFactoryProvider implements Factory<Function2<Context, Object, Intent>> {
    private final IdentityModule module;

    public IntentFactoryProvider(IdentityModule identityModule) {
        this.module = identityModule;
    }

    @Override
    public Function2<Context, Object, Intent> get() {
        // No dependencies are resolved here. Every get() asks the module again, so whether the
        // same function object is reused is up to the module.
        return getAuthHandoffIntentFactory(this.module);
    }

    public static IntentFactoryProvider create(IdentityModule identityModule) {
        IntentFactoryProvider intentFactoryProvider = new IntentFactoryProvider(identityModule);
        return intentFactoryProvider;
    }

    public static Function2<Context, Object, Intent> getAuthHandoffIntentFactory(IdentityModule identityModule) {
        Function2<Context, Object, Intent> authHandoffIntentFactory = identityModule.getAuthHandoffIntentFactory();
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(authHandoffIntentFactory);
        return authHandoffIntentFactory;
    }
}
