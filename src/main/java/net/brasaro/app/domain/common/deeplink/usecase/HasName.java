package net.brasaro.app.domain.common.deeplink.usecase;

/**
 * Something filed under its name alone: page handlers and the type and global validation rules
 * (DeeplinkInitializer keys them by name).
 */
public interface HasName {

    String getName();
}
