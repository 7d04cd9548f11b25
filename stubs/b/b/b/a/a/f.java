// Stand-in for the ads SDK's banner view: it keeps the last request it was asked to load and shows nothing.
package b.b.b.a.a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class f extends View {
   public d_2 request;

   public f(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   /**
    * Only stores the request; the real banner view loads an ad.
    */
   public void a(d_2 adRequest) {
      this.request = adRequest;
   }

   public static void a() {
   }
}
