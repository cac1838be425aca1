/*
 * Directly assigns three fields of MyTravelDetailsFragment: navigation helper, ShieldsUp and ACG
 * configuration repository. Each setter is independent, applies no null check and overwrites the
 * previous value.
 */
package net.brasaro.app.presentation.mytravel.fragment;


import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.shieldsup.ShieldsUp;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class MyTravelDetailsFragment_MembersInjector {
  public static void injectNavigationHelper(MyTravelDetailsFragment instance, NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectShieldsUp(MyTravelDetailsFragment instance, ShieldsUp shieldsUp) {
    instance.shieldsUp = shieldsUp;
  }

  /**
   * The repository is the field this fragment has beyond the onboard and timeline fragments' pair.
   */
  public static void injectAcgConfigurationRepository(MyTravelDetailsFragment instance,
      ACGConfigurationRepository acgConfigurationRepository) {
    instance.acgConfigurationRepository = acgConfigurationRepository;
  }
}
