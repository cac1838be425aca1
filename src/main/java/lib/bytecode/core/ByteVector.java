package lib.bytecode.core;

/**
 * A byte array that grows as values are appended. Multi-byte values are written big-endian. Only
 * the first length bytes of data are in use.
 */
final class ByteVector {

  byte[] data;

  int length;

  ByteVector() {
    data = new byte[64];
  }

  ByteVector putByte(final int byteValue) {
    ensureCapacity(1);
    data[length++] = (byte) byteValue;
    return this;
  }

  ByteVector putShort(final int shortValue) {
    ensureCapacity(2);
    data[length++] = (byte) (shortValue >>> 8);
    data[length++] = (byte) shortValue;
    return this;
  }

  /**
   * One byte of tag followed by a two-byte value, as element tags and their pool indexes are
   * written.
   */
  ByteVector putTagAndValue(final int tag, final int value) {
    ensureCapacity(3);
    data[length++] = (byte) tag;
    data[length++] = (byte) (value >>> 8);
    data[length++] = (byte) value;
    return this;
  }

  ByteVector putInt(final int intValue) {
    ensureCapacity(4);
    data[length++] = (byte) (intValue >>> 24);
    data[length++] = (byte) (intValue >>> 16);
    data[length++] = (byte) (intValue >>> 8);
    data[length++] = (byte) intValue;
    return this;
  }

  /**
   * Copies byteLength bytes of byteArray from byteOffset. A null array appends byteLength zero
   * bytes.
   */
  ByteVector putByteArray(final byte[] byteArray, final int byteOffset, final int byteLength) {
    ensureCapacity(byteLength);
    if (byteArray != null) {
      System.arraycopy(byteArray, byteOffset, data, length, byteLength);
    }
    length += byteLength;
    return this;
  }

  private void ensureCapacity(final int size) {
    if (length + size > data.length) {
      byte[] newData = new byte[Math.max(2 * data.length, length + size)];
      System.arraycopy(data, 0, newData, 0, length);
      data = newData;
    }
  }
}
