package net.brasaro.home.di;

import androidx.fragment.app.Fragment;

import dagger.b.j_2;

import kotlin.jvm.functions.Function1;

public final class FragmentFactoryProvider implements dagger.b.e<Function1<Object, Fragment>> {

    private final HomeModule homeModule;

    public FragmentFactoryProvider(HomeModule homeModule) {
        this.homeModule = homeModule;
    }

    /**
     * The function is fetched from the module on every call.
     */
    public static Function1<Object, Fragment> provideFragmentFactory(HomeModule homeModule) {
        Function1<Object, Fragment> fragmentFactory = homeModule.getFragmentFactory();
        j_2.e(fragmentFactory);
        return fragmentFactory;
    }

    @Override
    public Function1<Object, Fragment> get() {
        return provideFragmentFactory(homeModule);
    }
}
