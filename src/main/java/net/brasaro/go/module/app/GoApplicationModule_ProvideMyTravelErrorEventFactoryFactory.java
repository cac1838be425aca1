/*
 * Supplies a MyTravelErrorEventFactory by calling
 * GoApplicationModule.provideMyTravelErrorEventFactory, which takes no dependencies, so the module
 * reference is the only state this class holds.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.di.mytravel.MyTravelErrorEventFactory;

public final class GoApplicationModule_ProvideMyTravelErrorEventFactoryFactory implements Factory<MyTravelErrorEventFactory> {
  private final GoApplicationModule module;
  public GoApplicationModule_ProvideMyTravelErrorEventFactoryFactory(GoApplicationModule module) {
    this.module = module;
  }
  @Override
  public MyTravelErrorEventFactory get() {
    // Each get() calls the module method again; no instance is kept between calls.
    return provideInstance(module);
  }
  public static MyTravelErrorEventFactory provideInstance(GoApplicationModule module) {
    return proxyProvideMyTravelErrorEventFactory(module);
  }
  public static GoApplicationModule_ProvideMyTravelErrorEventFactoryFactory create(
      GoApplicationModule module) {
    return new GoApplicationModule_ProvideMyTravelErrorEventFactoryFactory(module);
  }
  public static MyTravelErrorEventFactory proxyProvideMyTravelErrorEventFactory(
      GoApplicationModule instance) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of returning.
    return Preconditions.checkNotNull(instance.provideMyTravelErrorEventFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
