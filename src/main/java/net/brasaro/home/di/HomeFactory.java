package net.brasaro.home.di;

import dagger.internal.Preconditions;

import net.brasaro.home.HomeDeepLink;

/**
 * Provides the HomeDeepLink by asking HomeModule to create one on every get(). A null result is
 * rejected with a NullPointerException, so consumers can rely on a non-null deep link.
 */
public final class HomeFactory implements dagger.internal.Factory<HomeDeepLink> {
    private final HomeModule homeModule;

    public HomeFactory(HomeModule homeModule) {
        this.homeModule = homeModule;
    }

    public static HomeFactory create(HomeModule homeModule) {
        return new HomeFactory(homeModule);
    }

    public static HomeDeepLink provideHomeDeepLink(HomeModule homeModule) {
        HomeDeepLink homeDeepLink = homeModule.createHomeGenerator();
        Preconditions.checkNotNullFromProvides(homeDeepLink);
        return homeDeepLink;
    }

    @Override
    public HomeDeepLink get() {
        return provideHomeDeepLink(this.homeModule);
    }
}
