/*
 * An insertion-ordered map that rejects null keys and values in put and putAll. It can be frozen
 * through the modifiable flag, after which put, putAll, clear and remove throw
 * UnsupportedOperationException, and EMPTY is a shared frozen instance. equals and hashCode treat
 * byte-array values by content, so two maps holding equal arrays compare and hash alike.
 */
package app.component;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap {
    public static final ImmutableLinkedMap EMPTY = new ImmutableLinkedMap();
    /**
     * Checked by every mutating override; the static block clears it for EMPTY.
     */
    public boolean modifiable = true;

    static {
        EMPTY.modifiable = false;
    }

    /**
     * Returns the hash code for the given key or value. Byte arrays are hashed by content;
     * {@link UnhashableValue} instances are rejected.
     */
    public static int hashOf(Object obj) {
        // Worked example: the array {1, 2} starts at length 2, then gives 31*2+1 = 63, then
        // 31*63+2 = 1955. An empty array would give 0 and is mapped to 1.
        if (obj instanceof byte[]) {
            byte[] b = (byte[]) obj;
            int h = b.length;
            for (int i = 0; i < b.length; ++i) h = 31 * h + b[i];
            return h == 0 ? 1 : h;
        }
        if (obj instanceof UnhashableValue)
            throw new UnsupportedOperationException();
        return obj.hashCode();
    }

    @Override
    public final Object put(Object key, Object value) {
        checkModifiable();
        Objects.requireNonNull(key);
        Objects.requireNonNull(value);
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map m) {
        // Every entry is checked before any is copied, so a null key or value leaves this map
        // unchanged.
        checkModifiable();
        for (Object key : m.keySet()) {
            Objects.requireNonNull(key);
            Objects.requireNonNull(m.get(key));
        }
        super.putAll(m);
    }

    public ImmutableLinkedMap() {
        super();
    }

    public ImmutableLinkedMap(Map<?, ?> map) {
        super(map);
    }

    public static ImmutableLinkedMap getEmpty() {
        ImmutableLinkedMap e = EMPTY;
        return e;
    }

    /**
     * The result is always a new modifiable map, even when copying EMPTY, because a fresh instance
     * starts with modifiable set to true.
     */
    public final ImmutableLinkedMap copy() {
        return isEmpty()
            ? new ImmutableLinkedMap()
            : new ImmutableLinkedMap(this);
    }

    @Override
    public final void clear() {
        checkModifiable();
        super.clear();
    }

    public final void checkModifiable() {
        if (!modifiable)
            throw new UnsupportedOperationException();
    }

    @Override
    public final Set entrySet() {
        // An empty map returns Collections.emptySet() rather than a view of itself.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object o1) {
        if (!(o1 instanceof Map))
            return false;
        Map m = (Map) o1;
        if (this == m)
            return true;
        if (size() != m.size())
            return false;
        for (Map.Entry e : (Set<Map.Entry>) entrySet()) {
            if (!m.containsKey(e.getKey()))
                return false;
            Object o = e.getValue();
            Object o2 = m.get(e.getKey());
            // Byte-array values are compared with Arrays.equals; any other value uses its own
            // equals.
            if (o instanceof byte[] && o2 instanceof byte[] ? !Arrays.equals((byte[]) o, (byte[]) o2) : !o.equals(o2))
                return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sums key hash XOR value hash over the entries, with byte arrays hashed by content to
        // match equals. For example, key "a" (hash 97) with an empty byte array (hash 1) adds 97 ^
        // 1 = 96.
        int h = 0;
        for (Map.Entry e : (Set<Map.Entry>) entrySet())
            h += hashOf(e.getKey()) ^
                hashOf(e.getValue());
        return h;
    }

    @Override
    public final Object remove(Object key) {
        checkModifiable();
        return super.remove(key);
    }
}
