// Stand-in for the support library's activity base that the app's code calls "u": a plain
// Activity whose a(Toolbar) makes the toolbar the action bar through Activity.setActionBar.
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class u extends Activity {

    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
