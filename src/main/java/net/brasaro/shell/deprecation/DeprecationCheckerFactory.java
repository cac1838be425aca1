/*
 * Dagger factory for a KillSwitchDialogFactory that needs no dependencies. The holder class
 * creates one shared factory instance on first access, and each get() returns a new
 * KillSwitchDialogFactory.
 */
package net.brasaro.shell.deprecation;

import dagger.internal.Factory;

public final class DeprecationCheckerFactory implements Factory<KillSwitchDialogFactory> {
    public static DeprecationCheckerFactory getInstance() {
      return SingletonHolder.INSTANCE;
    }

    public static KillSwitchDialogFactory newInstance() {
        return new KillSwitchDialogFactory();
    }

  @Override
  public KillSwitchDialogFactory get() {
    return newInstance();
  }

    private static final class SingletonHolder {
        private static final DeprecationCheckerFactory INSTANCE = new DeprecationCheckerFactory();
    }
}
