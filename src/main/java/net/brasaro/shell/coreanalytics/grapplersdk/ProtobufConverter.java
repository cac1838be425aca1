/*
 * Pass-through converter for a Tape file queue whose elements are already serialized byte arrays.
 * Reading returns the stored bytes unchanged, and writing copies them to the stream and then
 * closes it.
 */
package net.brasaro.shell.coreanalytics.grapplersdk;

import com.squareup.tape.FileObjectQueue;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Byte queue converter.
 */
public class ProtobufConverter implements FileObjectQueue.Converter<byte[]> {

    /** {@inheritDoc} */
    @Override
    public byte[] from(byte[] bytes) throws IOException {
        return bytes;
    }

    /** {@inheritDoc} */
    @Override
    public void toStream(byte[] o, OutputStream bytes) throws IOException {
        bytes.write(o);
        bytes.close();
    }
}
