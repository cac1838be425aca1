/*
 * Holds two lookup tables that turn an enum constant's ordinal into a small case number. The first
 * covers ChangePasswordState.ChangePasswordEvent and the second covers LoginType. Any constant not
 * listed keeps the int array default of 0.
 */
package net.brasaro.profile.presentation.logininfo;

import net.brasaro.identity.LoginType;
import net.brasaro.profile.changepassword.ChangePasswordState;

public final class LoginInfoSwitchMap {
    /**
     * Sized to the enum's constant count, so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$net$skyscanner$profile$domain$logininfo$status$LoginInfoStatus = new int[ChangePasswordState.ChangePasswordEvent.values().length];
    public static final int[] $SwitchMap$net$skyscanner$identity$LoginProvider;

    static {
        // EMAIL_CHANGE_UNAVAILABLE_ERROR maps to 1 and PASSWORD_CHANGE_SUCCESS to 2; any other
        // event reads 0.
        $SwitchMap$net$skyscanner$profile$domain$logininfo$status$LoginInfoStatus[ChangePasswordState.ChangePasswordEvent.EMAIL_CHANGE_UNAVAILABLE_ERROR.ordinal()] = 1;
        $SwitchMap$net$skyscanner$profile$domain$logininfo$status$LoginInfoStatus[ChangePasswordState.ChangePasswordEvent.PASSWORD_CHANGE_SUCCESS.ordinal()] = 2;
        // The second table is allocated inside the static block, and class initialisation finishes
        // it before any reader sees it. EMAIL gives 1, FACEBOOK 2, GOOGLE 3 and any other
        // LoginType 0.
        $SwitchMap$net$skyscanner$identity$LoginProvider = new int[LoginType.values().length];
        $SwitchMap$net$skyscanner$identity$LoginProvider[LoginType.EMAIL.ordinal()] = 1;
        $SwitchMap$net$skyscanner$identity$LoginProvider[LoginType.FACEBOOK.ordinal()] = 2;
        $SwitchMap$net$skyscanner$identity$LoginProvider[LoginType.GOOGLE.ordinal()] = 3;
    }
}
