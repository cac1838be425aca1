/*
 * Deprecated Tape queue converter for raw byte arrays: reading returns the stored bytes unchanged,
 * and writing copies them to the stream and then closes it.
 */
package net.brasaro.shell.coreanalytics.grappler.grapplersdk;

import com.squareup.tape.FileObjectQueue;

import java.io.IOException;
import java.io.OutputStream;

@Deprecated
class ProtobufConverter implements FileObjectQueue.Converter<byte[]> {

    ProtobufConverter() {    }

    @Override
    public byte[] from(byte[] bytes) throws IOException {
        return bytes;
    }

    @Override
    public void toStream(byte[] message, OutputStream os) throws IOException {
        os.write(message);
        os.close();
    }
}
