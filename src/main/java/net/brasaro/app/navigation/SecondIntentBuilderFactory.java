/*
 * Has the same shape as IntentBuilderFactory but takes its function from
 * provideRegionalSettingsIntentFactory. Both factories produce the identical Function2 type, so
 * code that receives one cannot tell them apart by type alone.
 */
package net.brasaro.app.navigation;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function2;

public final class SecondIntentBuilderFactory implements Factory<Function2<Context, Object, Intent>> {
    private final NavigationModule2 module;

    public SecondIntentBuilderFactory(NavigationModule2 navigationModule2) {
        this.module = navigationModule2;
    }

    @Override // javax.inject.Provider
    public Function2<Context, Object, Intent> get() {
        return provideSecondIntentBuilder(this.module);
    }

    public static SecondIntentBuilderFactory create(NavigationModule2 navigationModule2) {
        return new SecondIntentBuilderFactory(navigationModule2);
    }

    public static Function2<Context, Object, Intent> provideSecondIntentBuilder(NavigationModule2 navigationModule2) {
        // Returned as is, without being invoked, so building an Intent waits until a caller
        // supplies the Context and the Object.
        Function2<Context, Object, Intent> function = navigationModule2.provideRegionalSettingsIntentFactory();
        // A null function from the module throws NullPointerException.
        Preconditions.checkNotNullFromProvides(function);
        return function;
    }
}
