package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities: the AppCompat activity that the screens, their dialogs and
 * fragments are built on.
 */
public class BaseActivity extends AppCompatActivity {
}
