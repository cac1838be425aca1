/*
 * Injects the five fields of ExploreWidgetView by direct assignment, so each target field must not
 * be private. injectMembers calls get() on every provider in turn and passes each result to its
 * static helper. The presenter comes first and the RtlManager last. The helpers let a component
 * set a single field without this class.
 */
package net.brasaro.go.explorewidget.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.domain.common.providers.LegacyNavigationHelper;
import net.brasaro.app.explore.home.widgets.analytics.ShortCutAnalyticsFactory;
import net.brasaro.shell.config.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.localization.rtl.RtlManager;

public final class ExploreWidgetViewMembersInjector implements MembersInjector<ExploreWidgetView> {
  private final Provider<ExploreWidgetPresenter> presenterProvider;

  private final Provider<ACGConfigurationManager> acgConfigurationManagerProvider;

  /**
   * Supplies the LegacyNavigationHelper that injectDomainService stores in navigationHelper.
   */
  private final Provider<LegacyNavigationHelper> domainProvider;

  /**
   * Supplies the ShortCutAnalyticsFactory that injectExperiments stores in
   * exploreShortCutAnalyticsGenerator.
   */
  private final Provider<ShortCutAnalyticsFactory> experimentsProvider;

  private final Provider<RtlManager> rtlManagerProvider;

  public ExploreWidgetViewMembersInjector(
      Provider<ExploreWidgetPresenter> presenterProvider,
      Provider<ACGConfigurationManager> acgConfigurationManagerProvider,
      Provider<LegacyNavigationHelper> domainProvider,
      Provider<ShortCutAnalyticsFactory> experimentsProvider,
      Provider<RtlManager> rtlManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.acgConfigurationManagerProvider = acgConfigurationManagerProvider;
    this.domainProvider = domainProvider;
    this.experimentsProvider = experimentsProvider;
    this.rtlManagerProvider = rtlManagerProvider;
  }

  @Override
  public void injectMembers(ExploreWidgetView instance) {
    // Providers are resolved one after another, so a provider that throws leaves the later fields
    // unset.
    injectPresenter(instance, presenterProvider.get());
    injectAcgConfigurationManager(instance, acgConfigurationManagerProvider.get());
    injectDomainService(instance, domainProvider.get());
    injectExperiments(instance, experimentsProvider.get());
    injectRtlManager(instance, rtlManagerProvider.get());
  }

  public static void injectAcgConfigurationManager(ExploreWidgetView instance,
      ACGConfigurationManager acgConfigurationManager) {
    instance.acgConfigurationManager = acgConfigurationManager;
  }

  public static void injectExperiments(ExploreWidgetView instance,
      ShortCutAnalyticsFactory experiments) {
    instance.exploreShortCutAnalyticsGenerator = experiments;
  }

  public static void injectDomainService(ExploreWidgetView instance,
      LegacyNavigationHelper domainService) {
    instance.navigationHelper = domainService;
  }

  public static void injectPresenter(ExploreWidgetView instance,
      ExploreWidgetPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRtlManager(ExploreWidgetView instance, RtlManager rtlManager) {
    instance.rtlManager = rtlManager;
  }
}
