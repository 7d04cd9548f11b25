// Stand-in for the ads SDK's ad request and its builder.
package b.b.b.a.a;

public final class d_2 {
   public final Object a = this;

   public static final class a_2 {
      public d_2 a() {
         return new d_2();
      }
   }
}
