package net.brasaro.profile.presentation.profilecompletion;

import net.brasaro.profile.contract.ProfileCompletionStep;

/**
 * Two tables with the same contents, each mapping a step's ordinal to case 1, 2 or 3.
 */
public final class ProfileCompletionSwitchMap {
    public static final int[] $SwitchMap$net$skyscanner$profile$contract$ProfileCompletionStep = new int[ProfileCompletionStep.values().length];
    public static final int[] $SwitchMap$net$skyscanner$profile$contract$ProfileCompletionStep$;

    static {
        // Locals reuse the same constants for both tables, so both get identical keys.
        ProfileCompletionStep marketingOptIn = ProfileCompletionStep.MARKETING_OPT_IN;
        $SwitchMap$net$skyscanner$profile$contract$ProfileCompletionStep[marketingOptIn.ordinal()] = 1;
        ProfileCompletionStep addTravellerDetails = ProfileCompletionStep.ADD_TRAVELLER_DETAILS;
        $SwitchMap$net$skyscanner$profile$contract$ProfileCompletionStep[addTravellerDetails.ordinal()] = 2;
        ProfileCompletionStep addTravelPartner = ProfileCompletionStep.ADD_TRAVEL_PARTNER;
        $SwitchMap$net$skyscanner$profile$contract$ProfileCompletionStep[addTravelPartner.ordinal()] = 3;
        // Any step not listed here stays 0 in both tables and hits no case.
        $SwitchMap$net$skyscanner$profile$contract$ProfileCompletionStep$ = new int[ProfileCompletionStep.values().length];
        $SwitchMap$net$skyscanner$profile$contract$ProfileCompletionStep$[marketingOptIn.ordinal()] = 1;
        $SwitchMap$net$skyscanner$profile$contract$ProfileCompletionStep$[addTravellerDetails.ordinal()] = 2;
        $SwitchMap$net$skyscanner$profile$contract$ProfileCompletionStep$[addTravelPartner.ordinal()] = 3;
    }
}
