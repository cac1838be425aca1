/*
 * Assembles the widget's object graph: the builder collects an application component and a process
 * component, initialize wires factories for the alarm, preference, storage and price-loading
 * objects, and the inject methods push those objects into the widget provider, widget service and
 * update job. Most providers are wrapped in DoubleCheck, so each yields one shared instance for
 * the life of this component; the context, shared-preferences provider and localization manager
 * are instead read from the process component whenever asked. initialize runs in the constructor,
 * so every provider is ready before any inject or getter call.
 */
package net.brasaro.app.di.widget;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.android.widget.SkyscannerAppWidgetProvider;
import net.brasaro.android.widget.SkyscannerAppWidgetProvider_MembersInjector;
import net.brasaro.android.widget.WidgetUpdaterJob;
import net.brasaro.android.widget.WidgetUpdaterJob_MembersInjector;
import net.brasaro.app.application.component.ApplicationComponent;
import net.brasaro.app.di.process.ProcessComponent;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsDayViewDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsInspirationDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsTopDealsDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.builder.ExploreCommonParamsBuilder;
import net.brasaro.app.domain.common.deeplink.usecase.generator.builder.FlightsCommonParamsBuilder;
import net.brasaro.go.application.WidgetAnalyticsConfiguration;
import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.widget.WidgetDataManager;
import net.brasaro.go.widget.WidgetService;
import net.brasaro.go.widget.WidgetService_MembersInjector;
import net.brasaro.go.platform.flights.configuration.ContractPassengerConfigurationProvider;
import net.brasaro.go.widget.converter.WidgetConfigConverter;
import net.brasaro.go.widget.manager.WidgetDataHandler;
import net.brasaro.go.widget.module.WidgetModule_ProvideWidgetDataHandlerFactory;

public final class DaggerWidgetComponent implements WidgetComponent {
  private Provider<AlarmManager> provideAlarmManagerProvider;

  private Provider<SharedPreferences> provideConfigSharedProvider;

  private Provider<SharedPreferences> provideDataSharedProvider;

  private Provider<WidgetConfigConverter> provideWidgetConfigConverterProvider;

  private Provider<WidgetDataManager> provideWidgetDataManagerProvider;

  /**
   * Kept so the inject methods can fetch the localization manager from it on each call.
   */
  private ProcessComponent processComponent;

  private Provider<AppWidgetManager> provideAppWidgetManagerProvider;

  private Provider<WidgetAnalyticsConfiguration> getWidgetAnalyticsConfigurationProvider;

  private ProcessContextProvider getContextProvider;

  private ProcessSharedPreferencesProvider getSharedPreferencesProvider;

  /**
   * Storage handed to the widget provider, built from the analytics configuration's file name and
   * key.
   */
  private Provider<Storage<String>> provideInitStringStorageProvider;

  private Provider<WidgetDataHandler> provideWidgetDataHandlerProvider;

  private DaggerWidgetComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Created first because the alarm manager, both preference files, the app widget manager and
    // the init storage all take it as input.
    this.getContextProvider = new ProcessContextProvider(builder.processComponent);
    // DoubleCheck computes the value on the first get and returns it afterwards, so the alarm
    // manager is looked up once per component.
    this.provideAlarmManagerProvider =
        DoubleCheck.provider(
            WidgetModule_ProvideAlarmManagerFactory.create(
                builder.widgetModule, getContextProvider));
    this.provideConfigSharedProvider =
        DoubleCheck.provider(
            WidgetModule_ProvideConfigSharedFactory.create(
                builder.widgetModule, getContextProvider));
    this.provideDataSharedProvider =
        DoubleCheck.provider(
            WidgetModule_ProvideDataSharedFactory.create(builder.widgetModule, getContextProvider));
    this.provideWidgetConfigConverterProvider =
        DoubleCheck.provider(WidgetModule_ProvideWidgetConfigConverterFactory.create(builder.widgetModule));
    // Depends on the two preference providers and the converter above, so it must be assigned
    // after them; all three are cached, so the manager receives the same preference objects each
    // time it is built.
    this.provideWidgetDataManagerProvider =
        DoubleCheck.provider(
            WidgetModule_ProvideWidgetDataManagerFactory.create(
                builder.widgetModule,
                provideConfigSharedProvider,
                provideDataSharedProvider,
                provideWidgetConfigConverterProvider));
    // Must be set before the data handler wiring below: a bound method reference such as
    // processComponent::getLocalizationManager captures its receiver when created and throws a
    // NullPointerException if that receiver is null.
    this.processComponent = builder.processComponent;
    this.provideAppWidgetManagerProvider =
        DoubleCheck.provider(
            WidgetModule_ProvideAppWidgetManagerFactory.create(
                builder.widgetModule, getContextProvider));
    this.getSharedPreferencesProvider = new ProcessSharedPreferencesProvider(builder.processComponent);
    this.getWidgetAnalyticsConfigurationProvider = DoubleCheck.provider(WidgetModule_GetWidgetAnalyticsConfigurationFactory.create(builder.widgetModule));
    // Uses the context, shared-preferences provider and analytics configuration; the configuration
    // is cached, so the storage's file name and key come from one configuration instance.
    this.provideInitStringStorageProvider = DoubleCheck.provider(WidgetModule_ProvideInitStringStorageFactory.create(builder.widgetModule, getContextProvider, getSharedPreferencesProvider, getWidgetAnalyticsConfigurationProvider));
    // The prices come from the app graph's flights client, itinerary util and passengers, with the
    // process component's localization manager.
    final ApplicationComponent app = builder.applicationComponent;
    // Cached, so the inspiration and top-deals generators below share one
    // ExploreCommonParamsBuilder.
    final Provider<ExploreCommonParamsBuilder> exploreCommonParamsBuilderProvider = DoubleCheck.provider(ExploreCommonParamsBuilder::new);
    // The handler factory receives suppliers rather than objects; the app-component references
    // call into that component whenever asked, and each generator lambda builds a new generator
    // per call, the day-view one wrapping a fresh FlightsCommonParamsBuilder around the app's
    // passenger configuration.
    this.provideWidgetDataHandlerProvider = DoubleCheck.provider(WidgetModule_ProvideWidgetDataHandlerFactory.create(builder.widgetDataModule,
        app::getFlightsClient, processComponent::getLocalizationManager, app::getItineraryUtil,
        () -> new FlightsInspirationDeeplinkGenerator(exploreCommonParamsBuilderProvider.get()),
        () -> new FlightsTopDealsDeeplinkGenerator(exploreCommonParamsBuilderProvider.get()),
        () -> new FlightsDayViewDeeplinkGenerator(new FlightsCommonParamsBuilder(new ContractPassengerConfigurationProvider(app.passengerConfigurationProvider())))));
  }

  @Override
  public void inject(SkyscannerAppWidgetProvider skyscannerAppWidgetProvider) {
    injectSkyscannerAppWidgetProvider(skyscannerAppWidgetProvider);
  }

  @Override
  public void inject(WidgetService widgetService) {
    injectWidgetService(widgetService);
  }

  @Override
  public void inject(WidgetUpdaterJob widgetUpdaterJob) {
    injectWidgetUpdaterJob(widgetUpdaterJob);
  }

  @Override
  public WidgetDataManager getWidgetDataManager() {
    // Returns the cached manager, the same instance injected into the widget provider, service and
    // update job.
    return provideWidgetDataManagerProvider.get();
  }

  @Override
  public WidgetDataHandler getWidgetDataHandler() {
    return provideWidgetDataHandlerProvider.get();
  }

  /**
   * Four members come from cached providers, while the localization manager is fetched anew from
   * the process component and a null from it throws.
   */
  private SkyscannerAppWidgetProvider injectSkyscannerAppWidgetProvider(
      SkyscannerAppWidgetProvider instance) {
    SkyscannerAppWidgetProvider_MembersInjector.injectAlarmManager(instance, provideAlarmManagerProvider.get());
    SkyscannerAppWidgetProvider_MembersInjector.injectWidgetDataManager(instance, provideWidgetDataManagerProvider.get());
    SkyscannerAppWidgetProvider_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(processComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    SkyscannerAppWidgetProvider_MembersInjector.injectAppWidgetManager(instance, provideAppWidgetManagerProvider.get());
    SkyscannerAppWidgetProvider_MembersInjector.injectStorage(instance, provideInitStringStorageProvider.get());
    return instance;
  }

  private WidgetService injectWidgetService(WidgetService instance) {
    WidgetService_MembersInjector.injectWidgetDataManager(instance, provideWidgetDataManagerProvider.get());
    return instance;
  }

  /**
   * Gets the same cached data manager and app widget manager as the widget provider, plus a
   * freshly read localization manager.
   */
  private WidgetUpdaterJob injectWidgetUpdaterJob(WidgetUpdaterJob instance) {
    WidgetUpdaterJob_MembersInjector.injectWidgetDataManager(instance, provideWidgetDataManagerProvider.get());
    WidgetUpdaterJob_MembersInjector.injectAppWidgetManager(instance, provideAppWidgetManagerProvider.get());
    WidgetUpdaterJob_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(processComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ProcessComponent processComponent;

    private WidgetModule widgetModule;

    private net.brasaro.go.widget.module.WidgetModule widgetDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * No setter exists for either widget module, so build creates new ones; both components must
     * be set, and the application component is checked first, so with neither set the exception
     * names ApplicationComponent.
     */
    public WidgetComponent build() {
      if (widgetModule == null) {
        this.widgetModule = new WidgetModule();
      }
      if (widgetDataModule == null) {
        this.widgetDataModule = new net.brasaro.go.widget.module.WidgetModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      if (processComponent == null) {
        throw new IllegalStateException(ProcessComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWidgetComponent(this);
    }

    public Builder processComponent(ProcessComponent processComponent) {
      // checkNotNull rejects null at once, so build's null check only catches a setter that was
      // never called.
      this.processComponent = Preconditions.checkNotNull(processComponent);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the process component's context accessor to Provider so factories can take it; it holds
   * no value, so each get calls getContext again and throws if that returns null.
   */
  private static class ProcessContextProvider implements Provider<Context> {
    private final ProcessComponent processComponent;

    ProcessContextProvider(ProcessComponent processComponent) {
      this.processComponent = processComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(processComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for the shared-preferences provider; cached consumers such as the init storage
   * read it only once.
   */
  private static class ProcessSharedPreferencesProvider implements Provider<SharedPreferencesProvider> {
    private final ProcessComponent processComponent;

    ProcessSharedPreferencesProvider(ProcessComponent processComponent) {
      this.processComponent = processComponent;
    }

    @Override
    public SharedPreferencesProvider get() {
      return Preconditions.checkNotNull(processComponent.getSharedPreferencesProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
