/*
 * SignalSource that, on each create call, submits a fresh ProviderFactoryTask holding this object,
 * and through it extraSet, to the executor, then returns its future. The priority is fixed at 27.
 */
package app.component;

import java.util.Set;

public final class ProviderFactory implements SignalSource {
    public final ListeningExecutorService lazyFactory;
    public final Set extraSet;

    public ProviderFactory(SerialExecutor lazyFactory, Set extraSet) {
        this.lazyFactory = lazyFactory;
        this.extraSet = extraSet;
    }

    @Override
    public final ListenableFuture create() {
        return lazyFactory.submit(new ProviderFactoryTask(this));
    }

    @Override
    public final int getPriority() {
        return 27;
    }
}
