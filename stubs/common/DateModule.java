// Stand-in for a date module of the ads SDK's service graph (not served).
package common;

public interface DateModule {
}
