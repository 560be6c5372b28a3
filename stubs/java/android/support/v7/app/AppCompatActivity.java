// Replacement for appcompat-v7's AppCompatActivity, which can't be had whole here: the app
// uses only Activity's own members, with a framework theme in the manifest.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
