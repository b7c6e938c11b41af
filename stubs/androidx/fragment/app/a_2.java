// Stand-in for a minified name: a fragment transaction (BackStackRecord), handing on to
// FragmentManager.beginTransaction().
package androidx.fragment.app;

public class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager fragmentManager) {
        transaction = fragmentManager.beginTransaction();
    }

    /** replace(containerViewId, fragment, tag) */
    public void e(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
    }

    public void addToBackStack(String name) {
        transaction.addToBackStack(name);
    }

    /** commit() */
    public int i() {
        return transaction.commit();
    }
}
