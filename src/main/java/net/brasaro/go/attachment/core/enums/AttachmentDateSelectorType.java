package net.brasaro.go.attachment.core.enums;

/**
 * Which end of an attachment date range the calendar is picking.
 */
public enum AttachmentDateSelectorType {
    START,
    END
}
