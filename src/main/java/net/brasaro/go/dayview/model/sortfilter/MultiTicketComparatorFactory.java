/*
 * Dagger factory for MultiTicketComparator, which has no dependencies: the holder class creates
 * one shared factory lazily on the first getInstance call, and get and newInstance each build a
 * new comparator.
 */
package net.brasaro.go.dayview.model.sortfilter;

import dagger.internal.Factory;

public final class MultiTicketComparatorFactory implements Factory<MultiTicketComparator> {
    private static final class InstanceHolder {
        private static final MultiTicketComparatorFactory INSTANCE = new MultiTicketComparatorFactory();
    }

    public static MultiTicketComparatorFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static MultiTicketComparator newInstance() {
        return new MultiTicketComparator();
    }

    @Override
    public MultiTicketComparator get() {
        return newInstance();
    }
}
