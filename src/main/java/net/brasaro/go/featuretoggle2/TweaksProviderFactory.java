/*
 * Dagger factory whose get and static create each build a new DefaultToggle, while the lazily
 * loaded holder class supplies one shared factory instance.
 */
package net.brasaro.go.featuretoggle2;

public final class TweaksProviderFactory
        implements dagger.internal.Factory<DefaultToggle> {
    public static TweaksProviderFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static DefaultToggle create() {
        return new DefaultToggle();
    }

    @Override
    public DefaultToggle get() {
        return create();
    }

    private static final class InstanceHolder {
        private static final TweaksProviderFactory INSTANCE = new TweaksProviderFactory();

    }
}
