/*
 * Component interface that adds an inject method for AutoSuggestFragment to the shared
 * AppComponent.
 */
package net.brasaro.go.attachments.autosuggest.di;

import net.brasaro.go.attachments.autosuggest.userinterface.fragment.AutoSuggestFragment;
import net.brasaro.shell.component.AppComponent;

public interface CommonAttachmentAutoSuggestAppComponent extends AppComponent {
    void inject(AutoSuggestFragment autoSuggestFragment);
}
