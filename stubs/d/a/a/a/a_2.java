// Stand-in for the helper library's activity starter: starts the given activity class from the given context.
package d.a.a.a;

import android.content.Context;
import android.content.Intent;

public final class a_2 {
   /**
    * Extras are ignored here, unlike the library's starter, which puts them into the intent.
    */
   public static void a(Context context, Class<?> activity, kotlin.Pair[] extras) {
      context.startActivity(new Intent(context, activity));
   }
}
