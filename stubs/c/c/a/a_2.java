// Stand-in for Kotlin's null-check helpers: each hands on to kotlin.jvm.internal.Intrinsics.
package c.c.a;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
   public static void a(Object value, String expression) {
      Intrinsics.checkExpressionValueIsNotNull(value, expression);
   }

   public static void a(String parameterName) {
      Intrinsics.checkParameterIsNotNull(null, parameterName);
   }

   public static void b(String propertyName) {
      Intrinsics.throwUninitializedPropertyAccessException(propertyName);
   }
}
