/*
 * Deprecated process-wide singleton that serializes protobuf messages and hands the bytes to a
 * GrapplerGateway job. init must run before log, which otherwise throws IllegalStateException;
 * init installs the version, logger, configuration, a fresh debug subject and the gateway. log
 * writes the message length-delimited into an in-memory buffer and passes the bytes to runJob. Any
 * failure during serialization or hand-off is reported through the status logger instead of being
 * thrown to the caller.
 */
package net.brasaro.shell.coreanalytics.grappler.grapplersdk;

import com.google.protobuf.Message;

import io.reactivex.subjects.PublishSubject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import net.brasaro.shell.coreanalytics.grappler.grapplersdk.configuration.Configuration;
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.logging.EmptyLogger;
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.logging.StatusLogger;

@Deprecated
public class GrapplerClientImpl implements GrapplerClient {


    private static final String TAG = "GrapplerClientImpl";

    private String mVersion;
    private Configuration mConfiguration;
    private PublishSubject<byte[]> mDebugSubject;
    private StatusLogger mLogger;

    private GrapplerGateway grapplerGateway;

    public static GrapplerClientImpl getInstance() {
        return GrapplerClientImpl.Holder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, on the first getInstance call, under
     * class-initialization locking.
     */
    private static class Holder {
        static final GrapplerClientImpl INSTANCE = new GrapplerClientImpl();
    }

    GrapplerClientImpl() {
    }

    @Override
    public void log(Message message) {
        if (mLogger == null || mConfiguration == null) {
            throw new IllegalStateException("Grappler client must be initialized");
        }
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            try {
                // writeDelimitedTo prefixes the bytes with their varint length, so several
                // messages can be concatenated and split apart later.
                message.writeDelimitedTo(output);
            } catch (IOException e) {
                mLogger.e(TAG, "Error while writing message to stream: ", e);
                return;
            } finally {
                output.close();
            }
            grapplerGateway.runJob(false, output.toByteArray());
        } catch (Exception e) {
            mLogger.e(TAG, "Could not add message to log queue", e);
        }
    }

    public String getVersion() {
        return mVersion;
    }

    StatusLogger getLogger() {
        return mLogger;
    }


    Configuration getConfiguration() {
        return mConfiguration;
    }

    public PublishSubject<byte[]> getDebugStream() {
        return mDebugSubject;
    }

    public void init(String version, StatusLogger logger, Configuration configuration, GrapplerGateway grapplerGateway) {
        mVersion = version;
        // A null logger becomes a no-op EmptyLogger, so log never calls a null logger after init.
        mLogger = (logger != null) ? logger : new EmptyLogger();
        mConfiguration = configuration;
        mDebugSubject = PublishSubject.create();
        this.grapplerGateway = grapplerGateway;
    }
}
