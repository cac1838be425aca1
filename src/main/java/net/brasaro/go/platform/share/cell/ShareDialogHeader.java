package net.brasaro.go.platform.share.cell;

import net.brasaro.go.platform.share.pojo.ShareItem;

/**
 * The header row of the share dialog, shown by ShareDialogHeaderCell.
 */
public class ShareDialogHeader extends ShareItem {

    public ShareDialogHeader(String title) {
        super(title);
    }

    @Override
    public String getTitle() {
        return title;
    }
}
