/*
 * Dagger factory for IntentFactory, which needs no dependencies. get builds a new one every time,
 * and create hands out a single factory held in a nested class and created on first use.
 */
package net.brasaro.shell.di.factories;

import dagger.internal.Factory;

import net.brasaro.shell.factories.IntentFactory;

public final class IntentFactory_Factory
    implements Factory<IntentFactory> {

  @Override
  public IntentFactory get() {
    return newInstance();
  }

  public static IntentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntentFactory newInstance() {
    return new IntentFactory();
  }

  private static final class InstanceHolder {
    private final static IntentFactory_Factory INSTANCE = new IntentFactory_Factory();
  }
}
