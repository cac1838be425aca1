package net.brasaro.shell.minievents.internal;

import androidx.lifecycle.MethodCallsLogger;

public class SendingOrchestrator_LifecycleAdapter implements androidx.lifecycle.GeneratedAdapter {
  final SendingOrchestrator orchestrator;

  SendingOrchestrator_LifecycleAdapter(SendingOrchestrator orchestrator) {
    this.orchestrator = orchestrator;
  }

  /**
   * Only ON_START and ON_STOP reach the orchestrator. Calls with onAny set, and all other events,
   * do nothing.
   */
  @Override
  public void callMethods(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = (logger != null);
    if (onAny) {
      return;
    }
    if (event == androidx.lifecycle.Lifecycle.Event.ON_START) {
      // With a logger present, the call runs only if logger.approveCall returns true for this method name.
      // Without a logger it always runs.
      if (!hasLogger || logger.approveCall("onAppStart", 1)) {
        orchestrator.onAppStart();
      }
      return;
    }
    if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onBackground", 1)) {
        orchestrator.onBackground();
      }
    }
  }
}
