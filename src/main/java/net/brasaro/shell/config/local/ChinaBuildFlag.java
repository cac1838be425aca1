/*
 * Holds one mutable static switch, isChinaBuild, initially true.
 */
package net.brasaro.shell.config.local;

public class ChinaBuildFlag {

    public static boolean isChinaBuild = true;

}
