package net.brasaro.go.inspiration.actions;

/**
 * Represents entity that can be displayed in the feed
 */
public class FeedItem {
}
