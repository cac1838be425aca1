/*
 * Supplies a MyTravelForceUpdateFragmentPresenter: get() goes through provideInstance to the proxy
 * method, which calls the module's argument-free provide method. A null result throws
 * NullPointerException. No result is kept, so each get() invokes the module afresh.
 */
package net.brasaro.app.di.mytravel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.presentation.mytravel.presenter.MyTravelForceUpdateFragmentPresenter;

public final class MyTravelFragmentModule_ProvideMyTravelForceUpdateFragmentPresenterFactory implements Factory<MyTravelForceUpdateFragmentPresenter> {
  private final MyTravelFragmentModule module;

  /**
   * Holds only the module, since the presenter needs no injected dependencies.
   */
  public MyTravelFragmentModule_ProvideMyTravelForceUpdateFragmentPresenterFactory(
      MyTravelFragmentModule module) {
    this.module = module;
  }

  @Override 
  public MyTravelForceUpdateFragmentPresenter get() {  
    return provideInstance(module);
  }

  public static MyTravelForceUpdateFragmentPresenter provideInstance(MyTravelFragmentModule module) {  
    return proxyProvideMyTravelForceUpdateFragmentPresenter(module);
  }

  public static MyTravelFragmentModule_ProvideMyTravelForceUpdateFragmentPresenterFactory create(MyTravelFragmentModule module) {  
    return new MyTravelFragmentModule_ProvideMyTravelForceUpdateFragmentPresenterFactory(module);
  }

  public static MyTravelForceUpdateFragmentPresenter proxyProvideMyTravelForceUpdateFragmentPresenter(MyTravelFragmentModule instance) {  
    // checkNotNull turns a null module result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMyTravelForceUpdateFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
