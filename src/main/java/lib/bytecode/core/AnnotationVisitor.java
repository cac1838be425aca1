/*
 * Base visitor for annotation values that forwards each callback to an optional delegate, doing
 * nothing, or returning null, when there is none. The constructor accepts only the two api values
 * it checks and throws IllegalArgumentException for any other. Subclasses override the callbacks
 * they handle.
 */
package lib.bytecode.core;

public abstract class AnnotationVisitor {

  /**
   * May be null; every callback checks it before forwarding.
   */
  protected AnnotationVisitor delegate;

  public AnnotationVisitor(final int api) {
    this(api, null);
  }

  public AnnotationVisitor(final int api, final AnnotationVisitor annotationVisitor) {
    if (api != 262144 && api != 327680) {
      throw new IllegalArgumentException();
    }
    this.delegate = annotationVisitor;
  }

  public void visit(final String name, final Object value) {
    if (delegate != null) {
      delegate.visit(name, value);
    }
  }

  public void visitEnum(final String name, final String descriptor, final String value) {
    if (delegate != null) {
      delegate.visitEnum(name, descriptor, value);
    }
  }

  public AnnotationVisitor visitAnnotation(final String name, final String descriptor) {
    if (delegate != null) {
      return delegate.visitAnnotation(name, descriptor);
    }
    // Without a delegate no nested visitor exists, so callers must accept null here.
    return null;
  }

  public AnnotationVisitor visitArray(final String name) {
    if (delegate != null) {
      return delegate.visitArray(name);
    }
    return null;
  }

  public void visitEnd() {
    if (delegate != null) {
      delegate.visitEnd();
    }
  }
}
