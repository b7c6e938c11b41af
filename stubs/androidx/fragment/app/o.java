// Stand-in for a minified name: androidx.fragment.app.Fragment.
package androidx.fragment.app;

public class o extends Fragment {
}
