package lib.bytecode.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The constant pool the writers refer to by index. Each distinct constant is added once, and
 * asking for it again gives the same entry. Indexes start at 1; long and double entries take two
 * indexes each.
 */
final class FlexibilityDisclaimerData {

  static final int UTF8 = 1;

  static final int INT = 3;

  static final int FLOAT = 4;

  static final int LONG = 5;

  static final int DOUBLE = 6;

  private final ByteVector pool = new ByteVector();

  private final Map<String, TypedValue> entries = new HashMap<>();

  private int nextIndex = 1;

  int stringIndex(final String value) {
    TypedValue item = entries.get(UTF8 + ":" + value);
    if (item == null) {
      pool.putByte(UTF8);
      putModifiedUtf8(value);
      item = add(UTF8 + ":" + value, UTF8, 1);
    }
    return item.index;
  }

  TypedValue intItem(final int value) {
    TypedValue item = entries.get(INT + ":" + value);
    if (item == null) {
      pool.putByte(INT).putInt(value);
      item = add(INT + ":" + value, INT, 1);
    }
    return item;
  }

  TypedValue floatItem(final float value) {
    // Keyed by the raw bits, so 0.0f and -0.0f are distinct entries.
    int bits = Float.floatToRawIntBits(value);
    TypedValue item = entries.get(FLOAT + ":" + bits);
    if (item == null) {
      pool.putByte(FLOAT).putInt(bits);
      item = add(FLOAT + ":" + bits, FLOAT, 1);
    }
    return item;
  }

  TypedValue longItem(final long value) {
    TypedValue item = entries.get(LONG + ":" + value);
    if (item == null) {
      pool.putByte(LONG).putInt((int) (value >>> 32)).putInt((int) value);
      item = add(LONG + ":" + value, LONG, 2);
    }
    return item;
  }

  TypedValue doubleItem(final double value) {
    long bits = Double.doubleToRawLongBits(value);
    TypedValue item = entries.get(DOUBLE + ":" + bits);
    if (item == null) {
      pool.putByte(DOUBLE).putInt((int) (bits >>> 32)).putInt((int) bits);
      item = add(DOUBLE + ":" + bits, DOUBLE, 2);
    }
    return item;
  }

  /**
   * The entry for a boxed Integer, Float, Long or Double; any other value is rejected.
   */
  TypedValue valueItem(final Object value) {
    if (value instanceof Integer) {
      return intItem(((Integer) value).intValue());
    } else if (value instanceof Float) {
      return floatItem(((Float) value).floatValue());
    } else if (value instanceof Long) {
      return longItem(((Long) value).longValue());
    } else if (value instanceof Double) {
      return doubleItem(((Double) value).doubleValue());
    }
    throw new IllegalArgumentException("value " + value);
  }

  private TypedValue add(final String key, final int type, final int slots) {
    TypedValue item = new TypedValue(nextIndex, type);
    nextIndex += slots;
    entries.put(key, item);
    return item;
  }

  // Two-byte length, then each char as 1 to 3 bytes; the char 0 takes two bytes.
  private void putModifiedUtf8(final String value) {
    ByteVector bytes = new ByteVector();
    for (int i = 0; i < value.length(); ++i) {
      char c = value.charAt(i);
      if (c >= 0x0001 && c <= 0x007F) {
        bytes.putByte(c);
      } else if (c <= 0x07FF) {
        bytes.putByte(0xC0 | (c >> 6) & 0x1F);
        bytes.putByte(0x80 | c & 0x3F);
      } else {
        bytes.putByte(0xE0 | (c >> 12) & 0xF);
        bytes.putByte(0x80 | (c >> 6) & 0x3F);
        bytes.putByte(0x80 | c & 0x3F);
      }
    }
    if (bytes.length > 65535) {
      throw new IllegalArgumentException("UTF8 string too large");
    }
    pool.putShort(bytes.length);
    pool.putByteArray(bytes.data, 0, bytes.length);
  }
}
