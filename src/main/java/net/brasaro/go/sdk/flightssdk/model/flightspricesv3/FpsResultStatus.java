/*
 * Gives two int status codes, UPDATED as 0 and NOT_UPDATED as 1, and a Status marker annotation
 * that exists only in source.
 */
package net.brasaro.go.sdk.flightssdk.model.flightspricesv3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface FpsResultStatus {
    int NOT_UPDATED = 1;
    int UPDATED = 0;

    @Retention(RetentionPolicy.SOURCE)
    @interface Status {

    }
}
