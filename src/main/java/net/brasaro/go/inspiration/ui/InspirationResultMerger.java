/*
 * Combines partial feed-loading results into a single one, as the reducer used by
 * InspirationFeedFragment.showResults. It keeps no state, so one shared instance is enough.
 */
package net.brasaro.go.inspiration.ui;

import io.reactivex.functions.BiFunction;

import net.brasaro.go.inspiration.resources.LoadedInspirationFeedResourcesResult;

// Merges the second partial result into the first one.
public final class InspirationResultMerger implements BiFunction<LoadedInspirationFeedResourcesResult, LoadedInspirationFeedResourcesResult, LoadedInspirationFeedResourcesResult> {

    /**
     * The shared instance passed to reduce; the private constructor below stops other instances.
     */
    public static final InspirationResultMerger INSTANCE = new InspirationResultMerger();

    private InspirationResultMerger() {}

    @Override
    public final LoadedInspirationFeedResourcesResult apply(LoadedInspirationFeedResourcesResult t1, LoadedInspirationFeedResourcesResult t2) throws Exception {
        // Works by mutating t1's lists in place, so they must be mutable. Merging {a} into {b}
        // with failure {c} leaves t1 holding loaded {a, b} and failed {c}.
        t1.getLoadedResources().addAll(t2.getLoadedResources());
        t1.getFailedResources().addAll(t2.getFailedResources());
        return t1;
    }
}
