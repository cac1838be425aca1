/*
 * Exposes the SearchFragmentFactory returned by WidgetComponentFactory.createComponentProvider()
 * as a Dagger binding, asking the held module again on every get().
 */
package net.brasaro.hokkaido.di.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.hokkaido.contract.search.SearchFragmentFactory;

/**
 * This class will provide {@link SearchFragmentFactory} implementation.
 */
public final class ComponentProvider implements Factory<SearchFragmentFactory> {

    private final WidgetComponentFactory myApplication;

    public ComponentProvider(WidgetComponentFactory myApplication) {
        this.myApplication = myApplication;
    }

    public static SearchFragmentFactory provideComponent(WidgetComponentFactory myApplication) {
        SearchFragmentFactory component = myApplication.createComponentProvider();
        // Throws a NullPointerException if the module method returned null, so a null binding
        // fails here rather than where it is injected.
        Preconditions.checkNotNullFromProvides(component);
        return ((SearchFragmentFactory) (component));
    }

    @Override
    public SearchFragmentFactory get() {
        return provideComponent(myApplication);
    }
}
