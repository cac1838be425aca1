/*
 * A contract to query, set and clear a needs-relogin flag.
 */
package net.brasaro.nid.entity;

public interface NIDRelogin {

    boolean needsRelogin();

    void setNeedsRelogin();

    void cancelRelogin();
}
