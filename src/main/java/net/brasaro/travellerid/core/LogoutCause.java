package net.brasaro.travellerid.core;

/**
 * Why a user was signed out: they asked to, or their session failed.
 */
public enum LogoutCause {
    DUE_TO_USER,
    DUE_TO_ERROR
}
