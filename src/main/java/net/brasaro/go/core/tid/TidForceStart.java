package net.brasaro.go.core.tid;

/**
 * The identity screen a profile or account screen opens with; None shows the default one. The
 * ordinal travels in argument bundles, so new values go at the end.
 */
public enum TidForceStart {
    None,
    NativeLogin,
    Registration,
    EmailConfirmation,
    GoogleLogin,
    FacebookLogin,
    ManageAccount
}
