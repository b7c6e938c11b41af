// Stand-in for the Play Billing client (not served here): a billing result, its response code in a.
package billing;

/**
 * Unlike the library's BillingResult, this stub carries no debug message.
 */
public class BillingResult {
    public int a;

    public int getResponseCode() {
        return a;
    }
}
