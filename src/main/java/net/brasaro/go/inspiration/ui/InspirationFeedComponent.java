/*
 * Implements the trip-type dialog component interface and is built through its nested Builder. The
 * builder needs a FeedComponentProvider set before build() is called. setComponent rejects null at
 * once, and build() rejects a builder that was never given a provider.
 */
package net.brasaro.go.inspiration.ui;

import dagger.internal.Preconditions;

import net.brasaro.go.inspiration.di.FeedComponentProvider;

public final class InspirationFeedComponent implements TripTypeDialog.TripTypeComponent {

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Private, so instances can only come from Builder.build().
     */
    private InspirationFeedComponent(FeedComponentProvider feedComponentProvider) {}

    @Override
    public void accept(TripTypeDialog tripTypeDialog) {}

    public static final class Builder {
        private FeedComponentProvider feedComponentProvider;

        /**
         * Dagger throws IllegalStateException here if setComponent was never called, naming
         * FeedComponentProvider in the message.
         */
        public TripTypeDialog.TripTypeComponent build() {
            Preconditions.checkBuilderRequirement(feedComponentProvider, FeedComponentProvider.class);
            return new InspirationFeedComponent(feedComponentProvider);
        }

        public Builder setComponent(FeedComponentProvider component) {
            // A null argument fails right away with NullPointerException rather than later at
            // build().
            Preconditions.checkNotNull(component);
            feedComponentProvider = component;
            return this;
        }

        private Builder() {}
    }
}
