/*
 * A Dagger factory for TextWithIllustrationMessageWidgetMapper, which needs no dependencies.
 * create() returns one shared factory, made by the holder class on first use, while get() and
 * newInstance() build a new mapper on every call.
 */
package net.brasaro.go.sdk.flightssdk.internal.util;

import dagger.internal.Factory;

public final class PluginMessageBuilderFactory implements Factory<TextWithIllustrationMessageWidgetMapper> {
    @Override
    public TextWithIllustrationMessageWidgetMapper get() {
        return newInstance();
    }

    public static PluginMessageBuilderFactory create() {
        return PluginMessageBuilderFactory.InstanceHolder.INSTANCE;
    }

    public static TextWithIllustrationMessageWidgetMapper newInstance() {
        return new TextWithIllustrationMessageWidgetMapper();
    }

    private static final class InstanceHolder {
        private static final PluginMessageBuilderFactory INSTANCE = new PluginMessageBuilderFactory();
    }
}
