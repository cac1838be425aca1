/*
 * Source of a deeplink string, read on demand.
 */
package net.brasaro.shell.deeplinking.domain.usecase;

public interface DeeplinkProvider {

	String getDeeplink();

}
