// Stand-in for the ads SDK's ad listener base: a() closed, d() loaded, e() opened, each doing nothing.
package b.b.b.a.a;

public abstract class b_2 {
   public void a() {
   }

   public void d() {
   }

   public void e() {
   }
}
