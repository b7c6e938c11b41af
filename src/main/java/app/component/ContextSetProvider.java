/*
 * SignalSource that, on each create call, submits a new ContextSetTask referencing this object to
 * the executor and returns that task's future.
 */
package app.component;

import android.content.Context;

public final class ContextSetProvider implements SignalSource {
    public final ListeningExecutorService lazyFactory;
    public final Context context;
    public final RequestSettings settings;

    public ContextSetProvider(SerialExecutor lazyFactory, Context context, RequestSettings settings) {
        this.lazyFactory = lazyFactory;
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final ListenableFuture create() {
        return this.lazyFactory.submit(new ContextSetTask(0, this));
    }

    @Override
    public final int getPriority() {
        // Constant, so every instance reports the same priority regardless of context or settings.
        return 35;
    }
}
