/*
 * Feed item subtype that declares no fields or members of its own.
 */
package net.brasaro.go.inspiration.actions

class NoOpAction : FeedItem()
