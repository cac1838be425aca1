/*
 * Supplies an InAppMessageViewFactory to Dagger from an InAppMessageDelegate. get() fetches a
 * delegate from the stored provider and passes it, with the BrazeModule, to the static
 * provideServiceHandler. That method returns the module's inAppMessageViewFactory result after a
 * non-null check.
 */
package net.brasaro.go.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.enummaps.InAppMessageDelegate;
import net.brasaro.shell.enummaps.InAppMessageViewFactory;

public final class ServiceHandlerFactory implements Factory<InAppMessageViewFactory> {
  private final BrazeModule module;

  private final Provider<InAppMessageDelegate> handlerProvider;

  public ServiceHandlerFactory(BrazeModule module,
      Provider<InAppMessageDelegate> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  public static ServiceHandlerFactory create(BrazeModule module,
      Provider<InAppMessageDelegate> handlerProvider) {
    return new ServiceHandlerFactory(module, handlerProvider);
  }

  public static InAppMessageViewFactory provideServiceHandler(BrazeModule instance,
      InAppMessageDelegate inAppMessageDelegate) {
    // A null from the module surfaces here as an exception rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.inAppMessageViewFactory(inAppMessageDelegate));
  }

  @Override
  public InAppMessageViewFactory get() {
    return provideServiceHandler(module, handlerProvider.get());
  }
}
