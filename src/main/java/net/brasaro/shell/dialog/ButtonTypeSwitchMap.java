package net.brasaro.shell.dialog;

/**
 * Maps the ordinals of the dialog button enum to switch indexes.
 */
public final class ButtonTypeSwitchMap {
    /**
     * The array has one slot per enum value, and ordinals not assigned below keep the default 0.
     */
    public static final int[] BUTTON_SWITCH_MAP = new int[com.afollestad.materialdialogs.DialogAction.values().length];

    static {
        BUTTON_SWITCH_MAP[com.afollestad.materialdialogs.DialogAction.NEUTRAL.ordinal()] = 1;
        BUTTON_SWITCH_MAP[com.afollestad.materialdialogs.DialogAction.NEGATIVE.ordinal()] = 2;
        BUTTON_SWITCH_MAP[com.afollestad.materialdialogs.DialogAction.POSITIVE.ordinal()] = 3;
    }
}
