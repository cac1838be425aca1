/*
 * Exposes HotelsReviewsPopUpFragmentModule.providePresenter as a Dagger Factory. The factory keeps
 * the module and four Providers. get() calls the static provideInstance, which resolves them and
 * passes the values to proxyProvidePresenter, where the module builds the presenter and a null
 * result is refused. The review data and guest-type map stay inside the module.
 */
package net.brasaro.app.di.hotels.details;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.app.presentation.hotels.details.presenter.HotelsReviewsPopUpFragmentPresenter;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class HotelsReviewsPopUpFragmentModule_ProvidePresenterFactory implements Factory<HotelsReviewsPopUpFragmentPresenter> {
  private final HotelsReviewsPopUpFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Its value becomes the last argument, named comma, of providePresenter.
   */
  private final Provider<CommaProvider> commaProvider;

  /**
   * Assigns fields only; no dependency is requested until get() is called.
   */
  public HotelsReviewsPopUpFragmentModule_ProvidePresenterFactory(
      HotelsReviewsPopUpFragmentModule module, Provider<Context> contextProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<CommaProvider> commaProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.commaProvider = commaProvider;
  }

  @Override
  public HotelsReviewsPopUpFragmentPresenter get() {
    // Repeats the full resolve-and-build chain on every call, so each result is a new presenter
    // built with the module's same review data.
    return provideInstance(module, contextProvider, localizationManagerProvider, schedulerProvider, commaProvider);
  }

  public static HotelsReviewsPopUpFragmentPresenter provideInstance(
      HotelsReviewsPopUpFragmentModule module, Provider<Context> contextProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<CommaProvider> commaProvider) {
    // Providers resolve in this order: context, localization manager, scheduler, comma provider. A
    // failure in one leaves the later ones unread and no presenter built.
    return proxyProvidePresenter(module, contextProvider.get(), localizationManagerProvider.get(), schedulerProvider.get(), commaProvider.get());
  }

  public static HotelsReviewsPopUpFragmentModule_ProvidePresenterFactory create(
      HotelsReviewsPopUpFragmentModule module, Provider<Context> contextProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<CommaProvider> commaProvider) {
    return new HotelsReviewsPopUpFragmentModule_ProvidePresenterFactory(module, contextProvider, localizationManagerProvider, schedulerProvider, commaProvider);
  }

  public static HotelsReviewsPopUpFragmentPresenter proxyProvidePresenter(
      HotelsReviewsPopUpFragmentModule instance, Context context,
      LocalizationManager localizationManager, SchedulerProvider schedulerProvider,
      CommaProvider comma) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // returning null.
    return Preconditions.checkNotNull(instance.providePresenter(context, localizationManager, schedulerProvider, comma), "Cannot return null from a non-@Nullable @Provides method");
  }
}
