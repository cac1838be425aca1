/*
 * Holds five int tables for the tracker enums: action, dialog outcome, UI element, source screen
 * and onboarding state. Each table is indexed by a constant's ordinal() and holds a case number
 * counted from 1 in listing order. A switch can read table[value.ordinal()] and branch on that int
 * instead of on the enum. All five are filled once during class initialization. Slots for
 * constants not listed keep the array default 0, which matches none of the assigned numbers.
 */
package net.brasaro.pricealerts.analytics;

import net.brasaro.pricealerts.tracking.PriceAlertTracker;

/**
 * Ordinal lookup tables used by switches over the price alert event enums.
 */
public final class PriceAlertSwitchMaps {
    /**
     * Sized from values().length, so each action constant has a slot whether or not it is listed.
     * This table is created at its declaration, which runs before the static block that fills it.
     */
    public static final int[] $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Action = new int[PriceAlertTracker.PriceAlertAction.values().length];
    /**
     * The other four are blank finals, which the static block must assign exactly once. Each is
     * allocated before its entries are written, because touching one before assignment would not
     * compile.
     */
    public static final int[] $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$DialogState;
    public static final int[] $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$UiElement;
    public static final int[] $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Screen;
    public static final int[] $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$OnboardingState;

    static {
        // Example: looking up REQUEST_LOGIN reads the slot at REQUEST_LOGIN.ordinal() and gets 6.
        // The numbers follow the listing order here, not the ordinal order.
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Action[PriceAlertTracker.PriceAlertAction.CREATE.ordinal()] = 1;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Action[PriceAlertTracker.PriceAlertAction.CREATED.ordinal()] = 2;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Action[PriceAlertTracker.PriceAlertAction.REMOVE.ordinal()] = 3;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Action[PriceAlertTracker.PriceAlertAction.REMOVED.ordinal()] = 4;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Action[PriceAlertTracker.PriceAlertAction.CANCELLED.ordinal()] = 5;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Action[PriceAlertTracker.PriceAlertAction.REQUEST_LOGIN.ordinal()] = 6;
        // ACCEPTED, CANCELLED and OPENED map to 1, 2 and 3. This CANCELLED belongs to the dialog
        // enum, not the action enum, so each table may be indexed only with its own enum's
        // ordinals.
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$DialogState = new int[PriceAlertTracker.PriceAlertDialogOutcome.values().length];
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$DialogState[PriceAlertTracker.PriceAlertDialogOutcome.ACCEPTED.ordinal()] = 1;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$DialogState[PriceAlertTracker.PriceAlertDialogOutcome.CANCELLED.ordinal()] = 2;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$DialogState[PriceAlertTracker.PriceAlertDialogOutcome.OPENED.ordinal()] = 3;
        // A switch reading this table relies on these exact numbers. For example, PRICE_ALERT_MENU
        // must stay 4, or that element lands in another branch.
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
        // RECENT_SEARCHES gets 1 and HOME gets 2. PriceAlertSwitchMapsAlt numbers the same sources
        // in another order, so a screen case number only means something with the table it came
        // from.
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Screen = new int[PriceAlertTracker.PriceAlertSource.values().length];
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Screen[PriceAlertTracker.PriceAlertSource.RECENT_SEARCHES.ordinal()] = 1;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Screen[PriceAlertTracker.PriceAlertSource.HOME.ordinal()] = 2;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Screen[PriceAlertTracker.PriceAlertSource.FLIGHTS_DAY_VIEW.ordinal()] = 3;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Screen[PriceAlertTracker.PriceAlertSource.FLIGHTS_DAY_VIEW_PRICE_ALERT_DIALOG.ordinal()] = 4;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Screen[PriceAlertTracker.PriceAlertSource.FLIGHTS_DAY_VIEW_PRICE_ALERT_WIDGET.ordinal()] = 5;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Screen[PriceAlertTracker.PriceAlertSource.HOME_PRICE_ALERT_DIALOG.ordinal()] = 6;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Screen[PriceAlertTracker.PriceAlertSource.HOME_RECENT_SEARCHES_PRICE_ALERT_DIALOG.ordinal()] = 7;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$Screen[PriceAlertTracker.PriceAlertSource.HOME_RECENT_SEARCH_CELL.ordinal()] = 8;
        // Looking up a null enum value throws NullPointerException at ordinal() before any table
        // is read.
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$OnboardingState = new int[PriceAlertTracker.OnboardingState.values().length];
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$OnboardingState[PriceAlertTracker.OnboardingState.UNSET_ONBOARDING_STATE.ordinal()] = 1;
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$OnboardingState[PriceAlertTracker.OnboardingState.DISPLAYED.ordinal()] = 2;
        // UNSET_ONBOARDING_STATE is a listed constant and reads 1. That differs from an unlisted
        // constant, which reads 0.
        $SwitchMap$net$skyscanner$pricealerts$events$PriceAlertEvents$OnboardingState[PriceAlertTracker.OnboardingState.DISMISSED.ordinal()] = 3;
    }
}
