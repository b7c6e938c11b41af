package app.component;

/**
 * Stands in for a provider until its delegate is set, which may happen once (Dagger's
 * DelegateFactory): get() answers through the delegate.
 */
public final class DeferredProvider implements InstanceProvider {
    public InstanceProvider delegate;

    /** Sets the delegate; a second set is refused. */
    public void set(InstanceProvider delegate) {
        if (this.delegate != null) {
            throw new IllegalStateException();
        }
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
