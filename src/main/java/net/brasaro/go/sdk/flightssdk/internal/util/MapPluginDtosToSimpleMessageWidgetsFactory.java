/*
 * A Dagger factory for MapPluginDtosToSimpleMessageWidgets, built from three message widget
 * mappers: block text, non-clickable block text, and text with illustration. get() pulls one value
 * from each provider and passes them to the constructor in that fixed order. newInstance() and
 * create() take their arguments in the same order. Each of the three mapper types is also produced
 * by a no-argument factory in this package that builds a new mapper on every call.
 */
package net.brasaro.go.sdk.flightssdk.internal.util;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapPluginDtosToSimpleMessageWidgetsFactory implements Factory<MapPluginDtosToSimpleMessageWidgets> {
    private final Provider<BlockTextMessageWidgetMapper> blockTextMessageMapperProvider;
    private final Provider<BlockTextNonClickableMessageWidgetMapper> blockTextNonClickableMessageMapperProvider;
    private final Provider<TextWithIllustrationMessageWidgetMapper> textWithIllustrationMessageMapperProvider;

    public MapPluginDtosToSimpleMessageWidgetsFactory(Provider<BlockTextMessageWidgetMapper> blockTextMessageMapperProvider, Provider<BlockTextNonClickableMessageWidgetMapper> blockTextNonClickableMessageMapperProvider, Provider<TextWithIllustrationMessageWidgetMapper> textWithIllustrationMessageMapperProvider) {
        this.blockTextMessageMapperProvider = blockTextMessageMapperProvider;
        this.blockTextNonClickableMessageMapperProvider = blockTextNonClickableMessageMapperProvider;
        this.textWithIllustrationMessageMapperProvider = textWithIllustrationMessageMapperProvider;
    }

    @Override
    public MapPluginDtosToSimpleMessageWidgets get() {
        // All three providers are queried on every call, so each widget mapper gets whatever
        // instances they hand out at that moment.
        return newInstance(this.blockTextMessageMapperProvider.get(), this.blockTextNonClickableMessageMapperProvider.get(), this.textWithIllustrationMessageMapperProvider.get());
    }

    public static MapPluginDtosToSimpleMessageWidgetsFactory create(Provider<BlockTextMessageWidgetMapper> blockTextMessageMapperProvider, Provider<BlockTextNonClickableMessageWidgetMapper> blockTextNonClickableMessageMapperProvider, Provider<TextWithIllustrationMessageWidgetMapper> textWithIllustrationMessageMapperProvider) {
        return new MapPluginDtosToSimpleMessageWidgetsFactory(blockTextMessageMapperProvider, blockTextNonClickableMessageMapperProvider, textWithIllustrationMessageMapperProvider);
    }

    /**
     * Builds the mapper directly when the three dependencies already exist, without going through
     * providers.
     */
    public static MapPluginDtosToSimpleMessageWidgets newInstance(BlockTextMessageWidgetMapper blockTextMessageMapper, BlockTextNonClickableMessageWidgetMapper blockTextNonClickableMessageMapper, TextWithIllustrationMessageWidgetMapper textWithIllustrationMessageMapper) {
        return new MapPluginDtosToSimpleMessageWidgets(blockTextMessageMapper, blockTextNonClickableMessageMapper, textWithIllustrationMessageMapper);
    }
}
