/*
 * Provides UserAgentProvider instances. get() pulls a Context from its provider, and
 * ServicesModule constructs a new UserAgentProvider with it, so every call returns a separate
 * object.
 */
package net.brasaro.go.di3;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import net.brasaro.app.perimeterx.UserAgentProvider;

public final class PerimeterXSdkFactory implements Factory<UserAgentProvider> {
    private final ServicesModule module;

    /**
     * Resolved on each get(); the Context it returns is the only input the UserAgentProvider
     * constructor receives.
     */
    private final Provider<Context> contextProvider;

    public PerimeterXSdkFactory(ServicesModule module,
                                      Provider<Context> context) {
        this.module = module;
        this.contextProvider = context;
    }

    @Override
    public UserAgentProvider get() {
        return provideInstance(module, contextProvider.get());
    }

    public static PerimeterXSdkFactory create(ServicesModule module,
                                              Provider<Context> context) {
        return new PerimeterXSdkFactory(module, context);
    }

    public static UserAgentProvider provideInstance(ServicesModule module,
                                                    Context context) {
        UserAgentProvider client = module.providePerimeterXSdk(context);
        // Throws NullPointerException if the module returned null, keeping a null client out of
        // any injection site.
        dagger.internal.Preconditions.checkNotNullFromProvides(client);
        return client;
    }
}
