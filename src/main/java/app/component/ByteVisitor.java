/*
 * LeafBytes.writeTo passes its own backing array here, so any write would change that leaf.
 */
package app.component;

/**
 * Receives a sequence's bytes in order, one array range at a time; it must not change them.
 */
public interface ByteVisitor {
    void visit(byte[] bytes, int offset, int count);
}
