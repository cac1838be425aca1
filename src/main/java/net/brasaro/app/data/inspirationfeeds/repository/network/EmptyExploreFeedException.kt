package net.brasaro.app.data.inspirationfeeds.repository.network

/**
 * Thrown when the explore feed service answers with no results; the cause holds the HTTP answer.
 */
class EmptyExploreFeedException(message: String, cause: Throwable) : Exception(message, cause)
