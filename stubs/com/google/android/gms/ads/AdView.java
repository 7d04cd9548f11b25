// Stand-in for the ads SDK's banner view, inflated from the layouts under the id adView.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import b.b.b.a.a.f;

public final class AdView extends f {
   public AdView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
