package net.brasaro.shell.di.dagger;

/**
 * Base Activity component.
 */
public interface ActivityComponentBase {
}
