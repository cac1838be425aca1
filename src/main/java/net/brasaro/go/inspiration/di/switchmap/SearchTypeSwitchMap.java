package net.brasaro.go.inspiration.di.switchmap;

/**
 * This class is generated, please do not change by hand.
 * */
public final class SearchTypeSwitchMap {
    /**
     * The length follows SearchType.values(), so added constants are covered. Any constant other
     * than TRENDING keeps 0 and falls to the default branch.
     */
    public static final int[] $SwitchMap$net$skyscanner$app$entity$feed$model$SearchType = new int[net.brasaro.app.entity.inspirationfeed.model.InspirationFeedType.values().length];

    static {
        $SwitchMap$net$skyscanner$app$entity$feed$model$SearchType[net.brasaro.app.entity.inspirationfeed.model.InspirationFeedType.TRENDING.ordinal()] = 1;
    }
}
