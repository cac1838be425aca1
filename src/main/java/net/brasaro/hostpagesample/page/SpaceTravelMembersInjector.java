/*
 * Fills the two injected fields of a HostPageFragment: the space travel widget factory and the
 * ViewModelFactory. injectMembers takes one value from each provider and hands it to a static
 * setter that assigns the field directly.
 */
package net.brasaro.hostpagesample.page;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.viewmodel.ViewModelFactory;
import net.brasaro.spacetravel.contract.widget.SpaceTravelWidgetFactory;

public final class SpaceTravelMembersInjector
    implements MembersInjector<HostPageFragment> {
  private final Provider<ViewModelFactory> shellProvider;

  private final Provider<SpaceTravelWidgetFactory> spaceTravelProvider;

  public SpaceTravelMembersInjector(Provider<ViewModelFactory> shellProvider,
      Provider<SpaceTravelWidgetFactory> spaceTravelProvider) {
    this.shellProvider = shellProvider;
    this.spaceTravelProvider = spaceTravelProvider;
  }

  @Override
  public void injectMembers(HostPageFragment instance) {
    // The space travel factory is set before the view model factory, the reverse of the
    // constructor's parameter order. If a provider throws, any field after it stays unset.
    injectSpaceTravel(instance, spaceTravelProvider.get());
    injectShellTracker(instance, shellProvider.get());
  }

  public static void injectSpaceTravel(HostPageFragment instance,
      SpaceTravelWidgetFactory widgetFragmentFactory) {
    instance.spaceTravelWidgetFragmentFactory = widgetFragmentFactory;
  }

  /**
   * shellProvider is the source of this ViewModelFactory, which lands in the viewModelFactory
   * field.
   */
  public static void injectShellTracker(HostPageFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
