/*
 * Dagger factory that hands out the module's function from an arbitrary Object to a Fragment. A
 * null result is rejected by Dagger's provides null check.
 */
package net.brasaro.hokkaido.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class FragmentFactoryFactory implements dagger.internal.Factory<Function1<Object, Fragment>> {
  private final HokkaidoModule component;

  public FragmentFactoryFactory(HokkaidoModule component) {
    this.component = component;
  }

  @Override
  public Function1<Object, Fragment> get() {
    return provideFragmentFactory(component);
  }

  public static Function1<Object, Fragment> provideFragmentFactory(HokkaidoModule instance) {
    // Read from the module on every get call; this factory keeps no copy.
    Function1<Object, Fragment> object = instance.getFragmentFactory();
    Preconditions.checkNotNullFromProvides(object);
    return object;
  }
}
