package net.brasaro.shell.coreanalytics.grapplersdk;

import net.brasaro.shell.coreanalytics.grappler.grapplersdk.GrapplerGateway;
import com.google.protobuf.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import net.brasaro.shell.coreanalytics.grappler.grapplersdk.configuration.Configuration;
import net.brasaro.shell.coreanalytics.grapplersdk.logging.EmptyLogger;
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.logging.StatusLogger;

import rx.subjects.PublishSubject;

/**
 *  Gateway of clients to send MessageCore events to the Grappler Endpoint.
 *
 *  Clients must initialize this class by invoking {@link #init(String, StatusLogger, Configuration, GrapplerGateway)}
 *  and send any events by using {@link #log(Message)}
 */
public class GrapplerClient {

    private static final String TAG = "GrapplerClient";

    private Configuration mConfiguration;
    private PublishSubject<byte[]> mDebugSubject;

    private StatusLogger mLogger;
    private GrapplerGateway grapplerGateway;
    private String mVersion;

    /**
     * The instance is created on the first getInstance call, and class initialization makes that
     * creation thread-safe.
     */
    private static class Holder {
        static final GrapplerClient INSTANCE = new GrapplerClient();
    }

    /**
     * @return the singleton instance per process.
     */
    public static GrapplerClient getInstance() {
        return Holder.INSTANCE;
    }

    public PublishSubject<byte[]> getDebugStream() {
        return mDebugSubject;
    }

    StatusLogger getLogger() {
        return mLogger;
    }

    Configuration getConfiguration() {
        return mConfiguration;
    }

    public String getVersion() {
        return mVersion;
    }

    /**
     * Init method of Grappler SDK Client
     *
     * @param version        version of the client
     * @param logger         current logger implementation of the client application (or modules)
     * @param configuration  configuration of the GrapplerClient (see {@link Configuration}
     * @param grapplerGateway gateway to send the messages to (see {@link GrapplerGateway})
     */
    public void init(String version, StatusLogger logger, Configuration configuration, GrapplerGateway grapplerGateway) {
        mVersion = version;
        // A null logger becomes a discarding EmptyLogger, so later logging needs no null check.
        mLogger = logger != null ? logger : new EmptyLogger();
        mConfiguration = configuration;
        // getDebugStream returns null until init runs. Each init replaces the subject, so a stream
        // obtained earlier is not the new one.
        mDebugSubject = PublishSubject.create();
        this.grapplerGateway = grapplerGateway;
    }

    /**
     * Log a message by handing it to the gateway.
     * @param message - the actual message
     */
    public void log(Message message) {
        log(message, false);
    }

    public void log(Message message, boolean debugMode) {
        // The gateway is not checked here; a null gateway throws NullPointerException, which the
        // outer catch logs.
        if (mLogger == null || mConfiguration == null) {
            throw new IllegalStateException("Grappler client must be initialized");
        }
        try {

            ByteArrayOutputStream byteOS = new ByteArrayOutputStream();
            try {
                // writeDelimitedTo prefixes the message with its varint length, so concatenated
                // messages can be read back one at a time.
                message.writeDelimitedTo(byteOS);
            } catch (IOException e) {
                mLogger.e(TAG, "Error while writing message to stream: ", e);
                // On a serialization failure the message is dropped; the finally block still runs
                // first.
                return;
            } finally {
                // Closing a ByteArrayOutputStream has no effect, so toByteArray below still
                // returns the written bytes.
                byteOS.close();
            }
            grapplerGateway.runJob(debugMode, byteOS.toByteArray());
        } catch (Exception e) {
            // Any failure, including from the gateway, is logged and swallowed. Past the init
            // check, callers never see an exception.
            mLogger.e(TAG, "Could not add message to log queue", e);
        }
    }

}
