/*
 * Fills the @Inject fields of a MultiBookingFragment from eight providers. The constructor keeps
 * one provider per field, and injectMembers calls get on each provider once per injection and
 * stores the result through a static helper. Each helper writes one package-private field
 * directly, so it can also be used to set a single dependency without the rest.
 */
package net.brasaro.go.bookingdetails.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.fragment.launcher.FragmentLauncher;

import net.brasaro.go.bookingdetails.covid.FlexibleTicketsConfig;
import net.brasaro.go.bookingdetails.presenter.MultiBookingPresenter;
import net.brasaro.go.booking.PriceFormatter;
import net.brasaro.go.flights.booking.pqs.FareStarsRenderer;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler;

public final class MultiBookingFragmentMembersInjector implements MembersInjector<MultiBookingFragment> {
  /**
   * Supplies the fragment's presenter field; the helper injectController writes it.
   */
  private final Provider<MultiBookingPresenter> controllerProvider;

  /**
   * Supplies the acgConfigurationRepository field.
   */
  private final Provider<ACGConfigurationRepository> configurationRepositoryProvider;

  /**
   * Supplies the feedbackViewFactory field.
   */
  private final Provider<CustomTabsHandler> feedbackViewFactoryProvider;

  private final Provider<FareStarsRenderer> bookingOptionDependencyProvider;

  private final Provider<PriceFormatter> optionsFormatterProvider;

  /**
   * Supplies the FragmentLauncher stored in the field named injector.
   */
  private final Provider<FragmentLauncher> injectorProvider;

  private final Provider<CommaProvider> commaProviderProvider;

  /**
   * Supplies the FlexibleTicketsConfig that is stored in the field named priceFormatter, not a
   * PriceFormatter.
   */
  private final Provider<FlexibleTicketsConfig> priceFormatterProvider;

  public MultiBookingFragmentMembersInjector(Provider<MultiBookingPresenter> controllerProvider,
      Provider<ACGConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomTabsHandler> feedbackViewFactoryProvider,
      Provider<FareStarsRenderer> bookingOptionDependencyProvider,
      Provider<PriceFormatter> optionsFormatterProvider,
      Provider<FragmentLauncher> injectorProvider, Provider<CommaProvider> commaProviderProvider,
      Provider<FlexibleTicketsConfig> priceFormatterProvider) {
    this.controllerProvider = controllerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.feedbackViewFactoryProvider = feedbackViewFactoryProvider;
    this.bookingOptionDependencyProvider = bookingOptionDependencyProvider;
    this.optionsFormatterProvider = optionsFormatterProvider;
    this.injectorProvider = injectorProvider;
    this.commaProviderProvider = commaProviderProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  public static void injectConfigurationRepository(MultiBookingFragment instance,
      ACGConfigurationRepository configurationRepository) {
    // Direct field assignment works only because the field is package-private and this class is in
    // the same package.
    instance.acgConfigurationRepository = configurationRepository;
  }

  public static void injectCommaProvider(MultiBookingFragment instance,
      CommaProvider commaProvider) {
    instance.commaProvider = commaProvider;
  }

  public static void injectFeedbackViewFactory(MultiBookingFragment instance,
      CustomTabsHandler feedbackViewFactory) {
    instance.feedbackViewFactory = feedbackViewFactory;
  }

  public static void injectPriceFormatter(MultiBookingFragment instance,
      FlexibleTicketsConfig priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }

  /**
   * Sets the FragmentLauncher that resumeAnalytics uses.
   */
  public static void injectInjector(MultiBookingFragment instance, FragmentLauncher injector) {
    instance.injector = injector;
  }

  public static void injectBookingOptionDependency(MultiBookingFragment instance,
      FareStarsRenderer bookingOptionDependency) {
    instance.bookingOptionDependency = bookingOptionDependency;
  }

  public static void injectController(MultiBookingFragment instance,
      MultiBookingPresenter controller) {
    instance.presenter = controller;
  }

  public static void injectOptionsFormatter(MultiBookingFragment instance,
      PriceFormatter optionsFormatter) {
    instance.optionsFormatter = optionsFormatter;
  }

  @Override
  public void injectMembers(MultiBookingFragment instance) {
    // A fresh get per field, so the result depends on each provider's scoping; all eight fields
    // are set on every call.
    injectController(instance, controllerProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectFeedbackViewFactory(instance, feedbackViewFactoryProvider.get());
    injectBookingOptionDependency(instance, bookingOptionDependencyProvider.get());
    injectOptionsFormatter(instance, optionsFormatterProvider.get());
    injectInjector(instance, injectorProvider.get());
    injectCommaProvider(instance, commaProviderProvider.get());
    injectPriceFormatter(instance, priceFormatterProvider.get());
  }
}
