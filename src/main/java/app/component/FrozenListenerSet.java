package app.component;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/** The unmodifiable set a SetBuilder builds. */
public class FrozenListenerSet extends AbstractSet<Object> {
    private final Set<Object> items;

    public FrozenListenerSet(Set<Object> items) {
        this.items = items;
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
