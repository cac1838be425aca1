/*
 * Turns a star's state into a small case number, so code can branch on the state with an int
 * switch.
 */
package net.brasaro.backpack.starrating.state;

public final class StarRatingSwitchMap {
    /**
     * Indexed by ordinal: Empty, Half and Full get 1, 2 and 3, and any entry left unset keeps the
     * array default of 0.
     */
    public static final int[] $SwitchMap$net$skyscanner$backpack$starrating$state$Star$State = new int[Star.State.values().length];

    static {
        $SwitchMap$net$skyscanner$backpack$starrating$state$Star$State[Star.State.Empty.ordinal()] = 1;
        $SwitchMap$net$skyscanner$backpack$starrating$state$Star$State[Star.State.Half.ordinal()] = 2;
        $SwitchMap$net$skyscanner$backpack$starrating$state$Star$State[Star.State.Full.ordinal()] = 3;
    }
}
