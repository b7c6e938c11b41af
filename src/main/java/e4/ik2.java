package e4;

/** A factory: a provider that builds a new object on each b(), like Dagger's Factory. */
public interface ik2 extends rk2 {
}
