/*
 * A map entry of a CompactSortedMap, keyed by a Comparable and ordered by key alone, with equality
 * and hashing that follow the Map.Entry contract so it matches any other entry implementation.
 */
package app.component;

import util.Strings;

import java.util.Map;

public final class SortedMapEntry implements Map.Entry, Comparable {
    public final CompactSortedMap owner;
    public final Comparable key;
    public Object value;

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Map.Entry)) return false;
        Map.Entry that = (Map.Entry) o;
        Comparable key1 = this.key;
        Object key2 = that.getKey();
        if (key1 == null ? key2 == null : key1.equals(key2)) {
            Object value1 = this.value;
            Object value2 = that.getValue();
            if (value1 == null ? value2 == null : value1.equals(value2)) return true;
        }
        return false;
    }

    @Override
    public final Object setValue(Object value1) {
        // The owner's ensureMutable runs before the write, so anything it throws leaves the old
        // value in place.
        CompactSortedMap map = this.owner;
        map.ensureMutable();
        Object oldValue = this.value;
        this.value = value1;
        return oldValue;
    }

    @Override
    public final String toString() {
        return Strings.concat(String.valueOf(this.key), "=",
                String.valueOf(this.value));
    }

    public SortedMapEntry(CompactSortedMap map, Comparable key, Object value) {
        this.owner = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object o) {
        SortedMapEntry that = (SortedMapEntry) o;
        // Compares keys only, so entries with equal keys but different values order as equal. The
        // argument must be a SortedMapEntry.
        return this.key.compareTo(that.key);
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        // Key hash XOR value hash, with null counting as 0, so it agrees with equals against any
        // Map.Entry.
        Comparable key1 = this.key;
        int keyHash = key1 == null ? 0 : key1.hashCode();
        Object value1 = this.value;
        return keyHash ^ (value1 == null ? 0 : value1.hashCode());
    }
}
