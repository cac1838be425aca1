package net.brasaro.go.attachment.core.enums;

/**
 * The granularity of an attachment (hotel, car hire) date. AttachmentDate formats and parcels by the
 * ordinal: 1 anytime, 2 year, 3 month, 4 day.
 */
public enum AttachmentDateType {
    UNKNOWN,
    ANYTIME,
    YEAR,
    MONTH,
    DAY
}
