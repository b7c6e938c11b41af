// Stand-in for a factory of the ads SDK's graph (not served).
package parsing;

public final class ParserFactory extends app.component.AdsStandIn {
    public ParserFactory(Object... a) {
        super(a);
    }
}
