package net.brasaro.home.di;

import dagger.b.j_2;

import net.brasaro.home.HomeDeepLink;

public final class HomeFactory implements dagger.b.e<HomeDeepLink> {
    private final HomeModule homeModule;

    public HomeFactory(HomeModule homeModule) {
        this.homeModule = homeModule;
    }

    public static HomeFactory create(HomeModule homeModule) {
        return new HomeFactory(homeModule);
    }

    /**
     * Asks the module for a new generator each time. Nothing is cached in this factory.
     */
    public static HomeDeepLink provideHomeDeepLink(HomeModule homeModule) {
        HomeDeepLink homeDeepLink = homeModule.createHomeGenerator();
        j_2.e(homeDeepLink);
        return homeDeepLink;
    }

    @Override
    public HomeDeepLink get() {
        return provideHomeDeepLink(this.homeModule);
    }
}
