/*
 * Builds two ProfileAction lookup tables with identical contents, each turning an action's ordinal
 * into a case number. The three actions are read once into locals and reused to fill both tables,
 * so the two tables stay in step.
 */
package net.brasaro.profile.presentation.profilecompletion;

import net.brasaro.profile.contract.ProfileAction;

public final class ProfileCompletionSwitchMap {
    public static final int[] $SwitchMap$net$skyscanner$profile$contract$ProfileCompletionStep = new int[ProfileAction.values().length];
    /**
     * This final static field gets no value at its declaration; the static block assigns it
     * exactly once.
     */
    public static final int[] $SwitchMap$net$skyscanner$profile$contract$ProfileCompletionStep$;

    static {
        ProfileAction marketingOptIn = ProfileAction.MARKETING_OPT_IN;
        $SwitchMap$net$skyscanner$profile$contract$ProfileCompletionStep[marketingOptIn.ordinal()] = 1;
        ProfileAction addTravellerDetails = ProfileAction.ADD_TRAVELLER_DETAILS;
        $SwitchMap$net$skyscanner$profile$contract$ProfileCompletionStep[addTravellerDetails.ordinal()] = 2;
        ProfileAction addTravelPartner = ProfileAction.ADD_TRAVEL_PARTNER;
        $SwitchMap$net$skyscanner$profile$contract$ProfileCompletionStep[addTravelPartner.ordinal()] = 3;
        // Allocated only after the first table is filled, with one slot per constant. An unlisted
        // action reads 0, and ADD_TRAVEL_PARTNER gives 3 in both tables.
        $SwitchMap$net$skyscanner$profile$contract$ProfileCompletionStep$ = new int[ProfileAction.values().length];
        $SwitchMap$net$skyscanner$profile$contract$ProfileCompletionStep$[marketingOptIn.ordinal()] = 1;
        $SwitchMap$net$skyscanner$profile$contract$ProfileCompletionStep$[addTravellerDetails.ordinal()] = 2;
        $SwitchMap$net$skyscanner$profile$contract$ProfileCompletionStep$[addTravelPartner.ordinal()] = 3;
    }
}
