/*
 * Lets a host component hand out the factory that builds the inspiration feed's injection graph.
 */
package net.brasaro.go.inspiration.di;

public interface FeedComponentProvider {
    InspirationFeedViewPresenter.Factory getComponentFactory();
}
