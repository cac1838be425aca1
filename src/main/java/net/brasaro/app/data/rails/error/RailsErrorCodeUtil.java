/*
 * Maps numeric backend error codes onto error categories and decides, for each result category,
 * whether the backend's own message should be used.
 */
package net.brasaro.app.data.rails.error;

public class RailsErrorCodeUtil {
    /**
     * Codes that are not listed, such as 502, fall through to UNKNOWN.
     */
    public static RailsErrorType getErrorType(int errorCode) {
        switch (errorCode) {
            case 400:
                return RailsErrorType.INVALID_ARGUMENT;
            case 404:
                return RailsErrorType.INVALID_URL_REQUEST;
            case 500:
                return RailsErrorType.SERVICE_INTERNAL_ERROR;
            case 503:
                return RailsErrorType.SERVICE_UNAVAILABLE;
            case 520:
                return RailsErrorType.PARTNER_SERVICE_ERROR;
            case 504:
                return RailsErrorType.GATEWAY_NETWORK;
            default:
                return RailsErrorType.UNKNOWN;
        }
    }

    /**
     * Whether the backend's error message should be used for the given result category and code.
     */
    public static boolean useBackendMsg(int resultCategory, int resultCode) {
        switch (resultCategory) {
            case 1:
            case 0:
                // Categories 0 and 1 share one rule, so useBackendMsg(1, 520) is true, while
                // useBackendMsg(2, 520) is false because category 2 accepts only 521.
                return 400 == resultCode || 520 == resultCode;
            case 2:
                return 521 == resultCode;
            case 3:
                return 523 == resultCode;
            default:
                break;
        }

        return false;
    }
}
