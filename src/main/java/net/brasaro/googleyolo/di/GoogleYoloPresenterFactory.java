/*
 * Dagger factory that produces a GoogleYoloActionLogger by passing a MiniEventsLogger, an
 * ActionUserContextMapper and a GoogleYoloNavigationParam to
 * GoogleYoloTrackerFactory.INSTANCE.createActionLogger. The three providers are stored at
 * construction. get() reads them in the order logger, mapper, param and feeds them to the static
 * method, which rejects a null result before returning it.
 */
package net.brasaro.googleyolo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.googleyolo.state.ActionUserContextMapper;
import net.brasaro.googleyolo.state.GoogleYoloActionLogger;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.navigation.param.googleyolo.GoogleYoloNavigationParam;

/**
 * Factory to create a {GoogleYoloActionLogger}
 */
public final class GoogleYoloPresenterFactory implements Factory<GoogleYoloActionLogger> {

  private final Provider<MiniEventsLogger> loggerProvider;
  private final Provider<ActionUserContextMapper> stateProvider;
  private final Provider<GoogleYoloNavigationParam> paramProvider;

  public GoogleYoloPresenterFactory(
      Provider<MiniEventsLogger> loggerProvider,
      Provider<ActionUserContextMapper> stateProvider,
      Provider<GoogleYoloNavigationParam> paramProvider) {
    this.loggerProvider = loggerProvider;
    this.stateProvider = stateProvider;
    this.paramProvider = paramProvider;
  }

  public static GoogleYoloPresenterFactory create(
      Provider<MiniEventsLogger> loggerProvider,
      Provider<ActionUserContextMapper> stateProvider,
      Provider<GoogleYoloNavigationParam> paramProvider) {
    return new GoogleYoloPresenterFactory(loggerProvider, stateProvider, paramProvider);
  }

  /**
   * Can be called without a factory instance, using arguments that are already resolved; get() is
   * exactly this call, fed from the three providers.
   */
  public static GoogleYoloActionLogger providePresenter(
      MiniEventsLogger logger,
      ActionUserContextMapper store,
      GoogleYoloNavigationParam param) {
    GoogleYoloActionLogger actionLogger = GoogleYoloTrackerFactory.INSTANCE.createActionLogger(logger, store, param);
    // A null logger throws a NullPointerException here rather than surfacing later where it is
    // injected.
    Preconditions.checkNotNullFromProvides(actionLogger);
    return actionLogger;
  }

  @Override
  public GoogleYoloActionLogger get() {
    return providePresenter(loggerProvider.get(), stateProvider.get(), paramProvider.get());
  }
}
