/*
 * Dagger factory that supplies a Kotlin Function1 from any Object to a Fragment, obtained from the
 * FeatureFactory's getCompareNavigationMapper. get() asks the FeatureFactory again on each call
 * rather than caching the function.
 */
package net.brasaro.hokkaido.di2;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class FragmentFactoryProvider implements Factory<Function1<Object, Fragment>> {
    private final FeatureFactory component;

    public FragmentFactoryProvider(FeatureFactory featureFactory) {
        this.component = featureFactory;
    }

    public static Function1<Object, Fragment> provideFragmentFactory(FeatureFactory featureFactory) {
        // The function comes from the FeatureFactory as is. A null result throws
        // NullPointerException on the next line instead of being returned.
        Function1<Object, Fragment> fragmentFactory = featureFactory.getCompareNavigationMapper();
        // rejects a null binding
        Preconditions.checkNotNullFromProvides(fragmentFactory);
        return fragmentFactory;
    }

    @Override
    public Function1<Object, Fragment> get() {
        return provideFragmentFactory(this.component);
    }
}
