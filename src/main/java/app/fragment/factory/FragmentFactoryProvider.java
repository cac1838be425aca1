/*
 * Exposes the Function1<Object, Fragment> returned by ObvaTroBundleFactory.getFragmentFactory as a
 * Dagger factory.
 */
package app.fragment.factory;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class FragmentFactoryProvider implements Factory<Function1<Object, Fragment>> {
    /**
     * Held directly rather than through a Provider, so every get() queries the same bundle factory
     * object that was passed to the constructor.
     */
    private final ObvaTroBundleFactory obvaTroBundleFactory;

    public FragmentFactoryProvider(ObvaTroBundleFactory obvaTroBundleFactory2) {
        this.obvaTroBundleFactory = obvaTroBundleFactory2;
    }

    /**
     * A null fragment factory makes the precondition check throw NullPointerException.
     */
    public static Function1<Object, Fragment> provideFragmentFactory(ObvaTroBundleFactory obvaTroBundleFactory2) {
        Function1<Object, Fragment> fragmentFactory = obvaTroBundleFactory2.getFragmentFactory();
        Preconditions.checkNotNullFromProvides(fragmentFactory);
        return (Function1) fragmentFactory;
    }

    @Override
    public Function1<Object, Fragment> get() {
        return provideFragmentFactory(this.obvaTroBundleFactory);
    }
}
