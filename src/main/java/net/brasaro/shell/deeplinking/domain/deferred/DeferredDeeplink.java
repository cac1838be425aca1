/*
 * Immutable value pairing a deeplink string with the DeeplinkProvider2 it came from and a
 * timestamp, as passed through DeferredDeeplinkData.
 */
package net.brasaro.shell.deeplinking.domain.deferred;

import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider2;

public class DeferredDeeplink {

	private String deeplink;
	private DeeplinkProvider2 source;
	/**
	 * Supplied by the caller; this class does not set the unit or the clock.
	 */
	private long timestamp;

	public DeferredDeeplink(String deeplink, DeeplinkProvider2 source, long timestamp) {
		this.deeplink = deeplink;
		this.source = source;
		this.timestamp = timestamp;
	}

	public String getDeeplink() {
		return deeplink;
	}

	public DeeplinkProvider2 getSource() {
		return source;
	}

	public long getTimestamp() {
		return timestamp;
	}
}
