/*
 * Holds the module and a Context provider. Each get() resolves the Context, then passes it to the
 * static provideCWIHelper. That method calls the module and checks the result.
 */
package net.brasaro.go.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.support.CWIHelper;

/**
 * Supplies the CWIHelper through AnalyticsModule from the context.
 */
public final class CWIHelperFactory implements Factory<CWIHelper> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public CWIHelperFactory(AnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CWIHelper get() {
    return provideCWIHelper(module, contextProvider.get());
  }

  public static CWIHelperFactory create(AnalyticsModule module, Provider<Context> contextProvider) {
    return new CWIHelperFactory(module, contextProvider);
  }

  public static CWIHelper provideCWIHelper(AnalyticsModule instance, Context context) {
    CWIHelper helper = instance.createCWIHelper(context);
    // Throws NullPointerException when createCWIHelper returns null, so get() never returns null.
    Preconditions.checkNotNullFromProvides(helper);
    return helper;
  }
}
