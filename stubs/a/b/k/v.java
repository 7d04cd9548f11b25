// Stand-in for the ads SDK's start-up: the app id is taken and nothing is contacted.
package a.b.k;

import android.content.Context;

public final class v {
   public static void b(Context context, String appId) {
   }
}
