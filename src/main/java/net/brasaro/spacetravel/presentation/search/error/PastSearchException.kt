package net.brasaro.spacetravel.presentation.search.error

/**
 * For searches in the past
 */
class PastSearchException : IllegalStateException()
