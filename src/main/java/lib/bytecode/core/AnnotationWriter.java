/*
 * Encodes annotation element values into a ByteVector in the JVM class-file element_value layout.
 * Names and constants go into the FlexibilityDisclaimerData pool, and only their indices are
 * written. Each visit call appends one element and increments size, and visitEnd patches that
 * count into two bytes reserved in lengthBuffer at lengthOffset. Nested annotations and arrays
 * write into the parent's out vector through a child writer whose count slot sits just before its
 * first element. Writers form a chain through next; putChain and putAnnotationArray set previous
 * while walking it, then emit the chain from last to first.
 */
package lib.bytecode.core;

final class AnnotationWriter extends AnnotationVisitor {

  private final FlexibilityDisclaimerData pool;

  private final boolean named;

  private final ByteVector out;

  private final ByteVector lengthBuffer;

  /**
   * Position in lengthBuffer of the two-byte element count that visitEnd fills in.
   */
  private final int lengthOffset;

  /**
   * Elements visited so far; visitEnd writes only its low 16 bits.
   */
  private int size;

  /**
   * Next writer in the chain, followed by getSize, putChain and putAnnotationArray.
   */
  AnnotationWriter next;

  /**
   * Assigned only in putChain and putAnnotationArray, so the chain can be walked back from its
   * last writer.
   */
  AnnotationWriter previous;

  AnnotationWriter(
      final FlexibilityDisclaimerData pool,
      final boolean named,
      final ByteVector out,
      final ByteVector lengthBuffer,
      final int lengthOffset) {
    super(327680);
    this.pool = pool;
    this.named = named;
    this.out = out;
    this.lengthBuffer = lengthBuffer;
    this.lengthOffset = lengthOffset;
  }

  @Override
  public void visit(final String name, final Object value) {
    ++size;
    // Writers for array contents are created with named false, so their elements carry no name
    // index.
    if (named) {
      out.putShort(pool.stringIndex(name));
    }
    if (value instanceof String) {
      out.putTagAndValue(
          's', pool.stringIndex((String) value));
    } else if (value instanceof Byte) {
      // Byte, Boolean, Character and Short are all stored as int pool constants and told apart
      // only by tag; a Boolean true becomes 1 and false becomes 0.
      out.putTagAndValue('B', pool.intItem(((Byte) value).byteValue()).index);
    } else if (value instanceof Boolean) {
      int booleanValue = ((Boolean) value).booleanValue() ? 1 : 0;
      out.putTagAndValue('Z', pool.intItem(booleanValue).index);
    } else if (value instanceof Character) {
      out.putTagAndValue('C', pool.intItem(((Character) value).charValue()).index);
    } else if (value instanceof Short) {
      out.putTagAndValue('S', pool.intItem(((Short) value).shortValue()).index);
    } else if (value instanceof ClassConstant) {
      out.putTagAndValue(
          'c', pool.stringIndex(((ClassConstant) value).getDescriptor()));
    } else if (value instanceof byte[]) {
      byte[] bytes = (byte[]) value;
      // Primitive arrays are written inline: a '[' tag with the element count, then one tagged
      // pool index per element. For example, new int[]{7, 9} gives '[' 2, 'I' index(7), 'I'
      // index(9), and the whole array adds just 1 to size.
      out.putTagAndValue('[', bytes.length);
      for (byte byteValue : bytes) {
        out.putTagAndValue('B', pool.intItem(byteValue).index);
      }
    } else if (value instanceof boolean[]) {
      boolean[] booleans = (boolean[]) value;
      out.putTagAndValue('[', booleans.length);
      for (boolean booleanValue : booleans) {
        out.putTagAndValue('Z', pool.intItem(booleanValue ? 1 : 0).index);
      }
    } else if (value instanceof short[]) {
      short[] shorts = (short[]) value;
      out.putTagAndValue('[', shorts.length);
      for (short shortValue : shorts) {
        out.putTagAndValue('S', pool.intItem(shortValue).index);
      }
    } else if (value instanceof char[]) {
      char[] chars = (char[]) value;
      out.putTagAndValue('[', chars.length);
      for (char charValue : chars) {
        out.putTagAndValue('C', pool.intItem(charValue).index);
      }
    } else if (value instanceof int[]) {
      int[] ints = (int[]) value;
      out.putTagAndValue('[', ints.length);
      for (int intValue : ints) {
        out.putTagAndValue('I', pool.intItem(intValue).index);
      }
    } else if (value instanceof long[]) {
      long[] longs = (long[]) value;
      out.putTagAndValue('[', longs.length);
      for (long longValue : longs) {
        out.putTagAndValue('J', pool.longItem(longValue).index);
      }
    } else if (value instanceof float[]) {
      float[] floats = (float[]) value;
      out.putTagAndValue('[', floats.length);
      for (float floatValue : floats) {
        out.putTagAndValue('F', pool.floatItem(floatValue).index);
      }
    } else if (value instanceof double[]) {
      double[] doubles = (double[]) value;
      out.putTagAndValue('[', doubles.length);
      for (double doubleValue : doubles) {
        out.putTagAndValue('D', pool.doubleItem(doubleValue).index);
      }
    } else {
      TypedValue item = pool.valueItem(value);
      // The item's type selects the element tag character.
      out.putTagAndValue(".s.IFJDCS".charAt(item.type), item.index);
    }
  }

  @Override
  public void visitEnum(final String name, final String descriptor, final String value) {
    ++size;
    if (named) {
      out.putShort(pool.stringIndex(name));
    }
    // An enum constant takes two pool references: tag 'e' with the descriptor index, then the
    // constant-name index.
    out.putTagAndValue(
        'e', pool.stringIndex(descriptor));
    out.putShort(pool.stringIndex(value));
  }

  @Override
  public AnnotationVisitor visitAnnotation(final String name, final String descriptor) {
    ++size;
    if (named) {
      out.putShort(pool.stringIndex(name));
    }

    out.putTagAndValue(
        '@', pool.stringIndex(descriptor));
    // Reserves a zero count for the nested annotation's element pairs. The child gets out.length -
    // 2 as its lengthOffset, so if out.length is 12 here, bytes 10 and 11 are overwritten by the
    // child's visitEnd.
    out.putShort(0);
    // The child appends to the same out vector, so this writer must not write again until the
    // child has finished, or the bytes would interleave.
    return new AnnotationWriter(pool, true, out, out, out.length - 2);
  }

  @Override
  public AnnotationVisitor visitArray(final String name) {
    ++size;
    if (named) {
      out.putShort(pool.stringIndex(name));
    }

    // The two-byte value after '[' is the array's element count, written as 0 now and patched
    // later by the child through out.length - 2.
    out.putTagAndValue('[', 0);
    // The whole array counts as one element of this writer, however many values the child
    // receives.
    return new AnnotationWriter(pool, false, out, out, out.length - 2);
  }

  @Override
  public void visitEnd() {
    // Patches the element count into the two bytes reserved for it.
    if (lengthBuffer != null) {
      // High byte first, then low byte; for example, size 300 gives 0x01 then 0x2C.
      lengthBuffer.data[lengthOffset] = (byte) (size >>> 8);
      lengthBuffer.data[lengthOffset + 1] = (byte) size;
    }
  }

  /**
   * Total bytes of this writer and every writer after it in the chain, with no count or length
   * prefix.
   */
  int getSize() {
    int size = 0;
    AnnotationWriter annotation = this;
    while (annotation != null) {
      size += annotation.out.length;
      annotation = annotation.next;
    }
    return size;
  }

  void putChain(final ByteVector output) {
    // Starts at 2 for the count short. The int written below covers that short and all writer
    // bytes but not itself; for example, writers of 8 and 5 bytes give a length of 15 and a count
    // of 2.
    int size = 2;
    int count = 0;
    AnnotationWriter annotation = this;
    AnnotationWriter last = null;
    while (annotation != null) {
      ++count;
      size += annotation.out.length;
      // visitEnd runs on each writer before any bytes are copied, so any pending count patch is
      // already in place.
      annotation.visitEnd();
      annotation.previous = last;
      last = annotation;
      annotation = annotation.next;
    }
    output.putInt(size);
    output.putShort(count);
    // Emits from the tail back to the head, so the writer reached last through next is written
    // first.
    while (last != null) {
      output.putByteArray(last.out.data, 0, last.out.length);
      last = last.previous;
    }
  }

  // Writes the target type and target info of a type reference, followed by its type path.
  static void putTypedItem(final int typeReference, final ByteSlice typePath, final ByteVector output) {
    // The target type is the top byte of typeReference.
    int targetType = typeReference >>> 24;
    switch (targetType) {
      case 0x00:
      case 0x01:
      case 0x16:
        // Writes the top two bytes as one short; for example, 0x01020000 gives 0x0102.
        output.putShort(typeReference >>> 16);
        break;
      case 0x13:
      case 0x14:
      case 0x15:
        // These targets carry no target info, so only the target type byte is written.
        output.putByte(targetType);
        break;
      case 0x47:
      case 0x48:
      case 0x49:
      case 0x4a:
      case 0x4b:
        // All four bytes of typeReference are written unchanged.
        output.putInt(typeReference);
        break;
      default:
        // Writes the target type byte followed by the two middle bytes; for example, 0x10ABCD00
        // gives 0x10 then 0xABCD.
        output.putTagAndValue(targetType, (typeReference & 0x00FFFF00) >> 8);
    }
    if (typePath == null) {
      // A null type path is written as a single zero count byte.
      output.putByte(0);
    } else {
      // The first byte is the entry count and each entry takes two bytes, so a path of 3 entries
      // copies 1 + 3*2 = 7 bytes.
      int length = typePath.data[typePath.offset] * 2 + 1;
      output.putByteArray(typePath.data, typePath.offset, length);
    }
  }

  /**
   * Writes the slots of annotationArray from index length to the end: an int byte length, a
   * one-byte slot count, then for each slot a count short followed by that slot's chain in reverse
   * order.
   */
  static void putAnnotationArray(
      final AnnotationWriter[] annotationArray,
      final int length,
      final ByteVector result) {
    // One byte for the slot count plus 2 per slot for its count short; for example, 4 slots
    // starting at length 1 give 1 + 2*3 = 7 before the chain sizes are added, and null slots add
    // nothing.
    int size = 1 + 2 * (annotationArray.length - length);
    for (int i = length; i < annotationArray.length; ++i) {
      size += annotationArray[i] == null ? 0 : annotationArray[i].getSize();
    }
    result.putInt(size);
    // Only the low 8 bits of the slot count are kept.
    result.putByte(annotationArray.length - length);
    for (int i = length; i < annotationArray.length; ++i) {
      AnnotationWriter makeAnnotation = annotationArray[i];
      AnnotationWriter annotation = null;
      int size2 = 0;
      // Walks and reverse-links each chain the same way putChain does; a null slot yields count 0
      // and no bytes.
      while (makeAnnotation != null) {
        ++size2;
        makeAnnotation.visitEnd();
        makeAnnotation.previous = annotation;
        annotation = makeAnnotation;
        makeAnnotation = makeAnnotation.next;
      }
      result.putShort(size2);
      while (annotation != null) {
        result.putByteArray(annotation.out.data, 0, annotation.out.length);
        annotation = annotation.previous;
      }
    }
  }
}
