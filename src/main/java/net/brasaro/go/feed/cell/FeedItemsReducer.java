/*
 * Merges two load results by appending the second result's loaded and failed resources onto the
 * first, then returning the first. As the reduce step, it leaves the first result of a batch
 * holding the whole batch, changed in place.
 */
package net.brasaro.go.feed.cell;

import io.reactivex.functions.BiFunction;

import net.brasaro.go.inspiration.resources.LoadedInspirationFeedResourcesResult;

public final class FeedItemsReducer implements BiFunction<LoadedInspirationFeedResourcesResult, LoadedInspirationFeedResourcesResult, LoadedInspirationFeedResourcesResult> {
    public static final FeedItemsReducer INSTANCE = new FeedItemsReducer();

    private FeedItemsReducer() {
    }


    @Override
    public final LoadedInspirationFeedResourcesResult apply(LoadedInspirationFeedResourcesResult dest, LoadedInspirationFeedResourcesResult source) throws Exception {
        dest.getLoadedResources().addAll(source.getLoadedResources());
        dest.getFailedResources().addAll(source.getFailedResources());
        return dest;
    }
}
