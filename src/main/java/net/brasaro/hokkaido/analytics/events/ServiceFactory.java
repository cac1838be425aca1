/*
 * Assembles an ActionEventSender from a MiniEventsLogger, a ViewMapper and a CompareActionMapper,
 * the type that ControllerFactory builds. get() resolves the three providers in that order and
 * passes them to newInstance(), which calls the ActionEventSender constructor. Each call yields a
 * new sender, and resolving actionMapperProvider may in turn construct a CompareActionMapper with
 * all eleven of its collaborators.
 */
package net.brasaro.hokkaido.analytics.events;

import javax.inject.Provider;

import net.brasaro.hokkaido.analytics.compare.mapper.CompareActionMapper;
import net.brasaro.hokkaido.analytics.compare.view.ViewMapper;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class ServiceFactory implements dagger.internal.Factory<ActionEventSender> {
  private final Provider<MiniEventsLogger> loggerProvider;

  private final Provider<ViewMapper> viewMapperProvider;

  private final Provider<CompareActionMapper> actionMapperProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public ServiceFactory(Provider<MiniEventsLogger> loggerProvider,
      Provider<ViewMapper> viewMapperProvider, Provider<CompareActionMapper> actionMapperProvider) {
    this.loggerProvider = loggerProvider;
    this.viewMapperProvider = viewMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
  }

  public static ServiceFactory create(Provider<MiniEventsLogger> loggerProvider,
      Provider<ViewMapper> viewMapperProvider, Provider<CompareActionMapper> actionMapperProvider) {
    return new ServiceFactory(loggerProvider, viewMapperProvider, actionMapperProvider);
  }

  /**
   * Direct construction path; the arguments reach the ActionEventSender constructor in the same
   * order as the providers.
   */
  public static ActionEventSender newInstance(MiniEventsLogger logger,
      ViewMapper mapper, CompareActionMapper actionMapper) {
    return new ActionEventSender(logger, mapper, actionMapper);
  }

  @Override
  public ActionEventSender get() {
    return newInstance(loggerProvider.get(), viewMapperProvider.get(), actionMapperProvider.get());
  }
}
