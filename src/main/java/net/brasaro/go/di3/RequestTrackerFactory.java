/*
 * Dagger factory supplying a PerimeterXApi from ServicesModule.provideRequestTracker, with no
 * other dependencies. Every get() calls the module again through the static provideRequestTracker,
 * and checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package net.brasaro.go.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.perimeterx.PerimeterXApi;

public final class RequestTrackerFactory implements Factory<PerimeterXApi> {
  private final ServicesModule module;

  public RequestTrackerFactory(ServicesModule module) {
    this.module = module;
  }

  public static RequestTrackerFactory create(ServicesModule module) {
    return new RequestTrackerFactory(module);
  }

  public static PerimeterXApi provideRequestTracker(ServicesModule instance) {
    PerimeterXApi requestTracker = instance.provideRequestTracker();
    Preconditions.checkNotNullFromProvides(requestTracker);
    return requestTracker;
  }

  @Override
  public PerimeterXApi get() {
    return provideRequestTracker(module);
  }
}
