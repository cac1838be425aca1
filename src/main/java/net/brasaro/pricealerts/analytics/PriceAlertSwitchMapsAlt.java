/*
 * Builds five ordinal-indexed int tables for the tracker enums. Each listed constant gets a case
 * number from 1 upward, and other slots stay 0. Only the source-screen table is created at its
 * declaration. The static block fills it, then creates and fills the action, dialog outcome, UI
 * element and onboarding tables in that order. Those four use the same numbers as
 * PriceAlertSwitchMaps, but the screen numbers differ, so the two classes' screen tables cannot
 * stand in for each other.
 */
package net.brasaro.pricealerts.analytics;

import net.brasaro.pricealerts.tracking.PriceAlertTracker;

/**
 * Ordinal lookup tables used by switches over the price alert event enums.
 */
public final class PriceAlertSwitchMapsAlt {
    /**
     * Its length equals the number of PriceAlertSource constants, so every ordinal is in range. A
     * source not listed below reads 0.
     */
    public static final int[] $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Screen = new int[PriceAlertTracker.PriceAlertSource.values().length];
    /**
     * Blank finals that the static block assigns exactly once, each before any of its entries is
     * written.
     */
    public static final int[] $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Action;
    public static final int[] $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$DialogState;
    public static final int[] $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement;
    public static final int[] $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$OnboardingState;

    static {
        // Home sources come first here, HOME 1 through HOME_RECENT_SEARCH_CELL 4, then the
        // day-view sources 5 to 7 and RECENT_SEARCHES 8. Example: FLIGHTS_DAY_VIEW reads 5 here
        // but 3 in PriceAlertSwitchMaps.
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Screen[PriceAlertTracker.PriceAlertSource.HOME.ordinal()] = 1;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Screen[PriceAlertTracker.PriceAlertSource.HOME_PRICE_ALERT_DIALOG.ordinal()] = 2;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Screen[PriceAlertTracker.PriceAlertSource.HOME_RECENT_SEARCHES_PRICE_ALERT_DIALOG.ordinal()] = 3;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Screen[PriceAlertTracker.PriceAlertSource.HOME_RECENT_SEARCH_CELL.ordinal()] = 4;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Screen[PriceAlertTracker.PriceAlertSource.FLIGHTS_DAY_VIEW.ordinal()] = 5;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Screen[PriceAlertTracker.PriceAlertSource.FLIGHTS_DAY_VIEW_PRICE_ALERT_DIALOG.ordinal()] = 6;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Screen[PriceAlertTracker.PriceAlertSource.FLIGHTS_DAY_VIEW_PRICE_ALERT_WIDGET.ordinal()] = 7;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Screen[PriceAlertTracker.PriceAlertSource.RECENT_SEARCHES.ordinal()] = 8;
        // The array is allocated just before its entries. Moving an entry above this line would
        // use an unassigned final and fail to compile.
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Action = new int[PriceAlertTracker.PriceAlertAction.values().length];
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Action[PriceAlertTracker.PriceAlertAction.CREATE.ordinal()] = 1;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Action[PriceAlertTracker.PriceAlertAction.CREATED.ordinal()] = 2;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Action[PriceAlertTracker.PriceAlertAction.REMOVE.ordinal()] = 3;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Action[PriceAlertTracker.PriceAlertAction.REMOVED.ordinal()] = 4;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Action[PriceAlertTracker.PriceAlertAction.CANCELLED.ordinal()] = 5;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Action[PriceAlertTracker.PriceAlertAction.REQUEST_LOGIN.ordinal()] = 6;
        // ACCEPTED 1, CANCELLED 2, OPENED 3. Index this table only with PriceAlertDialogOutcome
        // ordinals, since the other enums' ordinals do not line up with it even where constant
        // names match.
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$DialogState = new int[PriceAlertTracker.PriceAlertDialogOutcome.values().length];
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$DialogState[PriceAlertTracker.PriceAlertDialogOutcome.ACCEPTED.ordinal()] = 1;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$DialogState[PriceAlertTracker.PriceAlertDialogOutcome.CANCELLED.ordinal()] = 2;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$DialogState[PriceAlertTracker.PriceAlertDialogOutcome.OPENED.ordinal()] = 3;
        // Fourteen elements are numbered 1 to 14 in listing order. Any further element constant
        // keeps 0 and matches no case.
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement = new int[PriceAlertTracker.PriceAlertElement.values().length];
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement[PriceAlertTracker.PriceAlertElement.UNSET_PRICE_ALERT_ITEM.ordinal()] = 1;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement[PriceAlertTracker.PriceAlertElement.PRICE_ALERT_BUTTON.ordinal()] = 2;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement[PriceAlertTracker.PriceAlertElement.REMOVE_PRICE_ALERT_BUTTON.ordinal()] = 3;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement[PriceAlertTracker.PriceAlertElement.PRICE_ALERT_MENU.ordinal()] = 4;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement[PriceAlertTracker.PriceAlertElement.ACCEPT_BUTTON.ordinal()] = 5;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement[PriceAlertTracker.PriceAlertElement.CANCEL_BUTTON.ordinal()] = 6;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement[PriceAlertTracker.PriceAlertElement.DIRECT_ONLY_SWITCH.ordinal()] = 7;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement[PriceAlertTracker.PriceAlertElement.FILTERS_ENABLED_SWITCH.ordinal()] = 8;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement[PriceAlertTracker.PriceAlertElement.TAP_OUT.ordinal()] = 9;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement[PriceAlertTracker.PriceAlertElement.EMPTY_HOLDER.ordinal()] = 10;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement[PriceAlertTracker.PriceAlertElement.DONE_BUTTON.ordinal()] = 11;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement[PriceAlertTracker.PriceAlertElement.EDIT_BUTTON.ordinal()] = 12;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement[PriceAlertTracker.PriceAlertElement.PRICE_ALERT_SWITCH_ON.ordinal()] = 13;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement[PriceAlertTracker.PriceAlertElement.PRICE_ALERT_SWITCH_OFF.ordinal()] = 14;
        // Onboarding states run from 1 to 3, with UNSET_ONBOARDING_STATE at 1. Looking up a null
        // state throws NullPointerException at ordinal() instead of reading 0.
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$OnboardingState = new int[PriceAlertTracker.OnboardingState.values().length];
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$OnboardingState[PriceAlertTracker.OnboardingState.UNSET_ONBOARDING_STATE.ordinal()] = 1;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$OnboardingState[PriceAlertTracker.OnboardingState.DISPLAYED.ordinal()] = 2;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$OnboardingState[PriceAlertTracker.OnboardingState.DISMISSED.ordinal()] = 3;
    }
}
