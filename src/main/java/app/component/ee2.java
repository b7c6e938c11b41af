package app.component;

/**
 * The byte-string type of the message fields; `k` is the empty value a field starts with.
 */
public final class ee2 extends LeafBytes {
    public static final ee2 k = new ee2();

    private ee2() {
        super(new byte[0]);
    }
}
