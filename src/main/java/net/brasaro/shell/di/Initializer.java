/*
 * Declares a single no-argument initialize() step for implementations to carry out.
 */
package net.brasaro.shell.di;

public interface Initializer {

    void initialize();
}
