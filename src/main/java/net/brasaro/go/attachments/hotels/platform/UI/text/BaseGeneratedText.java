/*
 * A CharSequence whose content is a string built once from a model object. The constructor injects
 * a localization manager and a comma provider, stores the model, then calls the subclass's
 * generateTextByObject, which must set generatedText. Every CharSequence method and toString reads
 * that string, so later changes to the model are not reflected.
 */
package net.brasaro.go.attachments.hotels.platform.UI.text;

import javax.inject.Inject;

import net.brasaro.app.di.hotels.common.HotelsCommonComponentProvider;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.provider.CommaProvider;

public abstract class BaseGeneratedText implements CharSequence {
    protected Object model;
    protected String generatedText;

    @Inject
    protected LocalizationManager localizationManager;
    @Inject
    protected CommaProvider commaProvider;

    /**
     * Injection comes first because generators use the injected fields. The generator runs inside
     * this constructor, before a subclass's own field initializers, so it must rely only on model
     * and the injected fields.
     */
    public BaseGeneratedText(Object model) {
        HotelsCommonComponentProvider.getHotelsAttachmentComponent().inject(this);
        this.model = model;
        generateTextByObject();
    }

    @Override
    public int length() {
        return generatedText.length();
    }

    @Override
    public char charAt(int index) {
        return generatedText.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return generatedText.subSequence(start, end);
    }

    @Override
    public String toString() {
        return generatedText;
    }

    protected abstract void generateTextByObject();
}
