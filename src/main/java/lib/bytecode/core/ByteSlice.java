package lib.bytecode.core;

/**
 * A run of bytes that starts at offset in data; its first byte gives the number of two-byte
 * steps that follow.
 */
final class ByteSlice {

  final byte[] data;

  final int offset;

  ByteSlice(final byte[] data, final int offset) {
    this.data = data;
    this.offset = offset;
  }
}
