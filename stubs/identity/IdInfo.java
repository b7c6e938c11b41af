// Stand-in for the ads SDK's advertising-id info (not served).
package identity;

public final class IdInfo {
    public String id;
    public int limitFlag;
}
