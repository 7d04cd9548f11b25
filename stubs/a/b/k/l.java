// Stand-in for the compat library's activity base class, which Maven Central does not serve: a plain Activity.
package a.b.k;

import android.app.Activity;

public class l extends Activity {
}
