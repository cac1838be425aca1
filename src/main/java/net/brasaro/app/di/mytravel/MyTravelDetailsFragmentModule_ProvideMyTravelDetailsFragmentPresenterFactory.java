/*
 * Dagger Factory that yields a MyTravelDetailsFragmentPresenter by calling
 * MyTravelDetailsFragmentModule.provideMyTravelDetailsFragmentPresenter. It keeps the module,
 * which carries the leg id, segment id and flight segment view model. It also keeps seven
 * providers for the services that the module method takes as parameters. get() passes everything
 * to the static provideInstance, which resolves each provider once and forwards the values to the
 * static proxy. The proxy invokes the module and rejects a null presenter. The static create
 * method builds the factory without naming its constructor.
 */
package net.brasaro.app.di.mytravel;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.MyTravelDetailsDeeplinkGenerator;
import net.brasaro.app.domain.mytravel.interactor.DeleteItem;
import net.brasaro.app.domain.mytravel.interactor.GetItem;
import net.brasaro.app.presentation.mytravel.presenter.MyTravelDetailsFragmentPresenter;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;

public final class MyTravelDetailsFragmentModule_ProvideMyTravelDetailsFragmentPresenterFactory implements Factory<MyTravelDetailsFragmentPresenter> {
  /**
   * Carries the per-screen values; this factory never reads them, they reach the presenter only
   * inside the module method.
   */
  private final MyTravelDetailsFragmentModule module;

  private final Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider;

  private final Provider<MyTravelDetailsDeeplinkGenerator> myTravelDetailsDeeplinkGeneratorProvider;

  private final Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider;

  /**
   * The Context resolved from this provider is used by the module only to build a NetworkStatus;
   * it is not passed to the presenter directly.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetItem> getItemProvider;

  private final Provider<DeleteItem> deleteItemProvider;

  private final Provider<MyTravelErrorEventFactory> errorEventFactoryProvider;

  public MyTravelDetailsFragmentModule_ProvideMyTravelDetailsFragmentPresenterFactory(MyTravelDetailsFragmentModule module, Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider, Provider<MyTravelDetailsDeeplinkGenerator> myTravelDetailsDeeplinkGeneratorProvider, Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider, Provider<Context> contextProvider, Provider<GetItem> getItemProvider, Provider<DeleteItem> deleteItemProvider, Provider<MyTravelErrorEventFactory> errorEventFactoryProvider) {
    this.module = module;
    this.deeplinkPageValidatorProvider = deeplinkPageValidatorProvider;
    this.myTravelDetailsDeeplinkGeneratorProvider = myTravelDetailsDeeplinkGeneratorProvider;
    this.travellerIdentityHandlerProvider = travellerIdentityHandlerProvider;
    this.contextProvider = contextProvider;
    this.getItemProvider = getItemProvider;
    this.deleteItemProvider = deleteItemProvider;
    this.errorEventFactoryProvider = errorEventFactoryProvider;
  }

  @Override
  public MyTravelDetailsFragmentPresenter get() {
    // Each call repeats the whole chain. Two get() calls give two presenters that share the
    // module's stored ids and view model but each hold their own NetworkStatus.
    return provideInstance(module, deeplinkPageValidatorProvider, myTravelDetailsDeeplinkGeneratorProvider, travellerIdentityHandlerProvider, contextProvider, getItemProvider, deleteItemProvider, errorEventFactoryProvider);
  }

  public static MyTravelDetailsFragmentPresenter provideInstance(MyTravelDetailsFragmentModule module, Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider, Provider<MyTravelDetailsDeeplinkGenerator> myTravelDetailsDeeplinkGeneratorProvider, Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider, Provider<Context> contextProvider, Provider<GetItem> getItemProvider, Provider<DeleteItem> deleteItemProvider, Provider<MyTravelErrorEventFactory> errorEventFactoryProvider) {
    // Providers are resolved left to right in the module's parameter order. If any provider
    // throws, the later ones are not asked and the module is never called.
    return proxyProvideMyTravelDetailsFragmentPresenter(module, deeplinkPageValidatorProvider.get(), myTravelDetailsDeeplinkGeneratorProvider.get(), travellerIdentityHandlerProvider.get(), contextProvider.get(), getItemProvider.get(), deleteItemProvider.get(), errorEventFactoryProvider.get());
  }

  public static MyTravelDetailsFragmentModule_ProvideMyTravelDetailsFragmentPresenterFactory create(MyTravelDetailsFragmentModule module, Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider, Provider<MyTravelDetailsDeeplinkGenerator> myTravelDetailsDeeplinkGeneratorProvider, Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider, Provider<Context> contextProvider, Provider<GetItem> getItemProvider, Provider<DeleteItem> deleteItemProvider, Provider<MyTravelErrorEventFactory> errorEventFactoryProvider) {
    return new MyTravelDetailsFragmentModule_ProvideMyTravelDetailsFragmentPresenterFactory(module, deeplinkPageValidatorProvider, myTravelDetailsDeeplinkGeneratorProvider, travellerIdentityHandlerProvider, contextProvider, getItemProvider, deleteItemProvider, errorEventFactoryProvider);
  }

  public static MyTravelDetailsFragmentPresenter proxyProvideMyTravelDetailsFragmentPresenter(MyTravelDetailsFragmentModule instance, DeeplinkPageValidator deeplinkPageValidator, MyTravelDetailsDeeplinkGenerator myTravelDetailsDeeplinkGenerator, TravellerIdentityHandler travellerIdentityHandler, Context context, GetItem getItem, DeleteItem deleteItem, MyTravelErrorEventFactory errorEventFactory) {
    // Preconditions.checkNotNull throws a NullPointerException with this message on null; the
    // module method always returns a newly constructed presenter.
    return Preconditions.checkNotNull(instance.provideMyTravelDetailsFragmentPresenter(deeplinkPageValidator, myTravelDetailsDeeplinkGenerator, travellerIdentityHandler, context, getItem, deleteItem, errorEventFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
