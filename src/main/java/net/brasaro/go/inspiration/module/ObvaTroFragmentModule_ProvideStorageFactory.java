/*
 * Supplies the Storage<String> built by the module's provideStorage from a Context. The Context is
 * fetched from contextProvider on each get() and handed to the module, and a null storage is
 * rejected with a NullPointerException.
 */
package net.brasaro.go.inspiration.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.datahandler.general.Storage;

public final class ObvaTroFragmentModule_ProvideStorageFactory implements Factory<Storage<String>> {
  private final ObvaTroFragmentModule module;
  /**
   * Read only inside provideInstance, so the Context is obtained when storage is requested rather
   * than at construction.
   */
  private final Provider<Context> contextProvider;

  public ObvaTroFragmentModule_ProvideStorageFactory(
      ObvaTroFragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Storage<String> get() {
    return provideInstance(module, contextProvider);
  }

  public static Storage<String> provideInstance(
      ObvaTroFragmentModule module, Provider<Context> contextProvider) {
    return proxyProvideStorage(module, contextProvider.get());
  }

  public static ObvaTroFragmentModule_ProvideStorageFactory create(
      ObvaTroFragmentModule module, Provider<Context> contextProvider) {
    return new ObvaTroFragmentModule_ProvideStorageFactory(module, contextProvider);
  }

  /**
   * Accepts the Context directly, for callers that already have one.
   */
  public static Storage<String> proxyProvideStorage(ObvaTroFragmentModule instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.provideStorage(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
