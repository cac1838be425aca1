/*
 * Builds the hotels map screen's object graph from a HotelsMapModule and a parent day view
 * component, both of which are required before build. The component constructor makes the params,
 * then the interactor, then the navigator and presenter, once per component. inject hands those
 * same instances to the activity together with a freshly made analytics helper.
 */
package net.brasaro.app.presentation.hotels.map.activity;

import dagger.internal.Preconditions;

import net.brasaro.app.di.hotels.map.HotelsMapModule;
import net.brasaro.app.presentation.hotels.map.interactor.HotelsMapInteractor;
import net.brasaro.app.presentation.hotels.map.param.HotelsMapParams;
import net.brasaro.app.presentation.hotels.map.presenter.HotelsMapPresenter;
import net.brasaro.go.attachments.hotels.platform.core.analytics.HotelsPlatformAnalyticsHelper_Factory;
import net.brasaro.go.attachments.hotels.results.di.HotelsAttachmentDayViewComponent;

/**
 * The hotels map screen's component, in the form of the generated ones: HotelsMapModule over the
 * hotels day view graph. One interactor and presenter per component, so per screen.
 */
public final class HotelsMapComponentBuilder {
  private HotelsMapModule hotelsMapModule;

  /**
   * Source of every dependency the module does not make itself: the map client, localization, the
   * navigation helper, the configuration repository, and the converter and transformer the
   * presenter and navigator take.
   */
  private HotelsAttachmentDayViewComponent parentComponent;

  private HotelsMapComponentBuilder() {
  }

  public static HotelsMapComponentBuilder builder() {
    return new HotelsMapComponentBuilder();
  }

  public HotelsMapComponentBuilder hotelsMapModule(HotelsMapModule hotelsMapModule) {
    // A null module is rejected at once with a NullPointerException.
    this.hotelsMapModule = Preconditions.checkNotNull(hotelsMapModule);
    return this;
  }

  public HotelsMapComponentBuilder parentComponent(HotelsAttachmentDayViewComponent parentComponent) {
    this.parentComponent = Preconditions.checkNotNull(parentComponent);
    return this;
  }

  public HotelsMapActivity.HotelsMapComponent build() {
    // Each requirement throws IllegalStateException when its setter was never called.
    Preconditions.checkBuilderRequirement(hotelsMapModule, HotelsMapModule.class);
    Preconditions.checkBuilderRequirement(parentComponent, HotelsAttachmentDayViewComponent.class);
    return new Component(hotelsMapModule, parentComponent);
  }

  private static final class Component implements HotelsMapActivity.HotelsMapComponent {
    private final HotelsMapInteractor interactor;

    private final HotelsMapPresenter presenter;

    private final HotelsAttachmentDayViewComponent parent;

    private Component(HotelsMapModule module, HotelsAttachmentDayViewComponent parent) {
      this.parent = parent;
      // The params come from the module once, and the same object goes to both the interactor and
      // the presenter, so the two work from one instance.
      HotelsMapParams params = module.provideParams();
      this.interactor = module.provideInteractor(params,
          Preconditions.checkNotNullFromComponent(parent.getHotelsMapClient()),
          Preconditions.checkNotNullFromComponent(parent.getLocalizationManager()));
      // The presenter takes the interactor, so the interactor has to be made first.
      this.presenter = module.providePresenter(interactor,
          module.provideNavigator(Preconditions.checkNotNullFromComponent(parent.getNavigationHelper()),
              Preconditions.checkNotNullFromComponent(parent.getAcgConfigurationRepository()),
              Preconditions.checkNotNullFromComponent(parent.getHotelDBookDetailsTransformer())),
          Preconditions.checkNotNullFromComponent(parent.getHotelsMapParamsConverter()), params);
    }

    @Override
    public void inject(HotelsMapActivity activity) {
      HotelsMapActivity_MembersInjector.injectMapInteractor(activity, interactor);
      HotelsMapActivity_MembersInjector.injectPresenter(activity, presenter);
      // Unlike the interactor and presenter, a new analytics helper is made on each inject call.
      HotelsMapActivity_MembersInjector.injectHotelsPlatformAnalyticsHelper(activity,
          HotelsPlatformAnalyticsHelper_Factory.newInstance(parent.getLocalizationManager()));
    }
  }
}
