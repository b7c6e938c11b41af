/*
 * Checks the read-only collection types through their public behaviour. It covers
 * ImmutableLinkedMap equality and hashing over byte-array values and the cases where it refuses,
 * UnmodifiableStringList iteration that reads but never writes, and SortedMapEntry, which consults
 * its owner's modifiable flag when setValue is called.
 */
package app.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.AbstractMap;
import java.util.List;
import java.util.ListIterator;

import org.junit.Test;

public class ReadOnlyCollectionsTest {

    @Test
    public void byteArrayValuesCountByContent() {
        ImmutableLinkedMap a = new ImmutableLinkedMap();
        a.put("k", new byte[] {1, 2});
        ImmutableLinkedMap b = new ImmutableLinkedMap();
        b.put("k", new byte[] {1, 2});
        // The two arrays are separate objects with the same bytes, so equality and hashCode must
        // compare array contents, not identity.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
    }

    @Test
    public void frozenMapAndUnhashableValuesThrow() {
        assertThrows(UnsupportedOperationException.class, () -> ImmutableLinkedMap.getEmpty().put("k", "v"));
        ImmutableLinkedMap map = new ImmutableLinkedMap();
        map.put("k", new UnhashableValue() { });
        assertThrows(UnsupportedOperationException.class, map::hashCode);
    }

    @Test
    public void stringListReadsButRefusesChanges() {
        UnmodifiableStringList list = new UnmodifiableStringList(List.of("a", "b"));
        ListIterator it = list.listIterator(1);
        assertEquals("b", it.next());
        // Calling next and then previous from index 1 returns "b" both times, as ListIterator
        // requires.
        assertEquals("b", it.previous());
        assertThrows(UnsupportedOperationException.class, () -> it.set("c"));
        assertThrows(UnsupportedOperationException.class, () -> list.add("c"));
    }

    @Test
    public void entryOfFrozenMapKeepsItsValue() {
        CompactSortedMap owner = new CompactSortedMap();
        SortedMapEntry entry = new SortedMapEntry(owner, "k", "v");
        assertEquals(new AbstractMap.SimpleEntry<>("k", "v"), entry);
        assertEquals("k=v", entry.toString());
        // The flag is cleared after the entry already exists, so the check happens when setValue
        // is called, and the value then stays "v".
        owner.modifiable = false;
        assertThrows(UnsupportedOperationException.class, () -> entry.setValue("w"));
        assertEquals("v", entry.getValue());
    }
}
