/*
 * Supplies a LogoUrlResolver from SortFilterViewProvider.getItemProvider through Dagger's Factory
 * interface, asking for it again on every get() and throwing NullPointerException if it returns
 * null.
 */
package net.brasaro.go.dayview.factories2;

import dagger.internal.Preconditions;

import net.brasaro.go.dayview.view.sortfilter.airlinelogo.LogoUrlResolver;

public final class SortFilterViewFactory implements dagger.internal.Factory<LogoUrlResolver> {
    private final SortFilterViewProvider sortFilterViewProvider;

    public SortFilterViewFactory(SortFilterViewProvider sortFilterViewProviderr) {
        this.sortFilterViewProvider = sortFilterViewProviderr;
    }

    /**
     * Unlike the create methods in the other files here, this one returns the resolver itself
     * rather than a new factory, and get() reuses it for the null-checked lookup.
     */
    public static LogoUrlResolver create(SortFilterViewProvider sortFilterViewProviderr) {
        LogoUrlResolver returnValue = sortFilterViewProviderr.getItemProvider();
        Preconditions.checkNotNullFromProvides(returnValue);
        return returnValue;
    }

    @Override
    public LogoUrlResolver get() {
        return create(sortFilterViewProvider);
    }
}
