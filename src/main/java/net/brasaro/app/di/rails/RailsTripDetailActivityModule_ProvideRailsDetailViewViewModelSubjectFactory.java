/*
 * Supplies the BehaviorSubject of RailsDetailViewViewModel, which matches the type the detail-view
 * presenter factory requests through its viewModelSubjectProvider. Every get calls the module's
 * no-argument method again and rejects a null result with NullPointerException, so any sharing of
 * one subject depends on the module or the surrounding binding.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsDetailViewViewModel;

import rx.subjects.BehaviorSubject;

public final class RailsTripDetailActivityModule_ProvideRailsDetailViewViewModelSubjectFactory implements Factory<BehaviorSubject<RailsDetailViewViewModel>> {
  private final RailsTripDetailActivityModule module;

  public RailsTripDetailActivityModule_ProvideRailsDetailViewViewModelSubjectFactory(RailsTripDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<RailsDetailViewViewModel> get() {
    return provideInstance(module);
  }

  public static BehaviorSubject<RailsDetailViewViewModel> provideInstance(RailsTripDetailActivityModule module) {
    return proxyProvideRailsDetailViewViewModelSubject(module);
  }

  public static RailsTripDetailActivityModule_ProvideRailsDetailViewViewModelSubjectFactory create(RailsTripDetailActivityModule module) {
    return new RailsTripDetailActivityModule_ProvideRailsDetailViewViewModelSubjectFactory(module);
  }

  /**
   * This static entry runs the null-checked module call without building a factory, and it needs a
   * non-null module instance.
   */
  public static BehaviorSubject<RailsDetailViewViewModel> proxyProvideRailsDetailViewViewModelSubject(RailsTripDetailActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideRailsDetailViewViewModelSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
