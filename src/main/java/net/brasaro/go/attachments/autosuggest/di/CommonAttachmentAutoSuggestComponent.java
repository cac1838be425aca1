package net.brasaro.go.attachments.autosuggest.di;

import net.brasaro.shell.di.ShellAppComponent;

/**
 * Injects AutoSuggestFragment. Extending ShellAppComponent keeps the shell bindings reachable
 * through it.
 */
public interface CommonAttachmentAutoSuggestComponent extends ShellAppComponent {
    // inject(AutoSuggestFragment) comes back with the fragment, which no file defines (out-of-build.txt).
}
