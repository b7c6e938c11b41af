package app.component;

import java.util.Collection;

/** Builds an unmodifiable set of non-null items, handing on to Dagger's SetBuilder. */
public class SetBuilder {
    private final dagger.internal.SetBuilder<Object> items;

    public SetBuilder(int expectedSize) {
        this.items = dagger.internal.SetBuilder.newSetBuilder(expectedSize);
    }

    public void add(Object item) {
        items.add(item);
    }

    public void addAll(Collection<?> more) {
        items.addAll(more);
    }

    public FrozenListenerSet build() {
        return new FrozenListenerSet(items.build());
    }
}
