/*
 * Dagger Factory that obtains a MyTravelConfirmationFragmentPresenter from
 * MyTravelConfirmationFragmentModule.provideMyTravelConfirmationFragmentPresenter. It stores the
 * module and four providers: one each for the Android Context, the AddFlightSegment interactor,
 * the MyTravelErrorEventFactory and the AnalyticsDispatcher. get() delegates to the static
 * provideInstance, which resolves each provider and passes the results to the static proxy. The
 * proxy has the module build the presenter and rejects a null result. create and the proxy are
 * static, so the factory or the module call can be reached without an instance of this class.
 */
package net.brasaro.app.di.mytravel;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.mytravel.interactor.AddFlightSegment;
import net.brasaro.app.presentation.mytravel.presenter.MyTravelConfirmationFragmentPresenter;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public final class MyTravelConfirmationFragmentModule_ProvideMyTravelConfirmationFragmentPresenterFactory implements Factory<MyTravelConfirmationFragmentPresenter> {
  private final MyTravelConfirmationFragmentModule module;

  /**
   * The Context comes from the graph rather than from the module, so whichever Context the
   * component binds is the one the module receives.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AddFlightSegment> addFlightSegmentProvider;

  private final Provider<MyTravelErrorEventFactory> errorEventFactoryProvider;

  private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

  public MyTravelConfirmationFragmentModule_ProvideMyTravelConfirmationFragmentPresenterFactory(MyTravelConfirmationFragmentModule module, Provider<Context> contextProvider, Provider<AddFlightSegment> addFlightSegmentProvider, Provider<MyTravelErrorEventFactory> errorEventFactoryProvider, Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.addFlightSegmentProvider = addFlightSegmentProvider;
    this.errorEventFactoryProvider = errorEventFactoryProvider;
    this.analyticsDispatcherProvider = analyticsDispatcherProvider;
  }

  @Override
  public MyTravelConfirmationFragmentPresenter get() {
    // No caching: each get() resolves all four providers anew and asks the module for another
    // presenter.
    return provideInstance(module, contextProvider, addFlightSegmentProvider, errorEventFactoryProvider, analyticsDispatcherProvider);
  }

  public static MyTravelConfirmationFragmentPresenter provideInstance(MyTravelConfirmationFragmentModule module, Provider<Context> contextProvider, Provider<AddFlightSegment> addFlightSegmentProvider, Provider<MyTravelErrorEventFactory> errorEventFactoryProvider, Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
    // Dependencies are fetched in the order context, AddFlightSegment, error event factory,
    // analytics dispatcher, matching the module method's parameter order. A throwing provider
    // stops the chain before the module is called.
    return proxyProvideMyTravelConfirmationFragmentPresenter(module, contextProvider.get(), addFlightSegmentProvider.get(), errorEventFactoryProvider.get(), analyticsDispatcherProvider.get());
  }

  public static MyTravelConfirmationFragmentModule_ProvideMyTravelConfirmationFragmentPresenterFactory create(MyTravelConfirmationFragmentModule module, Provider<Context> contextProvider, Provider<AddFlightSegment> addFlightSegmentProvider, Provider<MyTravelErrorEventFactory> errorEventFactoryProvider, Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
    return new MyTravelConfirmationFragmentModule_ProvideMyTravelConfirmationFragmentPresenterFactory(module, contextProvider, addFlightSegmentProvider, errorEventFactoryProvider, analyticsDispatcherProvider);
  }

  public static MyTravelConfirmationFragmentPresenter proxyProvideMyTravelConfirmationFragmentPresenter(MyTravelConfirmationFragmentModule instance, Context context, AddFlightSegment addFlightSegment, MyTravelErrorEventFactory errorFactory, AnalyticsDispatcher analyticsDispatcher) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.provideMyTravelConfirmationFragmentPresenter(context, addFlightSegment, errorFactory, analyticsDispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
