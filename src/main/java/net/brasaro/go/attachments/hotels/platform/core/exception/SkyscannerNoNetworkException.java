package net.brasaro.go.attachments.hotels.platform.core.exception;

/** A hotels request that failed for want of a network (HotelsErrorEvent rates it low). */
public class SkyscannerNoNetworkException extends Exception {
}
