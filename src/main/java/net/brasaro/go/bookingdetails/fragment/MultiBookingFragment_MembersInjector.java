/*
 * Fills the eight dependency fields of an already-built MultiBookingFragment from Dagger
 * providers. The constructor, reached through create, stores one Provider per dependency. Each
 * injectMembers call then asks every provider for a value in a fixed order and passes it to a
 * matching static setter that writes the fragment field directly. Each setter can also be called
 * alone to set just one field.
 */
package net.brasaro.go.bookingdetails.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.go.bookingdetails.presenter.MultiBookingPresenter;
import net.brasaro.go.bookingdetails.utils.PricingOptionUtil;
import net.brasaro.go.bookingdetails.utils.pqs.PqsInputSurveyNavigator;
import net.brasaro.go.bookingdetails.utils.pqs.PqsRatingDecoratorUtil;
import net.brasaro.go.bookingdetails.utils.pqs.ShowPqsDecisionEngine;
import net.brasaro.go.platform.customtabs.CustomTabsHandler;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

/**
 * Implementing Dagger's MembersInjector means this class fills fields on a fragment that some
 * other code has already created. It does not construct or own the fragment.
 */
public final class MultiBookingFragment_MembersInjector implements MembersInjector<MultiBookingFragment> {
  @Override
  public void injectMembers(MultiBookingFragment instance) {
    // get() runs on every injectMembers call, so a second call overwrites all eight fields.
    // Whether that yields new objects or shared ones depends on how each provider is scoped. The
    // presenter is requested first and the comma provider last, which matters only if a provider's
    // get has side effects.
    injectPresenter(instance, presenterProvider.get());
    injectAcgConfigurationRepository(instance, acgConfigurationRepositoryProvider.get());
    injectCustomTabsHandler(instance, customTabsHandlerProvider.get());
    injectShowPqsDecisionEngine(instance, showPqsDecisionEngineProvider.get());
    injectPqsRatingDecoratorUtil(instance, pqsRatingDecoratorUtilProvider.get());
    injectPricingOptionUtil(instance, pricingOptionUtilProvider.get());
    injectPqsInputSurveyNavigator(instance, pqsInputSurveyNavigatorProvider.get());
    injectCommaProvider(instance, commaProvider.get());
  }

  /**
   * The provider fields are final and set only in the constructor, so one injector always draws
   * from the same providers.
   */
  private final Provider<MultiBookingPresenter> presenterProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<CustomTabsHandler> customTabsHandlerProvider;

  private final Provider<ShowPqsDecisionEngine> showPqsDecisionEngineProvider;

  private final Provider<PqsRatingDecoratorUtil> pqsRatingDecoratorUtilProvider;

  private final Provider<PricingOptionUtil> pricingOptionUtilProvider;

  private final Provider<PqsInputSurveyNavigator> pqsInputSurveyNavigatorProvider;

  private final Provider<CommaProvider> commaProvider;

  public MultiBookingFragment_MembersInjector(Provider<MultiBookingPresenter> presenterProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<CustomTabsHandler> customTabsHandlerProvider,
      Provider<ShowPqsDecisionEngine> showPqsDecisionEngineProvider,
      Provider<PqsRatingDecoratorUtil> pqsRatingDecoratorUtilProvider,
      Provider<PricingOptionUtil> pricingOptionUtilProvider,
      Provider<PqsInputSurveyNavigator> pqsInputSurveyNavigatorProvider,
      Provider<CommaProvider> commaProvider) {
    // These asserts only run when the JVM has assertions enabled (-ea). Without that, a null
    // provider is stored silently and only fails with a NullPointerException at its get() call
    // inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert acgConfigurationRepositoryProvider != null;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    assert customTabsHandlerProvider != null;
    this.customTabsHandlerProvider = customTabsHandlerProvider;
    assert showPqsDecisionEngineProvider != null;
    this.showPqsDecisionEngineProvider = showPqsDecisionEngineProvider;
    assert pqsRatingDecoratorUtilProvider != null;
    this.pqsRatingDecoratorUtilProvider = pqsRatingDecoratorUtilProvider;
    assert pricingOptionUtilProvider != null;
    this.pricingOptionUtilProvider = pricingOptionUtilProvider;
    assert pqsInputSurveyNavigatorProvider != null;
    this.pqsInputSurveyNavigatorProvider = pqsInputSurveyNavigatorProvider;
    assert commaProvider != null;
    this.commaProvider = commaProvider;
  }

  /**
   * Returns the interface type rather than the concrete class. The arguments are passed straight
   * through, so their order must stay the same as the constructor's parameters.
   */
  public static MembersInjector<MultiBookingFragment> create(
      Provider<MultiBookingPresenter> presenterProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<CustomTabsHandler> customTabsHandlerProvider,
      Provider<ShowPqsDecisionEngine> showPqsDecisionEngineProvider,
      Provider<PqsRatingDecoratorUtil> pqsRatingDecoratorUtilProvider,
      Provider<PricingOptionUtil> pricingOptionUtilProvider,
      Provider<PqsInputSurveyNavigator> pqsInputSurveyNavigatorProvider,
      Provider<CommaProvider> commaProvider) {
    return new MultiBookingFragment_MembersInjector(presenterProvider, acgConfigurationRepositoryProvider, customTabsHandlerProvider, showPqsDecisionEngineProvider, pqsRatingDecoratorUtilProvider, pricingOptionUtilProvider, pqsInputSurveyNavigatorProvider, commaProvider);
  }

  /**
   * Each static setter assigns the field directly, so the fragment field must be visible from this
   * package. There is no null check: passing null stores null and replaces any earlier value.
   */
  public static void injectPresenter(MultiBookingFragment instance,
      MultiBookingPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Works like injectPresenter, but for the configuration repository field.
   */
  public static void injectAcgConfigurationRepository(MultiBookingFragment instance,
      ACGConfigurationRepository acgConfigurationRepository) {
    instance.acgConfigurationRepository = acgConfigurationRepository;
  }

  public static void injectCustomTabsHandler(MultiBookingFragment instance,
      CustomTabsHandler customTabsHandler) {
    instance.customTabsHandler = customTabsHandler;
  }

  /**
   * Same direct assignment, for the decision-engine field. injectMembers calls it fourth, after
   * the custom tabs handler has been set.
   */
  public static void injectShowPqsDecisionEngine(MultiBookingFragment instance,
      ShowPqsDecisionEngine showPqsDecisionEngine) {
    instance.showPqsDecisionEngine = showPqsDecisionEngine;
  }

  public static void injectPqsRatingDecoratorUtil(MultiBookingFragment instance,
      PqsRatingDecoratorUtil pqsRatingDecoratorUtil) {
    instance.pqsRatingDecoratorUtil = pqsRatingDecoratorUtil;
  }

  public static void injectPricingOptionUtil(MultiBookingFragment instance,
      PricingOptionUtil pricingOptionUtil) {
    instance.pricingOptionUtil = pricingOptionUtil;
  }

  public static void injectPqsInputSurveyNavigator(MultiBookingFragment instance,
      PqsInputSurveyNavigator pqsInputSurveyNavigator) {
    instance.pqsInputSurveyNavigator = pqsInputSurveyNavigator;
  }

  /**
   * The last setter that injectMembers calls. Once it returns, all eight fields hold values from
   * the providers.
   */
  public static void injectCommaProvider(MultiBookingFragment instance,
      CommaProvider commaProvider) {
    instance.commaProvider = commaProvider;
  }
}
