// Stand-in for a minified name: the AppCompat activity, here the app's own BaseActivity.
package g;

import base.BaseActivity;

public class h_2 extends BaseActivity {
}
