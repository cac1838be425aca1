package lib.bytecode.core;

/**
 * An entry of the constant pool: its index there and its type, one of the pool tags
 * (1 string, 3 int, 4 float, 5 long, 6 double).
 */
final class TypedValue {

  final int index;

  final int type;

  TypedValue(final int index, final int type) {
    this.index = index;
    this.type = type;
  }
}
