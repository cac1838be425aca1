package net.brasaro.identity.di;

import net.brasaro.identity.network.AuthenticationMode;

public final class SignInModeSwitchMap {
    /**
     * Indexed by enum ordinal. A constant with no entry below stays 0 and matches no case label.
     */
    public static final int[] $SwitchMap$net$skyscanner$identity$network$AuthenticationMode = new int[AuthenticationMode.values().length];

    static {
        $SwitchMap$net$skyscanner$identity$network$AuthenticationMode[AuthenticationMode.Always.ordinal()] = 1;
        $SwitchMap$net$skyscanner$identity$network$AuthenticationMode[AuthenticationMode.Never.ordinal()] = 2;
        $SwitchMap$net$skyscanner$identity$network$AuthenticationMode[AuthenticationMode.OnlyIfLoggedIn.ordinal()] = 3;
    }
}
