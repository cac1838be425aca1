/*
 * Dagger factory for NotificationPermissionChecker, whose only dependency is an Android Context.
 * get resolves the context provider on each call and passes the result to newInstance.
 */
package net.brasaro.trips.domain.usecase;

import android.content.Context;

import javax.inject.Provider;

public final class ContextProviderFactory implements dagger.internal.Factory<NotificationPermissionChecker> {
    private final Provider<Context> contextProvider;

    public ContextProviderFactory(Provider<Context> contextProvider) {this.contextProvider = contextProvider;}

    public static ContextProviderFactory create(Provider<Context> contextProvider) { return new ContextProviderFactory(contextProvider); }

    /**
     * Constructs the checker directly from a Context when no provider is at hand.
     */
    public static NotificationPermissionChecker newInstance(Context context) { return new NotificationPermissionChecker(context); }

    @Override
    public NotificationPermissionChecker get() { return newInstance(contextProvider.get()); }
}
