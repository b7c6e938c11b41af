/*
 * Exposes a string list through AbstractList. Only get, size and listIterator are implemented, so
 * AbstractList's add, set and remove throw UnsupportedOperationException.
 */
package app.component;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;

/**
 * Read-only view of a list of strings; every change throws UnsupportedOperationException.
 */
public final class UnmodifiableStringList extends AbstractList<String> {
    /**
     * Kept by reference, so changes made to the underlying list show through this view.
     */
    public final List<String> items;

    public UnmodifiableStringList(List<String> items) {
        this.items = items;
    }

    @Override
    public final String get(int i) {
        return this.items.get(i);
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ImmutableStringListIterator(this, index);
    }
}
