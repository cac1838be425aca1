/*
 * Unchecked exception with only the implicit no-argument constructor, so it has no message.
 */
package net.brasaro.travellerid.flexiblestorage.exception;

public class FlexibleStorageClientException extends RuntimeException {


}
