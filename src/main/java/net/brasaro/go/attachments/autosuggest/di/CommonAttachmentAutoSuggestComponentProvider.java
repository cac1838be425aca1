/*
 * Static holder for the autosuggest component: one caller stores it and later code reads it back
 * through the getter.
 */
package net.brasaro.go.attachments.autosuggest.di;

/**
 * Holds the Common Attachment Autosuggest component
 */
public class CommonAttachmentAutoSuggestComponentProvider {

    private static CommonAttachmentAutoSuggestComponent sCommonAttachmentAutoSuggestComponent;

    /**
     * @return CommonAttachmentAutoSuggestComponent
     */
    public static CommonAttachmentAutoSuggestComponent getCommonAttachmentAutoSuggestComponent() {
        // Returns null until the setter has been called; a later set replaces the earlier value.
        return sCommonAttachmentAutoSuggestComponent;
    }

    /**
     * Sets {@link CommonAttachmentAutoSuggestComponent}
     */
    public static void setCommonAttachmentAutoSuggestComponent(CommonAttachmentAutoSuggestComponent commonAttachmentAutoSuggestComponent) {
        sCommonAttachmentAutoSuggestComponent = commonAttachmentAutoSuggestComponent;
    }
}
