/*
 * Sets the fragment's presenter and fragmentFactory fields from the providers it was built with,
 * taking one value from each provider on every injectMembers call.
 */
package net.brasaro.go.fragment.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.presentation.globalnav.navigation.FragmentFactory;
import net.brasaro.go.presenter.widget.WidgetConfiguratorPresenter;

public final class WidgetConfiguratorFragment_MembersInjector implements MembersInjector<WidgetConfiguratorFragment> {
  @Override
  public void injectMembers(WidgetConfiguratorFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  private final Provider<WidgetConfiguratorPresenter> presenterProvider;

  private final Provider<FragmentFactory> fragmentFactoryProvider;

  public WidgetConfiguratorFragment_MembersInjector(
      Provider<WidgetConfiguratorPresenter> pPresenterProvider,
      Provider<FragmentFactory> pFragmentFactoryProvider) {
    // These asserts only run with JVM assertions enabled; otherwise a null provider fails later,
    // at injection time.
    assert pPresenterProvider != null;
    this.presenterProvider = pPresenterProvider;
    assert pFragmentFactoryProvider != null;
    this.fragmentFactoryProvider = pFragmentFactoryProvider;
  }

  /**
   * Writes the field directly, so the fragment's injected fields must stay non-private and in this
   * package.
   */
  public static void injectPresenter(WidgetConfiguratorFragment instance, WidgetConfiguratorPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFragmentFactory(WidgetConfiguratorFragment instance, FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }
}
