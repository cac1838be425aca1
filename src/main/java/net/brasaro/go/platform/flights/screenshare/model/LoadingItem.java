package net.brasaro.go.platform.flights.screenshare.model;

/**
 * The share list's spinner row, shown while the share apps are still loading; it carries no
 * data (AppsLoadingCell draws it).
 */
public class LoadingItem {
}
