/*
 * Process-wide mutable static slots for configuration strings and one int. Each starts as null or
 * zero until something assigns it.
 */
package net.brasaro.shell.config.local;

public class ConfigStrings {

    public static String firstString;

    public static String secondString;

    public static String thirdString;

    public static int intValue;

    public static String fifthString;

    public static String VERSION_NAME;

}
