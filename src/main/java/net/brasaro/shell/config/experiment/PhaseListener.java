/*
 * Receives start and end notifications for each timed configuration phase.
 */
package net.brasaro.shell.config.experiment;

public interface PhaseListener {
    void onPhaseStart(ConfigPhase phase);
    void onPhaseEnd(ConfigPhase phase);
}
