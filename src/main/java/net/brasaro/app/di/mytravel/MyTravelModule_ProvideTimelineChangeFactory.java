/*
 * Supplies a TimelineChanges object from the module's no-argument provideTimelineChange on each
 * get(). It throws NullPointerException if the module returns null.
 */
package net.brasaro.app.di.mytravel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.domain.mytravel.interactor.TimelineChanges;

public final class MyTravelModule_ProvideTimelineChangeFactory implements Factory<TimelineChanges> {
  private final MyTravelModule module;

  /**
   * Only the module is held, since no dependencies are injected into provideTimelineChange.
   */
  public MyTravelModule_ProvideTimelineChangeFactory(MyTravelModule module) {
    this.module = module;
  }

  @Override 
  public TimelineChanges get() {  
    return provideInstance(module);
  }

  public static TimelineChanges provideInstance(MyTravelModule module) {  
    return proxyProvideTimelineChange(module);
  }

  public static MyTravelModule_ProvideTimelineChangeFactory create(MyTravelModule module) {  
    return new MyTravelModule_ProvideTimelineChangeFactory(module);
  }

  public static TimelineChanges proxyProvideTimelineChange(MyTravelModule instance) {  
    // checkNotNull rejects a null TimelineChanges with this message.
    return Preconditions.checkNotNull(instance.provideTimelineChange(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
