/*
 * Supplies a MyTravelErrorFragmentPresenter by calling the module's no-argument
 * provideMyTravelErrorFragmentPresenter on each get(), via provideInstance and the proxy method. A
 * null result is rejected with a NullPointerException.
 */
package net.brasaro.app.di.mytravel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.presentation.mytravel.presenter.MyTravelErrorFragmentPresenter;

public final class MyTravelFragmentModule_ProvideMyTravelErrorFragmentPresenterFactory implements Factory<MyTravelErrorFragmentPresenter> {
  private final MyTravelFragmentModule module;

  /**
   * Only the module is held because its provide method takes no injected dependencies.
   */
  public MyTravelFragmentModule_ProvideMyTravelErrorFragmentPresenterFactory(MyTravelFragmentModule module) {
    this.module = module;
  }

  @Override 
  public MyTravelErrorFragmentPresenter get() {  
    return provideInstance(module);
  }

  public static MyTravelErrorFragmentPresenter provideInstance(MyTravelFragmentModule module) {  
    return proxyProvideMyTravelErrorFragmentPresenter(module);
  }

  public static MyTravelFragmentModule_ProvideMyTravelErrorFragmentPresenterFactory create(MyTravelFragmentModule module) {  
    return new MyTravelFragmentModule_ProvideMyTravelErrorFragmentPresenterFactory(module);
  }

  public static MyTravelErrorFragmentPresenter proxyProvideMyTravelErrorFragmentPresenter(MyTravelFragmentModule instance) {  
    // A null from the module makes checkNotNull throw with this message instead of returning null.
    return Preconditions.checkNotNull(instance.provideMyTravelErrorFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
