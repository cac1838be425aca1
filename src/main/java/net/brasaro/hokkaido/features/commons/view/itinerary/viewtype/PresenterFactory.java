/*
 * Supplies ViewTypeRegistry objects through one lazily created shared factory. get() builds a
 * fresh registry each time, so registries are never shared through this factory.
 */
package net.brasaro.hokkaido.features.commons.view.itinerary.viewtype;

public final class PresenterFactory implements dagger.internal.Factory<ViewTypeRegistry> {
    public static PresenterFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ViewTypeRegistry newInstance() {
        return new ViewTypeRegistry();
    }

    @Override
    public ViewTypeRegistry get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final PresenterFactory INSTANCE = new PresenterFactory();
    }
}
