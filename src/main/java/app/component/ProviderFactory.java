package app.component;

import java.util.Set;

public final class ProviderFactory implements SignalSource {
    public final b32 lazyFactory;
    public final Set extraSet;

    public ProviderFactory(SerialExecutor lazyFactory, Set extraSet) {
        this.lazyFactory = lazyFactory;
        this.extraSet = extraSet;
    }

    @Override
    public final a32 create() {
        return lazyFactory.k(new ProviderFactoryTask(this));
    }

    @Override
    public final int getPriority() {
        return 27;
    }
}
