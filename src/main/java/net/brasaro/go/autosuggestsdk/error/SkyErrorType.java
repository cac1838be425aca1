package net.brasaro.go.autosuggestsdk.error;

/**
 * Kind of failure an autosuggest request ends with.
 */
public enum SkyErrorType {
    UNKNOWN,
    INVALIDARGUMENT,
    INVALIDRESPONSE,
    JSONDESERIALIZATION,
    NETWORK,
    TIMEOUT,
    POLLTIMEOUT,
    SESSIONSTILLBEINGCREATED,
    SERVICE
}
