/*
 * Maps cancellation codes 0, 1 and 2 to constants; any other code falls back to None, the same as
 * code 0.
 */
package net.brasaro.go.sdk.hotelssdk.model.accommodations.enums;

public enum CancellationType {
    None,
    FullyRefundable,
    NonRefundable;

    public static CancellationType fromCode(int cancellationCode) {
        switch (cancellationCode) {
            case 0: return None;
            case 1: return FullyRefundable;
            case 2: return NonRefundable;
        }
        return None;
    }
}
