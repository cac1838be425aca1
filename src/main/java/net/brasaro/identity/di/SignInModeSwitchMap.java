/*
 * Maps each TokenInterceptorMode ordinal to a switch case number: Always to 1, Never to 2 and
 * OnlyIfLoggedIn to 3.
 */
package net.brasaro.identity.di;

import net.brasaro.identity.network2.TokenInterceptorMode;

public final class SignInModeSwitchMap {
    /**
     * Sized to the enum's value count. Any constant not assigned in the static block keeps the
     * value 0.
     */
    public static final int[] $SwitchMap$net$skyscanner$identity$network$AuthenticationMode = new int[TokenInterceptorMode.values().length];

    static {
        $SwitchMap$net$skyscanner$identity$network$AuthenticationMode[TokenInterceptorMode.Always.ordinal()] = 1;
        $SwitchMap$net$skyscanner$identity$network$AuthenticationMode[TokenInterceptorMode.Never.ordinal()] = 2;
        $SwitchMap$net$skyscanner$identity$network$AuthenticationMode[TokenInterceptorMode.OnlyIfLoggedIn.ordinal()] = 3;
    }
}
