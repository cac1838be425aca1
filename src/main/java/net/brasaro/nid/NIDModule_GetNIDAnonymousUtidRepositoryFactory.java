/*
 * Supplies NIDAnonymousUtidRepository for injection by resolving a Context and passing it to
 * NIDModule.getNIDAnonymousUtidRepository, which wraps that context's default SharedPreferences; a
 * null result is rejected.
 */
package net.brasaro.nid;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.nid.entity.NIDAnonymousUtidRepository;

public final class NIDModule_GetNIDAnonymousUtidRepositoryFactory implements Factory<NIDAnonymousUtidRepository> {
  private final NIDModule module;

  private final Provider<Context> contextProvider;

  public NIDModule_GetNIDAnonymousUtidRepositoryFactory(NIDModule module,
      Provider<Context> contextProvider) {  
    this.module = module;  
    this.contextProvider = contextProvider;
  }

  @Override
  public NIDAnonymousUtidRepository get() {  
    return provideInstance(module, contextProvider);
  }

  /**
   * Each call builds a new repository object, but all of them read and write the same default
   * preferences file, so each sees the others' stored values.
   */
  public static NIDAnonymousUtidRepository provideInstance(NIDModule module, Provider<Context> contextProvider) {    return proxyGetNIDAnonymousUtidRepository(module, contextProvider.get());
  }

  public static NIDModule_GetNIDAnonymousUtidRepositoryFactory create(NIDModule module, Provider<Context> contextProvider) {
    return new NIDModule_GetNIDAnonymousUtidRepositoryFactory(module, contextProvider);
  }

  public static NIDAnonymousUtidRepository proxyGetNIDAnonymousUtidRepository(NIDModule instance, Context context) {
    return Preconditions.checkNotNull(instance.getNIDAnonymousUtidRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
