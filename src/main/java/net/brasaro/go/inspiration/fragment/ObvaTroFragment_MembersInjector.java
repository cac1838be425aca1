/*
 * Fills the four @Inject fields of ObvaTroFragment. Each Provider is queried once per
 * injectMembers call, and the result is written directly into the fragment's package-private
 * field, which is why this class lives in the same package. The static inject methods can also set
 * a single field on its own.
 */
package net.brasaro.go.inspiration.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.presentation.navigator.MapsNavigator;
import net.brasaro.go.core.instrumentation.event.InstrumentationEventBus;
import net.brasaro.go.inspiration.presenter.ObvaTroFragmentPresenter;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class ObvaTroFragment_MembersInjector implements MembersInjector<ObvaTroFragment> {
  @Override
  public void injectMembers(ObvaTroFragment instance) {
    // Fields are set in this order: presenter, event bus, maps navigator, configuration
    // repository. Whether each get() returns a new or a shared instance depends on the provider's
    // scope.
    injectPresenter(instance, presenterProvider.get());
    injectInstrumentationEventBus(instance, instrumentationEventBusProvider.get());
    injectMapsNavigator(instance, mapsNavigatorProvider.get());
    injectAcgConfigurationRepository(instance, acgConfigurationRepositoryProvider.get());
  }

  private final Provider<ObvaTroFragmentPresenter> presenterProvider;

  private final Provider<MapsNavigator> mapsNavigatorProvider;

  private final Provider<InstrumentationEventBus> instrumentationEventBusProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  /**
   * The navigator provider comes before the event bus here, the reverse of the order in
   * injectMembers, so callers must pass providers in this parameter order.
   */
  public ObvaTroFragment_MembersInjector(
      Provider<ObvaTroFragmentPresenter> presenterProvider,
      Provider<MapsNavigator> mapsNavigatorProvider,
      Provider<InstrumentationEventBus> instrumentationEventBusProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.mapsNavigatorProvider = mapsNavigatorProvider;
    this.instrumentationEventBusProvider = instrumentationEventBusProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  public static void injectPresenter(
      ObvaTroFragment instance, ObvaTroFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMapsNavigator(
      ObvaTroFragment instance, MapsNavigator mapsNavigator) {
    instance.mapsNavigator = mapsNavigator;
  }

  public static void injectInstrumentationEventBus(
      ObvaTroFragment instance, InstrumentationEventBus instrumentationEventBus) {
    instance.instrumentationEventBus = instrumentationEventBus;
  }

  public static void injectAcgConfigurationRepository(
      ObvaTroFragment instance, ACGConfigurationRepository acgConfigurationRepository) {
    instance.acgConfigurationRepository = acgConfigurationRepository;
  }
}
