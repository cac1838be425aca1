/*
 * Dagger component for the shell graph that also injects AutoSuggestFragment.
 */
package net.brasaro.go.attachments.autosuggest.di;

import net.brasaro.go.attachments.autosuggest.userinterface.fragment.AutoSuggestFragment;
import net.brasaro.shell.di.ShellAppComponent;

public interface CommonAttachmentAutoSuggestComponent extends ShellAppComponent {
    void inject(AutoSuggestFragment fragment);
}
