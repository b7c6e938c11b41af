package app.component;

/** ServiceGraph's name for DelegateProvider. */
public final class DeferredProvider extends DelegateProvider {
}
