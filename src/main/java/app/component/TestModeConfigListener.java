/*
 * ConfigListener that reads the test_mode_enabled entry and passes it to the TestModeSetter; a
 * null or empty value leaves test mode untouched.
 */
package app.component;

import android.text.TextUtils;

import java.util.HashMap;

public final class TestModeConfigListener implements ConfigListener {
    public final TestModeSetter testModeSetter;

    public TestModeConfigListener(TestModeSetter testModeSetter) {
        this.testModeSetter = testModeSetter;
    }

    @Override
    public final void apply(HashMap map) {
        String value = (String) map.get("test_mode_enabled");
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // The match is exact and case-sensitive: "true" sets true, while "TRUE" or "1" sets false.
        this.testModeSetter.setTestMode(value.equals("true"));
    }
}
