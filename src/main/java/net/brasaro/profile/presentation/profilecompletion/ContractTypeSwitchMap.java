/*
 * Maps each ProfileAction ordinal to a case number: MARKETING_OPT_IN to 1, ADD_TRAVELLER_DETAILS
 * to 2, ADD_TRAVEL_PARTNER to 3, and any other action to the default 0.
 */
package net.brasaro.profile.presentation.profilecompletion;

import net.brasaro.profile.contract.ProfileAction;

public final class ContractTypeSwitchMap {
    /**
     * There is one slot per ProfileAction constant, so every ordinal indexes within bounds.
     */
    public static final int[] $SwitchMap$net$skyscanner$profile$contract$ProfileCompletionStep = new int[ProfileAction.values().length];

    static {
        $SwitchMap$net$skyscanner$profile$contract$ProfileCompletionStep[ProfileAction.MARKETING_OPT_IN.ordinal()] = 1;
        $SwitchMap$net$skyscanner$profile$contract$ProfileCompletionStep[ProfileAction.ADD_TRAVELLER_DETAILS.ordinal()] = 2;
        $SwitchMap$net$skyscanner$profile$contract$ProfileCompletionStep[ProfileAction.ADD_TRAVEL_PARTNER.ordinal()] = 3;
    }
}
