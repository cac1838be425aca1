/*
 * Dagger-style factory for ScoreComparator: create returns one shared factory, built lazily
 * through the holder class, while get and newInstance build a new comparator on each call.
 */
package net.brasaro.go.dayview.model.sortfilter;

import dagger.internal.Factory;

public final class DefaultSortFilterFactory implements Factory<ScoreComparator> {
    private static final class InstanceHolder {
        private static final DefaultSortFilterFactory INSTANCE = new DefaultSortFilterFactory();
    }

    public static DefaultSortFilterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ScoreComparator newInstance() {
        return new ScoreComparator();
    }

    @Override
    public ScoreComparator get() {
        return newInstance();
    }
}
