/*
 * Dagger provider that has a StringResourcesFactory module build StringResources from a Context.
 * Each get fetches the Context from its provider again and calls the module's create anew, so
 * nothing is cached here.
 */
package net.brasaro.shell.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;

public final class StringResourcesFactory2 implements Factory<StringResources> {
  private final StringResourcesFactory module;

  private final Provider<Context> contextProvider;

  public StringResourcesFactory2(
      StringResourcesFactory module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StringResources get() {
    return provideStringResources(module, contextProvider.get());
  }

  public static StringResourcesFactory2 create(
      StringResourcesFactory module,
      Provider<Context> contextProvider) {
    return new StringResourcesFactory2(module, contextProvider);
  }

  public static StringResources provideStringResources(
      StringResourcesFactory instance, Context context) {
    StringResources resources = instance.create(context);
    // Dagger's check throws if the module returns null, so a null never reaches code that depends
    // on StringResources.
    Preconditions.checkNotNullFromProvides(resources);
    return resources;
  }
}
