package net.brasaro.themedhotels.widget.repository;

import net.brasaro.themedhotels.widget.viewmodel.ViewState.WidgetType;

// Maps WidgetType constants to the case indices of a switch statement
public final class WidgetTypeSwitchMap {
    public static final int[] $SwitchMap$net$skyscanner$themedhotels$widget$model$WidgetType = new int[WidgetType.values().length];

    static {
        // Other constants keep the array default 0, which is not used as a case index here.
        $SwitchMap$net$skyscanner$themedhotels$widget$model$WidgetType[WidgetType.DOMESTIC.ordinal()] = 1;
    }
}
