/*
 * Component that injects presenters into the sort/filter views through the SortFilterViewVisitor
 * callbacks. A view hands itself to the matching on...View method, which sets its presenter. The
 * combined airlines-and-airports container gets an AirlinesPresenter built from the module's logo
 * resolver and the app dependencies' locale provider and string resources. The separate airline
 * and airport views get new no-argument presenters. Nothing is cached, so every injection creates
 * its own presenter, and the Builder is the only way to obtain an instance.
 */
package net.brasaro.go.dayview.factories2;

import dagger.internal.Preconditions;

import net.brasaro.flights.legacy.dayview.injection.DayViewDependencies;
import net.brasaro.go.dayview.view.sortfilter.AirlinesAndAirportsViewContainer;
import net.brasaro.go.dayview.view.sortfilter.AirlinesAndAirportsViewContainerInjector;
import net.brasaro.go.dayview.view.sortfilter.AirlinesPresenter;
import net.brasaro.go.dayview.view.sortfilter.AirlinesView;
import net.brasaro.go.dayview.view.sortfilter.AirlinesViewInjector;
import net.brasaro.go.dayview.view.sortfilter.AirlineFilterPresenter;
import net.brasaro.go.dayview.view.sortfilter.AirportFilterPresenter;
import net.brasaro.go.dayview.view.sortfilter.AirportView;
import net.brasaro.go.dayview.view.sortfilter.AirportViewInjector;
import net.brasaro.go.dayview.view.sortfilter.airlinelogo.LogoUrlResolver;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class DayViewFilterComponent implements SortFilterViewVisitor {
  /**
   * Source of the LogoUrlResolver handed to AirlinesPresenter; the Builder substitutes a default
   * instance when none was set.
   */
  private final SortFilterViewProvider moduleInstance;

  /**
   * Supplies locale and string resources; the Builder requires this value.
   */
  private final DayViewDependencies appComponent;

  private DayViewFilterComponent(
      SortFilterViewProvider moduleInstance, DayViewDependencies appComponentParam) {
    this.appComponent = appComponentParam;
    this.moduleInstance = moduleInstance;
  }

  /**
   * Assembles a new AirlinesPresenter on every call. The logo resolver comes from
   * SortFilterViewFactory using the module. Locale and strings come from appComponent, and
   * checkNotNullFromComponent fails fast with an exception if either accessor returns null.
   */
  private AirlinesPresenter buildFilterPresenter() {
    LogoUrlResolver logoUrlResolver = SortFilterViewFactory.create(moduleInstance);
    ResourceLocaleProvider resourceLocaleProvider = appComponent.resourceLocaleProvider();
    Preconditions.checkNotNullFromComponent(resourceLocaleProvider);
    StringResources stringResources = appComponent.stringResources();
    Preconditions.checkNotNullFromComponent(stringResources);
    return new AirlinesPresenter(logoUrlResolver, resourceLocaleProvider, stringResources);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets the presenter and returns the same instance so the call can be chained;
   * onAirlinesAndAirportsView ignores the return value.
   */
  private AirlinesAndAirportsViewContainer injectIntoContainer(
      AirlinesAndAirportsViewContainer instance) {
    AirlinesAndAirportsViewContainerInjector.injectPresenter(instance, buildFilterPresenter());
    return instance;
  }

  /**
   * Each airlines view gets its own new AirlineFilterPresenter, with no shared state between
   * views.
   */
  private AirlinesView injectIntoAirlinesView(AirlinesView instance) {
    AirlinesViewInjector.injectPresenter(instance, new AirlineFilterPresenter());
    return instance;
  }

  /**
   * Each airport view gets its own new AirportFilterPresenter.
   */
  private AirportView injectIntoAirportView(AirportView instance) {
    AirportViewInjector.injectPresenter(instance, new AirportFilterPresenter());
    return instance;
  }

  @Override
  public void onAirportView(AirportView instance) {
    injectIntoAirportView(instance);
  }

  @Override
  public void onAirlinesView(AirlinesView instance) {
    injectIntoAirlinesView(instance);
  }

  @Override
  public void onAirlinesAndAirportsView(AirlinesAndAirportsViewContainer instance) {
    injectIntoContainer(instance);
  }

  /**
   * Collects the two inputs; setters may be called in any order before build().
   */
  public static final class Builder {
    private SortFilterViewProvider module;

    private DayViewDependencies appComponent;

    private Builder() {}

    /**
     * Rejects null at once instead of later at build time.
     */
    public Builder setModule(SortFilterViewProvider module) {
      Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    /**
     * Null is refused here, and omitting the call entirely makes build() throw.
     */
    public Builder setAppComponent(DayViewDependencies appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * The module is optional: if it is unset, a new SortFilterViewProvider is created.
     * appComponent is mandatory: checkBuilderRequirement throws IllegalStateException when it was
     * never set. The built object is returned as the visitor interface.
     */
    public SortFilterViewVisitor build() {
      if (module == null) {
        this.module = new SortFilterViewProvider();
      }
      Preconditions.checkBuilderRequirement(appComponent, DayViewDependencies.class);
      return new DayViewFilterComponent(module, appComponent);
    }
  }
}
