/*
 * A screen with no logic of its own: onCreate only inflates activity_about, whose two text views
 * the options-menu test checks.
 */
package xyz.jalvelio.xinniangequdaquan;

import a.b.k.l;

import android.os.Bundle;

import xyz.jalvelio.xinniangequ.R;

/**
 * About screen opened from the options menu, showing the app's name and the about text.
 */
public final class AboutActivity extends l {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
