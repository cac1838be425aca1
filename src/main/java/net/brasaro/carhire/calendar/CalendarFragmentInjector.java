/*
 * Sets the two injected fields of CalendarFragmentBase. The providers are held from construction,
 * and injectMembers takes one value from each and writes it through the static setters.
 * CalendarDialogInjector reuses these setters for the same base-class fields.
 */
package net.brasaro.carhire.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.rtl.RtlManager;

public final class CalendarFragmentInjector implements MembersInjector<CalendarFragmentBase> {
  private final Provider<RtlManager> rtlManagerProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  public CalendarFragmentInjector(Provider<RtlManager> rtlManagerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.rtlManagerProvider = rtlManagerProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  /**
   * get() is called on each provider every time a fragment is injected, and the rtlManager is
   * written first.
   */
  @Override
  public void injectMembers(CalendarFragmentBase instance) {
    injectRtlManager(instance, rtlManagerProvider.get());
    injectAcgConfigurationRepository(instance, acgConfigurationRepositoryProvider.get());
  }

  /**
   * Public and static so subclass injectors in other classes can set this package-private field
   * directly.
   */
  public static void injectAcgConfigurationRepository(CalendarFragmentBase instance,
      ACGConfigurationRepository acgConfigurationRepository) {
    instance.acgConfigurationRepository = acgConfigurationRepository;
  }

  /**
   * rtlManager must be set before CalendarFragmentBase.onCreate builds the presenter with it.
   */
  public static void injectRtlManager(CalendarFragmentBase instance, RtlManager rtlManager) {
    instance.rtlManager = rtlManager;
  }
}
