package net.brasaro.go.feedback.dialog;

/**
 * Stores whether the user has seen and dismissed a version feedback dialog yet or not.
 */
public interface VersionFeedbackStore {

    void recordVersionFeedbackGiven();

    /**
     * Consulted before offering the version feedback dialog.
     */
    boolean shouldShowVersionFeedback();
}
