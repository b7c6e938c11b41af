/*
 * Wraps a sun.misc.Unsafe instance for raw field and array access by offset; subclasses supply the
 * boolean, byte, float, double and bulk-copy accessors, while the int, long and object accessors
 * and the offset queries here call Unsafe directly.
 */
package e4;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class MemoryAccessor
{
    public final Unsafe unsafe;

    public MemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }
    public abstract boolean getBoolean(long offset, Object target);

    public abstract byte getByte(long offset);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract float getFloat(long offset, Object target);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract double getDouble(long offset, Object target);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void copyToArray(long position, byte[] target, long offset, long length);


    /**
     * Argument order differs from Unsafe: here the offset comes before the target, and putInt
     * takes the value first, so arguments must not be swapped when moving calls between the two.
     */
    public final int getInt(long offset, Object target) {
        return this.unsafe.getInt(target, offset);
    }

    public final long getLong(long offset, Object target) {
        return this.unsafe.getLong(target, offset);
    }

    public final void putObject(long offset, Object target, Object value) {
        this.unsafe.putObject(target, offset, value);
    }

    public final void putInt(int value, long offset, Object target) {
        this.unsafe.putInt(target, offset, value);
    }

    public final void putLong(Object target, long offset, long value) {
        this.unsafe.putLong(target, offset, value);
    }

    public final Object getObject(long offset, Object target) {
        return this.unsafe.getObject(target, offset);
    }

    /**
     * An array element's offset is getArrayBaseOffset plus index times getArrayIndexScale; with a
     * base of 16 and a scale of 4, int index 3 sits at 28.
     */
    public final long getFieldOffset(Field field) {
        return this.unsafe.objectFieldOffset(field);
    }
    public final int getArrayBaseOffset(Class clazz) {
        return this.unsafe.arrayBaseOffset(clazz);
    }
    public final int getArrayIndexScale(Class clazz) {
        return this.unsafe.arrayIndexScale(clazz);
    }
}
