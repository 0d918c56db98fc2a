// Stand-in for androidx.appcompat's AppCompatActivity, which no registry here serves: a framework
// Activity whose support action bar is handed on to the framework's action bar.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }
}
