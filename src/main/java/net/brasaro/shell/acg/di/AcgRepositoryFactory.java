/*
 * Supplies an ACGRepository built by ACGComponent.acgRepository from a String and a Logger. Each
 * is taken from its own provider on every get() call, and a null result becomes a
 * NullPointerException.
 */
package net.brasaro.shell.acg.di;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.storage.ACGRepository;
import net.brasaro.shell.coreanalytics.logging.Logger;

public final class AcgRepositoryFactory implements dagger.internal.Factory<ACGRepository> {
  private final ACGComponent module;
  /**
   * The String comes from whatever provider the caller passes in. Nothing here checks it, so an
   * empty or null value reaches acgRepository unchanged.
   */
  private final Provider<String> stringProvider;
  private final Provider<Logger> loggerProvider;

  public AcgRepositoryFactory(ACGComponent module, Provider<String> stringProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ACGRepository get() {
    return provideAcgRepository(module, stringProvider.get(), loggerProvider.get());
  }

  public static AcgRepositoryFactory create(ACGComponent module, Provider<String> stringProvider, Provider<Logger> loggerProvider) {
    return new AcgRepositoryFactory(module, stringProvider, loggerProvider);
  }

  public static ACGRepository provideAcgRepository(ACGComponent instance, String string, Logger logger) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.acgRepository(string, logger));
  }
}
