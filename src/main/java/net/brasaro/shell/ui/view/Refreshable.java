/*
 * Views whose shown text can be re-applied on demand through refreshText.
 */
package net.brasaro.shell.ui.view;

@Deprecated
public interface Refreshable {
    void refreshText();
}
