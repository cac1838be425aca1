/*
 * Single-method sink that accepts any protobuf Message for logging.
 */
package net.brasaro.shell.coreanalytics.grappler.grapplersdk;

import com.google.protobuf.Message;

public interface GrapplerClient {
    void log(Message message);
}
