/*
 * Dagger factory for UriFactory, which needs no dependencies. get builds a new one on every call,
 * while create returns one shared factory created on first use.
 */
package net.brasaro.shell.di.factories;

import dagger.internal.Factory;

import net.brasaro.shell.factories.UriFactory;

public final class UriFactory_Factory
    implements Factory<UriFactory> {

  @Override
  public UriFactory get() {
    return newInstance();
  }

  public static UriFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UriFactory newInstance() {
    return new UriFactory();
  }

  private static final class InstanceHolder {
    private final static UriFactory_Factory INSTANCE = new UriFactory_Factory();
  }
}
