/*
 * Supplies the timeline screen's presenter to Dagger. Each get() resolves one instance from each
 * of six providers and passes them, with the module, to the module's provision method, and a null
 * result is rejected. create builds the factory from the providers. provideInstance resolves the
 * providers for callers that hold them. The proxy method calls the module with values that are
 * already resolved. get() goes through provideInstance and then through the proxy, so every path
 * ends in the same null check.
 */
package net.brasaro.app.di.mytravel;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.MyTravelTimelineDeeplinkGenerator;
import net.brasaro.app.domain.mytravel.interactor.GetTimeline;
import net.brasaro.app.presentation.mytravel.presenter.MyTravelTimelineFragmentPresenter;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public final class MyTravelTimelineFragmentModule_ProvideMyTravelTimelineFragmentPresenterFactory
implements Factory<MyTravelTimelineFragmentPresenter> {
  /**
   * Module whose provideMyTravelTimelineFragmentPresenter method builds the presenter. It is
   * reused on every get(), so whatever state it holds is shared across presenters.
   */
  private final MyTravelTimelineFragmentModule module;

  /**
   * The dependencies are kept as unresolved providers so that each get() asks for them again.
   * Whether a call yields a fresh or a shared validator, generator, handler, use case, context or
   * dispatcher depends on how each provider is scoped.
   */
  private final Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider;

  private final Provider<MyTravelTimelineDeeplinkGenerator> myTravelTimelineDeeplinkGeneratorProvider;

  private final Provider<TravellerIdentityHandler> travellerIdentityProvider;

  private final Provider<GetTimeline> getTimelineProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

  public MyTravelTimelineFragmentModule_ProvideMyTravelTimelineFragmentPresenterFactory(
      MyTravelTimelineFragmentModule module,
      Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider,
      Provider<MyTravelTimelineDeeplinkGenerator> myTravelTimelineDeeplinkGeneratorProvider,
      Provider<TravellerIdentityHandler> travellerIdentityProvider,
      Provider<GetTimeline> getTimelineProvider,
      Provider<Context> contextProvider,
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
    this.module = module;
    this.deeplinkPageValidatorProvider = deeplinkPageValidatorProvider;
    this.myTravelTimelineDeeplinkGeneratorProvider = myTravelTimelineDeeplinkGeneratorProvider;
    this.travellerIdentityProvider = travellerIdentityProvider;
    this.getTimelineProvider = getTimelineProvider;
    this.contextProvider = contextProvider;
    this.analyticsDispatcherProvider = analyticsDispatcherProvider;
  }

  /**
   * No caching happens here, so every call builds a new presenter through the module. A single
   * shared instance would have to come from a caching wrapper around this factory.
   */
  @Override
  public MyTravelTimelineFragmentPresenter get() {
    return provideInstance(
        module,
        deeplinkPageValidatorProvider,
        myTravelTimelineDeeplinkGeneratorProvider,
        travellerIdentityProvider,
        getTimelineProvider,
        contextProvider,
        analyticsDispatcherProvider);
  }

  public static MyTravelTimelineFragmentPresenter provideInstance(
      MyTravelTimelineFragmentModule module,
      Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider,
      Provider<MyTravelTimelineDeeplinkGenerator> myTravelTimelineDeeplinkGeneratorProvider,
      Provider<TravellerIdentityHandler> travellerIdentityProvider,
      Provider<GetTimeline> getTimelineProvider,
      Provider<Context> contextProvider,
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
    // The providers are resolved left to right in parameter order. If one throws, the later ones
    // are never asked and the module is never called.
    return proxyProvideMyTravelTimelineFragmentPresenter(
        module,
        deeplinkPageValidatorProvider.get(),
        myTravelTimelineDeeplinkGeneratorProvider.get(),
        travellerIdentityProvider.get(),
        getTimelineProvider.get(),
        contextProvider.get(),
        analyticsDispatcherProvider.get());
  }

  public static MyTravelTimelineFragmentModule_ProvideMyTravelTimelineFragmentPresenterFactory
      create(
          MyTravelTimelineFragmentModule module,
          Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider,
          Provider<MyTravelTimelineDeeplinkGenerator> myTravelTimelineDeeplinkGeneratorProvider,
          Provider<TravellerIdentityHandler> travellerIdentityProvider,
          Provider<GetTimeline> getTimelineProvider,
          Provider<Context> contextProvider,
          Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
    // Only stores the references. No provider is resolved until get() runs, so building the
    // factory early costs nothing.
    return new MyTravelTimelineFragmentModule_ProvideMyTravelTimelineFragmentPresenterFactory(
        module,
        deeplinkPageValidatorProvider,
        myTravelTimelineDeeplinkGeneratorProvider,
        travellerIdentityProvider,
        getTimelineProvider,
        contextProvider,
        analyticsDispatcherProvider);
  }

  public static MyTravelTimelineFragmentPresenter proxyProvideMyTravelTimelineFragmentPresenter(
      MyTravelTimelineFragmentModule instance,
      DeeplinkPageValidator deeplinkPageValidator,
      MyTravelTimelineDeeplinkGenerator myTravelTimelineDeeplinkGenerator,
      TravellerIdentityHandler travellerIdentity,
      GetTimeline getTimeline,
      Context context,
      AnalyticsDispatcher analyticsDispatcher) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    // This stops a null presenter from reaching the fragment.
    return Preconditions.checkNotNull(
        instance.provideMyTravelTimelineFragmentPresenter(
            deeplinkPageValidator,
            myTravelTimelineDeeplinkGenerator,
            travellerIdentity,
            getTimeline,
            context,
            analyticsDispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
