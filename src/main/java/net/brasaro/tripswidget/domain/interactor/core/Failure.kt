package net.brasaro.tripswidget.domain.interactor.core

/**
 * Extends Exception so a failure can be thrown and caught like any other exception.
 */
sealed class Failure : Exception() {

    object NetworkConnection : Failure()
    object ServerError : Failure()
    object ClientError : Failure()

    /** * Extend this class for feature specific failures.*/abstract class FeatureFailure : Failure()
}
