/*
 * Failure categories carried by SkyException; UNKNOWN is the default when none is given.
 */
package net.brasaro.autosuggestcontract.autosuggestsdk.error;

public enum ErrorCode {
    UNKNOWN,
    INVALIDARGUMENT,
    INVALIDRESPONSE,
    NETWORK,
    TIMEOUT,
    SERVICE,
    RESULTSNOTMODIFIED,
    SESSIONSTILLBEINGCREATED,
    JSONDESERIALIZATION,

    POLLTIMEOUT
}
