/*
 * Produces a String by calling the held AppComponent's getContextString with a Context that is
 * resolved on each get().
 */
package app.login.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextStringFactory implements Factory<String> {
    /**
     * Stored directly, not as a Provider, so every call reaches the same component instance given
     * to the constructor or to create().
     */
    private final AppComponent appComponent;
    private final Provider<Context> context;

    public ContextStringFactory(AppComponent appComponent, Provider<Context> provider) {
        this.appComponent = appComponent;
        this.context = provider;
    }

    public static ContextStringFactory create(AppComponent appComponent, Provider<Context> provider) {
        return new ContextStringFactory(appComponent, provider);
    }

    /**
     * A null string from the component throws NullPointerException.
     */
    public static String provideContextString(AppComponent appComponent, Context context2) {
        String contextString = appComponent.getContextString(context2);
        Preconditions.checkNotNullFromProvides(contextString);
        return (String) contextString;
    }

    @Override
    public String get() {
        return provideContextString(this.appComponent, this.context.get());
    }
}
