/*
 * A lifecycle contract: start, stop, and ask whether the session is active.
 */
package net.brasaro.identity.nid.entity;

public interface SessionManager {

    void start();

    void stop();

    boolean isActive();
}
