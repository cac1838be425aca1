package net.brasaro.shell.deeplinking.domain.usecase;

import android.content.Intent;

import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext;

/**
 * Passes the analytics context that a deeplink carried with a screen's Intent on to the screen's
 * checkpoint handler.
 */
public final class DeeplinkCheckPointDispatcher {

	private DeeplinkCheckPointDispatcher() {
	}

	/**
	 * Reads the context from the "DeeplinkParam" extra, where the navigators put it. When it is
	 * absent the screen was not opened from a deeplink, and the handler is not called.
	 */
	public static void dispatch(Intent intent, DeeplinkCheckPointHandler handler) {
		DeeplinkAnalyticsContext context = intent == null ? null : intent.getParcelableExtra("DeeplinkParam");
		if (context != null) {
			handler.deeplinkCheckpoint(context);
		}
	}
}
