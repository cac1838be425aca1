package net.brasaro.go.attachment.di;

import net.brasaro.go.attachment.userinterface.view.base.BaseView;

/**
 * The shared attachment graph: injects the members every attachment view holds (BaseView's
 * localization manager). The app component extends it and is handed to CoreAttachmentComponentProvider.
 */
public interface CoreAttachmentComponent {
    void inject(BaseView baseView);
}
