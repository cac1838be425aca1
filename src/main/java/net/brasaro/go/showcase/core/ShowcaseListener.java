package net.brasaro.go.showcase.core;

import net.brasaro.go.showcase.Showcase;

/**
 * Told when a showcase appears on screen and when it goes away.
 */
public interface ShowcaseListener {

    void onDisplayed(Showcase showcase);

    void onDismissed(Showcase showcase);
}
