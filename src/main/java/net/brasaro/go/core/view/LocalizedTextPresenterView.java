package net.brasaro.go.core.view;

/**
 * A view that shows text looked up from a localization key; screens call updateText on each of
 * them when the language changes.
 */
public interface LocalizedTextPresenterView {

    void updateText();
}
