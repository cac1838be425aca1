/*
 * Supplies a GetInspirationFeedsInteractor by calling the module's
 * provideGetInspirationFeedsInteractor with an InspirationFeedTypeFactory and an
 * ErrorEventFactory, both taken from providers at request time. get() and the static
 * provideInstance resolve the providers. proxyProvideGetInspirationFeedsInteractor calls the
 * module and rejects a null result, and create is a static shortcut for the constructor.
 */
package net.brasaro.go.inspiration.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.inspirationfeeds.getFeeds.GetInspirationFeedsInteractor;
import net.brasaro.go.inspiration.di.factory.InspirationFeedTypeFactory;
import net.brasaro.shell.errorhandling.ErrorEvent;
import net.brasaro.shell.errorhandling.ErrorEventFactory;

public final class InspirationFeedFragmentModule_ProvideGetInspirationFeedsInteractorFactory implements Factory<GetInspirationFeedsInteractor> {
  private final InspirationFeedFragmentModule module;

  private final Provider<InspirationFeedTypeFactory> inspirationFeedTypeFactoryProvider;

  /**
   * The wildcard lets any ErrorEventFactory whose event type extends ErrorEvent be bound here. The
   * value reaches the module with that same wildcard type, so this class never needs the concrete
   * event type.
   */
  private final Provider<ErrorEventFactory<? extends ErrorEvent>> errorEventFactoryProvider;

  public InspirationFeedFragmentModule_ProvideGetInspirationFeedsInteractorFactory(
      InspirationFeedFragmentModule module,
      Provider<InspirationFeedTypeFactory> inspirationFeedTypeFactoryProvider,
      Provider<ErrorEventFactory<? extends ErrorEvent>> errorEventFactoryProvider) {
    this.module = module;
    this.inspirationFeedTypeFactoryProvider = inspirationFeedTypeFactoryProvider;
    this.errorEventFactoryProvider = errorEventFactoryProvider;
  }

  @Override
  public GetInspirationFeedsInteractor get() {
    // No interactor is stored. Every get() asks both providers again and builds through the module
    // anew.
    return provideInstance(module, inspirationFeedTypeFactoryProvider, errorEventFactoryProvider);
  }

  public static GetInspirationFeedsInteractor provideInstance(
      InspirationFeedFragmentModule module,
      Provider<InspirationFeedTypeFactory> inspirationFeedTypeFactoryProvider,
      Provider<ErrorEventFactory<? extends ErrorEvent>> errorEventFactoryProvider) {
    // The type factory provider is read before the error event factory provider. If the first
    // throws, the second is never asked.
    return proxyProvideGetInspirationFeedsInteractor(module, inspirationFeedTypeFactoryProvider.get(), errorEventFactoryProvider.get());
  }

  public static InspirationFeedFragmentModule_ProvideGetInspirationFeedsInteractorFactory create(
      InspirationFeedFragmentModule module,
      Provider<InspirationFeedTypeFactory> inspirationFeedTypeFactoryProvider,
      Provider<ErrorEventFactory<? extends ErrorEvent>> errorEventFactoryProvider) {
    return new InspirationFeedFragmentModule_ProvideGetInspirationFeedsInteractorFactory(module, inspirationFeedTypeFactoryProvider, errorEventFactoryProvider);
  }

  public static GetInspirationFeedsInteractor proxyProvideGetInspirationFeedsInteractor(
      InspirationFeedFragmentModule instance,
      InspirationFeedTypeFactory inspirationFeedTypeFactory,
      ErrorEventFactory<? extends ErrorEvent> errorEventFactory) {
    // Fails with NullPointerException and this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideGetInspirationFeedsInteractor(inspirationFeedTypeFactory, errorEventFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
