/*
 * Builds NoBrowserPresenter instances from the navigator and string resources of an AppComponent,
 * and puts one into a NoBrowserDialogFragment each time ActionListener.onAction is called with
 * that fragment. The nested builder must receive an AppComponent before build is called; build
 * then returns the component behind the ActionListener interface. Each onAction call creates a
 * fresh presenter, so two fragments never share one.
 */
package net.brasaro.shell.callbacks2;

import dagger.internal.Preconditions;

import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.component.AppComponent;
import net.brasaro.shell.system.navigation.ExternalNavigator;
import net.brasaro.shell.dialog.coordinator.CoordinatorMembersInjector;
import net.brasaro.shell.dialog.coordinator.NoBrowserDialogFragment;
import net.brasaro.shell.dialog.coordinator.NoBrowserPresenter;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CoordinatorComponentImpl implements ActionListener {
  // Source of the navigator and string resources. It is set once by the builder and is never null,
  // because setAppComponent rejects null.
  private final AppComponent appComponent;

  private CoordinatorComponentImpl(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static CoordinatorComponentBuilder builder() {
    return new CoordinatorComponentBuilder();
  }

  // Returns the same instance it was given; onAction ignores the result.
  private NoBrowserDialogFragment injectMembers(NoBrowserDialogFragment instance) {
    CoordinatorMembersInjector.injectDependencies(instance, createPresenter());
    return instance;
  }

  @Override
  public void onAction(NoBrowserDialogFragment instance) {
    injectMembers(instance);
  }

  // Throws if either getter of the app component returns null, before any presenter is built.
  public NoBrowserPresenter createPresenter() {
    ExternalNavigator navigator = appComponent.getNavigator();
    Preconditions.checkNotNullFromComponent(navigator);
    StringResources stringResources = appComponent.getStringResources();
    Preconditions.checkNotNullFromComponent(stringResources);
    return new NoBrowserPresenter(navigator, stringResources);
  }

  public static final class CoordinatorComponentBuilder {
    private AppComponent appComponent;

    private CoordinatorComponentBuilder() {
    }

    public CoordinatorComponentBuilder setAppComponent(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public ActionListener build() {
      // Throws if setAppComponent was never called, so no component is built without its
      // dependency.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CoordinatorComponentImpl(appComponent);
    }
  }
}
