// Stand-in for the ads SDK's interstitial ad, without network: a load request leaves it loaded, and
// showing a loaded ad unloads it and calls the listener's e() (opened), then a() (closed).
package b.b.b.a.a;

import android.content.Context;

public final class h {
   public final Loader a_5 = new Loader();

   public h(Context context) {
   }

   public void a(String adUnitId) {
   }

   public void a(b_2 listener) {
      this.a_5.listener = listener;
   }

   public boolean a() {
      return this.a_5.loaded;
   }

   public static final class Loader {
      boolean loaded;
      b_2 listener;

      /**
       * Marks the ad loaded at once and never calls the listener's d(), unlike a real load.
       */
      public void a(Object request) {
         this.loaded = true;
      }

      public void c() {
         if(this.loaded) {
            this.loaded = false;
            if(this.listener != null) {
               this.listener.e();
               this.listener.a();
            }
         }
      }
   }
}
