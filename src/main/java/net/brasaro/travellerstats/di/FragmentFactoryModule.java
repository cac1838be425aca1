/*
 * Supplies the Object-to-Fragment function from TravellerStatsFragmentFactory's companion; it
 * takes no inputs, and get simply delegates to provideFragmentFactory.
 */
package net.brasaro.travellerstats.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import kotlin.jvm.functions.Function1;

public final class FragmentFactoryModule implements Factory<Function1<Object, Fragment>> {
  @Override
  public Function1<Object, Fragment> get() {
    return provideFragmentFactory();
  }

  public static Function1<Object, Fragment> provideFragmentFactory() {
    // The companion builds the function; this class adds only the Preconditions.checkNotNullFromProvides call.
    Function1<Object, Fragment> function = TravellerStatsFragmentFactory.Companion.fragmentFactory();
    // Throws NullPointerException if the companion returns null, so a null function is never
    // handed out.
    Preconditions.checkNotNullFromProvides(function);
    return function;
  }
}
