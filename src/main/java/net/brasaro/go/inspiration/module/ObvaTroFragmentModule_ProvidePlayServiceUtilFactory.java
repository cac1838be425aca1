/*
 * Builds PlayServicesUtil from the module using a Context drawn from contextProvider when get()
 * runs, not when the factory is created. Each get() asks the provider again and calls
 * providePlayServiceUtil anew, and a null result raises a NullPointerException.
 */
package net.brasaro.go.inspiration.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.util.PlayServicesUtil;

public final class ObvaTroFragmentModule_ProvidePlayServiceUtilFactory implements Factory<PlayServicesUtil> {
  private final ObvaTroFragmentModule module;
  /**
   * Read lazily; the Context it yields is passed straight to the module and is not kept by this
   * factory.
   */
  private final Provider<Context> contextProvider;

  public ObvaTroFragmentModule_ProvidePlayServiceUtilFactory(
      ObvaTroFragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayServicesUtil get() {
    return provideInstance(module, contextProvider);
  }

  public static PlayServicesUtil provideInstance(
      ObvaTroFragmentModule module, Provider<Context> contextProvider) {
    // contextProvider.get() runs first, so a failure while obtaining the Context stops the call
    // before providePlayServiceUtil is reached.
    return proxyProvidePlayServiceUtil(module, contextProvider.get());
  }

  public static ObvaTroFragmentModule_ProvidePlayServiceUtilFactory create(
      ObvaTroFragmentModule module, Provider<Context> contextProvider) {
    return new ObvaTroFragmentModule_ProvidePlayServiceUtilFactory(
        module, contextProvider);
  }

  public static PlayServicesUtil proxyProvidePlayServiceUtil(ObvaTroFragmentModule instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.providePlayServiceUtil(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
