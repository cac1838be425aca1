/*
 * Writes analytics debug, error and info items to the platform log through LogUtils.
 */
package net.brasaro.shell.coreanalytics.logging;

import net.brasaro.shell.coreanalytics.logging.model.DebugItem;
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem;
import net.brasaro.shell.coreanalytics.logging.model.InfoItem;
import net.brasaro.shell.util.log.LogUtils;

public class LogcatLogger implements Logger {
    @Override
    public void d(DebugItem debugItem) {
        LogUtils.debug(debugItem.getTag(), debugItem.getMessage());
    }

    @Override
    public void e(ErrorItem errorItem) {
        LogUtils.errorWithThrowable(errorItem.getTag(), errorItem.getMessage(), errorItem.getThrowable());
    }

    @Override
    public void i(InfoItem infoItem) {
        // Uses the item name as the tag and the context's toString() as the message, unlike d and
        // e, which use the item's own tag and message.
        LogUtils.info(infoItem.getName(), infoItem.getContext().toString());
    }
}
