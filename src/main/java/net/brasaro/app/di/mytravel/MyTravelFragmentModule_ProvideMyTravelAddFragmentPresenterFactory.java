/*
 * Builds a MyTravelAddFragmentPresenter by holding the module and five dependency providers,
 * resolving each provider at request time and handing the results to the module's
 * provideMyTravelAddFragmentPresenter. Control runs from get() to provideInstance and then to
 * proxyProvideMyTravelAddFragmentPresenter. A null result from the module becomes a
 * NullPointerException instead of being returned. Nothing is cached here, so every get() asks the
 * providers and the module again.
 */
package net.brasaro.app.di.mytravel;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.mytravel.interactor.SearchFlightByCode;
import net.brasaro.app.presentation.mytravel.presenter.MyTravelAddFragmentPresenter;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public final class MyTravelFragmentModule_ProvideMyTravelAddFragmentPresenterFactory implements Factory<MyTravelAddFragmentPresenter> {
  /**
   * Module whose provide method actually constructs the presenter; this class only gathers and
   * forwards its arguments.
   */
  private final MyTravelFragmentModule module;

  /**
   * Providers are kept unresolved so each dependency is fetched when get() runs, not when the
   * factory is built.
   */
  private final Provider<SearchFlightByCode> searchFlightByCodeProvider;

  private final Provider<MyTravelErrorEventFactory> errorEventFactoryProvider;

  private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  /**
   * Stores the module and providers as given, without resolving or null-checking them, so a null
   * provider only fails later inside provideInstance.
   */
  public MyTravelFragmentModule_ProvideMyTravelAddFragmentPresenterFactory(
      MyTravelFragmentModule module,
      Provider<SearchFlightByCode> searchFlightByCodeProvider,
      Provider<MyTravelErrorEventFactory> errorEventFactoryProvider,
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider,
      Provider<Context> contextProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.module = module;
    this.searchFlightByCodeProvider = searchFlightByCodeProvider;
    this.errorEventFactoryProvider = errorEventFactoryProvider;
    this.analyticsDispatcherProvider = analyticsDispatcherProvider;
    this.contextProvider = contextProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  @Override 
  public MyTravelAddFragmentPresenter get() {  
    // Routes the instance entry point through the static path, so both entry points construct the
    // presenter the same way.
    return provideInstance(module, searchFlightByCodeProvider, errorEventFactoryProvider, analyticsDispatcherProvider, contextProvider, acgConfigurationRepositoryProvider);
  }

  /**
   * Java evaluates arguments left to right, so providers resolve in order: search, error event
   * factory, analytics, context, configuration. If one throws, the later providers and the module
   * method are never called.
   */
  public static MyTravelAddFragmentPresenter provideInstance(MyTravelFragmentModule module, Provider<SearchFlightByCode> searchFlightByCodeProvider, Provider<MyTravelErrorEventFactory> errorEventFactoryProvider, Provider<AnalyticsDispatcher> analyticsDispatcherProvider, Provider<Context> contextProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {  
    return proxyProvideMyTravelAddFragmentPresenter(module, searchFlightByCodeProvider.get(), errorEventFactoryProvider.get(), analyticsDispatcherProvider.get(), contextProvider.get(), acgConfigurationRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it calls no provider, so building the factory has no
   * side effects on dependencies.
   */
  public static MyTravelFragmentModule_ProvideMyTravelAddFragmentPresenterFactory create(MyTravelFragmentModule module, Provider<SearchFlightByCode> searchFlightByCodeProvider, Provider<MyTravelErrorEventFactory> errorEventFactoryProvider, Provider<AnalyticsDispatcher> analyticsDispatcherProvider, Provider<Context> contextProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {  
    return new MyTravelFragmentModule_ProvideMyTravelAddFragmentPresenterFactory(module, searchFlightByCodeProvider, errorEventFactoryProvider, analyticsDispatcherProvider, contextProvider, acgConfigurationRepositoryProvider);
  }

  public static MyTravelAddFragmentPresenter proxyProvideMyTravelAddFragmentPresenter(MyTravelFragmentModule instance, SearchFlightByCode searchFlightByCode, MyTravelErrorEventFactory errorEventFactory, AnalyticsDispatcher analyticsDispatcher, Context context, ACGConfigurationRepository acgConfigurationRepository) {  
    // Dagger's checkNotNull throws NullPointerException with this message when the module returns
    // null, so a caller of get() never receives null.
    return Preconditions.checkNotNull(instance.provideMyTravelAddFragmentPresenter(searchFlightByCode, errorEventFactory, analyticsDispatcher, context, acgConfigurationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
