package e4;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class vh2
{
    public final Unsafe unsafe;

    public vh2(Unsafe unsafe) {
        this.unsafe = unsafe;
    }
    public abstract boolean getBoolean(long offset, Object vhSpreadBuilder);

    public abstract byte getByte(long offset);

    public abstract void putBoolean(Object vhSpreadBuilder, long offset, boolean value);

    public abstract void putByte(Object vhSpreadBuilder, long offset, byte value);

    public abstract float getFloat(long offset, Object valThreadFactory);

    public abstract void putFloat(Object vhSpreadBuilder, long offset, float value);

    public abstract double getDouble(long offset, Object numValue);

    public abstract void putDouble(Object vhSpreadBuilder, long offset, double value);

    public abstract void copyToArray(long position, byte[] target, long offset, long length);


    public final int getInt(long offset, Object vhSpreadBuilder) {
        return this.unsafe.getInt(vhSpreadBuilder, offset);
    }

    public final long getLong(long offset, Object vhSpreadBuilder) {
        return this.unsafe.getLong(vhSpreadBuilder, offset);
    }

    public final void putObject(long offset, Object vhSpreadBuilder, Object value) {
        this.unsafe.putObject(vhSpreadBuilder, offset, value);
    }

    public final void putInt(int value, long offset, Object vhSpreadBuilder) {
        this.unsafe.putInt(vhSpreadBuilder, offset, value);
    }

    public final void putLong(Object vhSpreadBuilder, long offset, long value) {
        this.unsafe.putLong(vhSpreadBuilder, offset, value);
    }

    public final Object getObject(long offset, Object vhSpreadBuilder) {
        return this.unsafe.getObject(vhSpreadBuilder, offset);
    }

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
