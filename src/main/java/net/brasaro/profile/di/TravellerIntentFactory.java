/*
 * Supplies a Function2 from Context and Object to Intent by asking the ProfileModule for its
 * thirdPartyLauncher each time get() runs; nothing is cached between calls.
 */
package net.brasaro.profile.di;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function2;

public final class TravellerIntentFactory implements dagger.internal.Factory<Function2<Context, Object, Intent>> {
    private final ProfileModule component;

    public TravellerIntentFactory(ProfileModule component) {
        this.component = component;
    }

    public static TravellerIntentFactory create(ProfileModule component) {
        return new TravellerIntentFactory(component);
    }

    public static Function2<Context, Object, Intent> provide(ProfileModule component) {
        Function2<Context, Object, Intent> launcher = component.thirdPartyLauncher();
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // caller never receives a null launcher.
        dagger.internal.Preconditions.checkNotNullFromProvides(launcher);
        return launcher;
    }

    @Override
    public Function2<Context, Object, Intent> get() {
        return provide(component);
    }
}
