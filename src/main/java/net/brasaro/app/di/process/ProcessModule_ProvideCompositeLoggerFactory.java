/*
 * Builds a CompositeLogger from ProcessModule out of a LogcatLogger and a LateInitLogger. The
 * factory keeps a Provider for each logger; get() passes them to provideInstance, which resolves
 * both and hands the concrete loggers to the proxy, where the module method receives them and a
 * null result is rejected.
 */
package net.brasaro.app.di.process;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.remote.logging.CompositeLogger;
import net.brasaro.shell.config.remote.logging.LateInitLogger;
import net.brasaro.shell.config.remote.logging.LogcatLogger;

public final class ProcessModule_ProvideCompositeLoggerFactory implements Factory<CompositeLogger> {
  private final ProcessModule module;

  private final Provider<LogcatLogger> logcatLoggerProvider;

  private final Provider<LateInitLogger> lateInitLoggerProvider;

  public ProcessModule_ProvideCompositeLoggerFactory(ProcessModule module,
      Provider<LogcatLogger> logcatLoggerProvider,
      Provider<LateInitLogger> lateInitLoggerProvider) {
    this.module = module;
    this.logcatLoggerProvider = logcatLoggerProvider;
    this.lateInitLoggerProvider = lateInitLoggerProvider;
  }

  @Override
  public CompositeLogger get() {
    return provideInstance(module, logcatLoggerProvider, lateInitLoggerProvider);
  }

  public static CompositeLogger provideInstance(ProcessModule module,
      Provider<LogcatLogger> logcatLoggerProvider,
      Provider<LateInitLogger> lateInitLoggerProvider) {
    // The LogcatLogger provider is resolved before the LateInitLogger provider, following Java's
    // left-to-right argument evaluation; both are resolved again on every call, so this factory
    // does not pin a particular logger instance.
    return proxyProvideCompositeLogger(module, logcatLoggerProvider.get(), lateInitLoggerProvider.get());
  }

  public static ProcessModule_ProvideCompositeLoggerFactory create(ProcessModule module,
      Provider<LogcatLogger> logcatLoggerProvider,
      Provider<LateInitLogger> lateInitLoggerProvider) {
    return new ProcessModule_ProvideCompositeLoggerFactory(module, logcatLoggerProvider, lateInitLoggerProvider);
  }

  public static CompositeLogger proxyProvideCompositeLogger(ProcessModule instance,
      LogcatLogger logcatLogger, LateInitLogger lateInitLogger) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCompositeLogger(logcatLogger, lateInitLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
