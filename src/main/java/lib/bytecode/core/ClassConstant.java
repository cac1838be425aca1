package lib.bytecode.core;

/**
 * A class value of an annotation element, held by its type descriptor, for example
 * "Ljava/lang/String;".
 */
public final class ClassConstant {

  private final String descriptor;

  public ClassConstant(final String descriptor) {
    this.descriptor = descriptor;
  }

  public String getDescriptor() {
    return descriptor;
  }
}
