/*
 * Fills the five @Inject fields of ProvidersFragment from providers given to the constructor.
 * injectMembers calls get() once on each provider and assigns the result through a static helper,
 * and each helper can also be called on its own. The fields are package-private, so this class has
 * to sit in the same package to assign them.
 */
package net.brasaro.go.bookingdetails.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.go.bookingdetails.presenter.ProvidersPage;
import net.brasaro.go.bookingdetails.utils.PricingOptionUtil;
import net.brasaro.go.bookingdetails.utils.pqs.PqsRatingDecoratorUtil;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class ProvidersFragment_MembersInjector implements MembersInjector<ProvidersFragment> {

  @Override
  public void injectMembers(ProvidersFragment instance) {
    // Each assignment is independent, so their order does not matter, and each call repeats all
    // five.
    injectPresenter(instance, presenterProvider.get());
    injectPricingOptionUtil(instance, pricingOptionUtilProvider.get());
    injectAcgConfigurationRepository(instance, acgConfigurationRepositoryProvider.get());
    injectPqsRatingDecoratorUtil(instance, pqsRatingDecoratorUtilProvider.get());
    injectCommaProvider(instance, commaProvider.get());
  }

  private Provider<ProvidersPage.Presenter> presenterProvider;
  private Provider<PricingOptionUtil> pricingOptionUtilProvider;
  private Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;
  private Provider<PqsRatingDecoratorUtil> pqsRatingDecoratorUtilProvider;
  private Provider<CommaProvider> commaProvider;

  public ProvidersFragment_MembersInjector(Provider<ProvidersPage.Presenter> presenterProvider,
      Provider<PricingOptionUtil> pricingOptionUtilProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<PqsRatingDecoratorUtil> pqsRatingDecoratorUtilProvider,
      Provider<CommaProvider> commaProvider) {
    // These checks only run when JVM assertions are enabled; when they are disabled, a null
    // provider is stored and fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert pricingOptionUtilProvider != null;
    this.pricingOptionUtilProvider = pricingOptionUtilProvider;
    assert acgConfigurationRepositoryProvider != null;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    assert pqsRatingDecoratorUtilProvider != null;
    this.pqsRatingDecoratorUtilProvider = pqsRatingDecoratorUtilProvider;
    assert commaProvider != null;
    this.commaProvider = commaProvider;
  }

  /**
   * Writes the field directly, so a test can supply a presenter without building the whole
   * injector.
   */
  public static void injectPresenter(
      ProvidersFragment instance, ProvidersPage.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPricingOptionUtil(
      ProvidersFragment instance, PricingOptionUtil pricingOptionUtil) {
    instance.pricingOptionUtil = pricingOptionUtil;
  }

  public static void injectAcgConfigurationRepository(
      ProvidersFragment instance,
      ACGConfigurationRepository acgConfigurationRepository) {
    instance.acgConfigurationRepository = acgConfigurationRepository;
  }

  public static void injectPqsRatingDecoratorUtil(
      ProvidersFragment instance,
      PqsRatingDecoratorUtil pqsRatingDecoratorUtil) {
    instance.pqsRatingDecoratorUtil = pqsRatingDecoratorUtil;
  }

  public static void injectCommaProvider(
      ProvidersFragment instance,
      CommaProvider commaProvider) {
    instance.commaProvider = commaProvider;
  }
}
