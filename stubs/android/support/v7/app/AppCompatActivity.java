// Stand-in for the support library's AppCompatActivity, which no registry here serves: a plain
// Activity, so that MainActivity and Hamur build and run on the framework alone.
package android.support.v7.app;

import android.app.Activity;

/**
 * Extends Activity here; the support class extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
