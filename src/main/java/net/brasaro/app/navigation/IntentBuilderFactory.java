/*
 * Supplies a function that turns a Context and an Object into an Intent, taken from
 * NavigationModule2.provideNotificationsIntentFactory. It has no provider inputs, so get() depends
 * only on the module.
 */
package net.brasaro.app.navigation;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function2;

public final class IntentBuilderFactory implements Factory<Function2<Context, Object, Intent>> {
    private final NavigationModule2 module;

    public IntentBuilderFactory(NavigationModule2 navigationModule2) {
        this.module = navigationModule2;
    }

    @Override // javax.inject.Provider
    public Function2<Context, Object, Intent> get() {
        return provideIntentBuilder(this.module);
    }

    public static IntentBuilderFactory create(NavigationModule2 navigationModule2) {
        return new IntentBuilderFactory(navigationModule2);
    }

    public static Function2<Context, Object, Intent> provideIntentBuilder(NavigationModule2 navigationModule2) {
        // The function is returned without being invoked, so no Context is needed until a caller
        // applies it.
        Function2<Context, Object, Intent> function = navigationModule2.provideNotificationsIntentFactory();
        // A null function from the module throws NullPointerException.
        Preconditions.checkNotNullFromProvides(function);
        return function;
    }
}
