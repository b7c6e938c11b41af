package app.ui.handlers;

import g3.a_2;
import g3.b_2;
import w2.i_2;

public final class FragmentActionAdapter extends b_2 {
    public final MeditationFragment fragment;

    public FragmentActionAdapter(MeditationFragment f) {
        super();
        fragment = f;
    }

    @Override
    public void c(Object result) {
        // The result must be an a_2; anything else throws ClassCastException.
        a_2 loaded = (a_2) result;
        loaded.e(fragment.getActivity());
    }

    /**
     * Errors are ignored.
     */
    @Override
    public void b(i_2 error) {
    }
}
