package app.ui.handlers;

/**
 * a() has an empty body, so invoking this callback has no effect.
 */
public final class NoOpCallback implements b3.b_2 {
    @Override
    public void a() {
    }
}
