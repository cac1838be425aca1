package net.brasaro.pricealerts.analytics;

import net.brasaro.pricealerts.events.PriceAlertEvents;

/**
 * Ordinal lookup tables used by switches over the price alert event enums.
 */
public final class PriceAlertSwitchMapsAlt {
    /**
     * Screen is sized at declaration here, unlike Action in PriceAlertSwitchMaps. Each table maps
     * an ordinal to a case number starting at 1, and every ordinal has a slot because the length
     * is values().length.
     */
    public static final int[] $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Screen = new int[PriceAlertEvents.Screen.values().length];
    /**
     * Assigned once in the static block, after the Screen entries are filled.
     */
    public static final int[] $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Action;
    public static final int[] $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$DialogState;
    public static final int[] $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement;
    public static final int[] $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$OnboardingState;

    static {
        // Screen numbering differs from PriceAlertSwitchMaps: HOME is 1 here and 2 there, and
        // RECENT_SEARCHES is 8 here and 1 there. The two Screen tables are not interchangeable.
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Screen[PriceAlertEvents.Screen.HOME.ordinal()] = 1;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Screen[PriceAlertEvents.Screen.HOME_PRICE_ALERT_DIALOG.ordinal()] = 2;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Screen[PriceAlertEvents.Screen.HOME_RECENT_SEARCHES_PRICE_ALERT_DIALOG.ordinal()] = 3;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Screen[PriceAlertEvents.Screen.HOME_RECENT_SEARCH_CELL.ordinal()] = 4;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Screen[PriceAlertEvents.Screen.FLIGHTS_DAY_VIEW.ordinal()] = 5;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Screen[PriceAlertEvents.Screen.FLIGHTS_DAY_VIEW_PRICE_ALERT_DIALOG.ordinal()] = 6;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Screen[PriceAlertEvents.Screen.FLIGHTS_DAY_VIEW_PRICE_ALERT_WIDGET.ordinal()] = 7;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Screen[PriceAlertEvents.Screen.RECENT_SEARCHES.ordinal()] = 8;
        // Action, DialogState, UiElement and OnboardingState use the same numbers as in
        // PriceAlertSwitchMaps; for example, REQUEST_LOGIN is 6 in both. Each switch should still
        // read its own class's table.
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Action = new int[PriceAlertEvents.Action.values().length];
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Action[PriceAlertEvents.Action.CREATE.ordinal()] = 1;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Action[PriceAlertEvents.Action.CREATED.ordinal()] = 2;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Action[PriceAlertEvents.Action.REMOVE.ordinal()] = 3;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Action[PriceAlertEvents.Action.REMOVED.ordinal()] = 4;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Action[PriceAlertEvents.Action.CANCELLED.ordinal()] = 5;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Action[PriceAlertEvents.Action.REQUEST_LOGIN.ordinal()] = 6;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$DialogState = new int[PriceAlertEvents.DialogState.values().length];
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$DialogState[PriceAlertEvents.DialogState.ACCEPTED.ordinal()] = 1;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$DialogState[PriceAlertEvents.DialogState.CANCELLED.ordinal()] = 2;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$DialogState[PriceAlertEvents.DialogState.OPENED.ordinal()] = 3;
        // Ordinals are taken at class initialization, so reordering UiElement keeps these entries
        // right. An added constant left out here reads as 0, which no numbered case uses.
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement = new int[PriceAlertEvents.UiElement.values().length];
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement[PriceAlertEvents.UiElement.UNSET_PRICE_ALERT_ITEM.ordinal()] = 1;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement[PriceAlertEvents.UiElement.PRICE_ALERT_BUTTON.ordinal()] = 2;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement[PriceAlertEvents.UiElement.REMOVE_PRICE_ALERT_BUTTON.ordinal()] = 3;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement[PriceAlertEvents.UiElement.PRICE_ALERT_MENU.ordinal()] = 4;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement[PriceAlertEvents.UiElement.ACCEPT_BUTTON.ordinal()] = 5;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement[PriceAlertEvents.UiElement.CANCEL_BUTTON.ordinal()] = 6;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement[PriceAlertEvents.UiElement.DIRECT_ONLY_SWITCH.ordinal()] = 7;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement[PriceAlertEvents.UiElement.FILTERS_ENABLED_SWITCH.ordinal()] = 8;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement[PriceAlertEvents.UiElement.TAP_OUT.ordinal()] = 9;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement[PriceAlertEvents.UiElement.EMPTY_HOLDER.ordinal()] = 10;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement[PriceAlertEvents.UiElement.DONE_BUTTON.ordinal()] = 11;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement[PriceAlertEvents.UiElement.EDIT_BUTTON.ordinal()] = 12;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement[PriceAlertEvents.UiElement.PRICE_ALERT_SWITCH_ON.ordinal()] = 13;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement[PriceAlertEvents.UiElement.PRICE_ALERT_SWITCH_OFF.ordinal()] = 14;
        // These are public mutable arrays: a write from outside this class changes which case
        // every switch using the table takes.
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$OnboardingState = new int[PriceAlertEvents.OnboardingState.values().length];
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$OnboardingState[PriceAlertEvents.OnboardingState.UNSET_ONBOARDING_STATE.ordinal()] = 1;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$OnboardingState[PriceAlertEvents.OnboardingState.DISPLAYED.ordinal()] = 2;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$OnboardingState[PriceAlertEvents.OnboardingState.DISMISSED.ordinal()] = 3;
    }
}
