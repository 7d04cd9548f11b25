/*
 * Shows a portrait list of 36 song entries with a banner ad and an interstitial ad, plus a menu of
 * feedback, about, developer page, rating and share actions. onCreate sets the layout and requests
 * the ads. It then gives each tvSongN view a SongClickListener whose position is chosen so that
 * the click opens media id N. Each song click first goes through countClickAndShowAd, which shares
 * clickCount with the interstitial listener. The count rises to clickLimit, and from then on every
 * click tries to show the interstitial until the listener's e() callback sets it back to zero.
 * openMedia then starts MediaActivity with the id as an int extra.
 */
package xyz.jalvelio.xinniangequdaquan;

import a.b.k.l;
import a.b.k.v;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import b.b.b.a.a.b_2;
import b.b.b.a.a.d_2;
import b.b.b.a.a.h;

import com.google.android.gms.ads.AdView;

import xyz.jalvelio.xinniangequ.R;

public final class MainActivity extends l {

    public AdView adView;
    /**
     * Created in onCreate and read by countClickAndShowAd, so no song click can be handled before
     * onCreate has run.
     */
    public h interstitialAd;
    /**
     * Starts at 0 by Java default and is shared between countClickAndShowAd, setClickCount and the
     * e() callback registered in onCreate.
     */
    public int clickCount;
    /**
     * With 2, the first two song clicks only count, and the third is the first to try the
     * interstitial.
     */
    public final int clickLimit = 2;


    // Shows the interstitial ad once the click limit is reached, otherwise counts the click.
    public static final void countClickAndShowAd(final MainActivity activity) {
        // Worked trace from 0: click 1 makes it 1 and click 2 makes it 2. Click 3 finds 2 >= 2 and
        // takes the ad branch without counting, so the count holds at 2 and each later click tries
        // again until e() resets it.
        if(activity.clickCount >= activity.clickLimit) {

            // c() on a_5 is reached only when a() on interstitialAd returns true; otherwise the
            // click passes with nothing shown and nothing counted.
            if (activity.interstitialAd.a()) activity.interstitialAd.a_5.c();
        } else {
            activity.setClickCount(activity.clickCount + 1);
        }

    }


    @Override
    public void onCreate(final  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_main);

        // Called with the app id resource before the banner and the interstitial are set up.
        v.b(this, getResources().getString(R.string.ads_app_id));

        //ads initialization
        adView = this.findViewById(R.id.adView);
        // Built with the same builder chain used for the interstitial and in the a() callback;
        // each use makes a new request object.
        d_2 adRequest = new d_2.a_2().a();
        adView.a(adRequest);

        interstitialAd = new h(this);
        // The unit id is set on the interstitial before its first load call on the next line.
        interstitialAd.a(getResources().getString(R.string.interstitial_ad_unit_id));
        interstitialAd.a_5.a((new d_2.a_2().a()).a);

        // Registered after the first load call. Its a() repeats that load call, and its e() zeroes
        // clickCount, which lets the counting in countClickAndShowAd start over.
        interstitialAd.a(new b_2() {
            @Override
            public void a() {
                // Request a new interstitial ad.
                interstitialAd.a_5.a((new d_2.a_2().a()).a);
            }

            @Override
            public void d() {

            }

            @Override
            public void e() {
                // Reset the click counter.
                clickCount = 0;
            }
        });

        //code for list
        TextView tvsong1 = this.findViewById(R.id.tvSong1);
        TextView tvsong2 = this.findViewById(R.id.tvSong2);
        TextView tvsong3 = this.findViewById(R.id.tvSong3);
        TextView tvsong4 = this.findViewById(R.id.tvSong4);
        TextView tvsong5 = this.findViewById(R.id.tvSong5);
        TextView tvsong6 = this.findViewById(R.id.tvSong6);
        TextView tvsong7 = this.findViewById(R.id.tvSong7);
        TextView tvsong8 = this.findViewById(R.id.tvSong8);
        TextView tvsong9 = this.findViewById(R.id.tvSong9);
        TextView tvsong10 = this.findViewById(R.id.tvSong10);
        TextView tvsong11 = this.findViewById(R.id.tvSong11);
        TextView tvsong12 = this.findViewById(R.id.tvSong12);
        TextView tvsong13 = this.findViewById(R.id.tvSong13);
        TextView tvsong14 = this.findViewById(R.id.tvSong14);
        TextView tvsong15 = this.findViewById(R.id.tvSong15);
        TextView tvsong16 = this.findViewById(R.id.tvSong16);
        TextView tvsong17 = this.findViewById(R.id.tvSong17);
        TextView tvsong18 = this.findViewById(R.id.tvSong18);
        TextView tvsong19 = this.findViewById(R.id.tvSong19);
        TextView tvsong20 = this.findViewById(R.id.tvSong20);
        TextView tvsong21 = this.findViewById(R.id.tvSong21);
        TextView tvsong22 = this.findViewById(R.id.tvSong22);
        TextView tvsong23 = this.findViewById(R.id.tvSong23);
        TextView tvsong24 = this.findViewById(R.id.tvSong24);
        TextView tvsong25 = this.findViewById(R.id.tvSong25);
        TextView tvsong26 = this.findViewById(R.id.tvSong26);
        TextView tvsong27 = this.findViewById(R.id.tvSong27);
        TextView tvsong28 = this.findViewById(R.id.tvSong28);
        TextView tvsong29 = this.findViewById(R.id.tvSong29);
        TextView tvsong30 = this.findViewById(R.id.tvSong30);
        TextView tvsong31 = this.findViewById(R.id.tvSong31);
        TextView tvsong32 = this.findViewById(R.id.tvSong32);
        TextView tvsong33 = this.findViewById(R.id.tvSong33);
        TextView tvsong34 = this.findViewById(R.id.tvSong34);
        TextView tvsong35 = this.findViewById(R.id.tvSong35);
        TextView tvsong36 = this.findViewById(R.id.tvSong36);


        // Positions are not in view order. Through the switch in SongClickListener, they make
        // tvSongN open media id N: tvSong1 gets position 20, which opens 1, and tvSong9 gets 0,
        // which opens 9. Changing a position here changes which song a row opens.
        tvsong1.setOnClickListener(new SongClickListener(20,this));
        tvsong2.setOnClickListener(new SongClickListener(29,this));
        tvsong3.setOnClickListener(new SongClickListener(30,this));
        tvsong4.setOnClickListener(new SongClickListener(31,this));
        tvsong5.setOnClickListener(new SongClickListener(32,this));
        tvsong6.setOnClickListener(new SongClickListener(33,this));
        tvsong7.setOnClickListener(new SongClickListener(34,this));
        tvsong8.setOnClickListener(new SongClickListener(35,this));
        tvsong9.setOnClickListener(new SongClickListener(0,this));
        tvsong10.setOnClickListener(new SongClickListener(1,this));
        tvsong11.setOnClickListener(new SongClickListener(2,this));
        tvsong12.setOnClickListener(new SongClickListener(3,this));
        tvsong13.setOnClickListener(new SongClickListener(4,this));
        tvsong14.setOnClickListener(new SongClickListener(5,this));
        tvsong15.setOnClickListener(new SongClickListener(6,this));
        tvsong16.setOnClickListener(new SongClickListener(7,this));
        tvsong17.setOnClickListener(new SongClickListener(8,this));
        tvsong18.setOnClickListener(new SongClickListener(9,this));
        tvsong19.setOnClickListener(new SongClickListener(10,this));
        tvsong20.setOnClickListener(new SongClickListener(11,this));
        tvsong21.setOnClickListener(new SongClickListener(12,this));
        tvsong22.setOnClickListener(new SongClickListener(13,this));
        tvsong23.setOnClickListener(new SongClickListener(14,this));
        tvsong24.setOnClickListener(new SongClickListener(15,this));
        tvsong25.setOnClickListener(new SongClickListener(16,this));
        tvsong26.setOnClickListener(new SongClickListener(17,this));
        tvsong27.setOnClickListener(new SongClickListener(18,this));
        tvsong28.setOnClickListener(new SongClickListener(19,this));
        tvsong29.setOnClickListener(new SongClickListener(21,this));
        tvsong30.setOnClickListener(new SongClickListener(22,this));
        tvsong31.setOnClickListener(new SongClickListener(23,this));
        tvsong32.setOnClickListener(new SongClickListener(24,this));
        tvsong33.setOnClickListener(new SongClickListener(25,this));
        tvsong34.setOnClickListener(new SongClickListener(26,this));
        tvsong35.setOnClickListener(new SongClickListener(27,this));
        tvsong36.setOnClickListener(new SongClickListener(28,this));


        }


    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.actions, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();


        switch (id) {
            // Puts the address, subject and body in a send intent and wraps it in a chooser, so
            // the user picks which app sends it.
            case R.id.action_feedback: {
                // Choose an email client.
                Intent emailIntent = new Intent();
                emailIntent.setAction(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getText(R.string.email_subject));
                emailIntent.putExtra(Intent.EXTRA_TEXT, getResources().getText(R.string.email_body));
                emailIntent.setType("text/email");
                startActivity(Intent.createChooser(emailIntent, getResources().getText(R.string.email_intent)));
                return true;
            }
            case R.id.action_about: {
                // Called with the about screen class and an empty kotlin.Pair array.
                d.a.a.a.a_2.a(this, AboutActivity.class, new kotlin.Pair[0]);
                return true;
            }
            case R.id.action_more: {
                // The market scheme is tried first. If no installed app handles it, startActivity
                // throws ActivityNotFoundException and the same developer page is opened as a web
                // URL instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://dev?id=YOUR_DEVELOPER_ID")));
                } catch (android.content.ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")));
                }
                return true;
            }
            case R.id.action_rate_app: {
                Uri webPage = Uri.parse("market://details?id=" + getPackageName());
                Intent playIntent = new Intent(Intent.ACTION_VIEW, webPage);
                // The two flags are combined with bitwise or; NO_HISTORY keeps the store screen
                // out of the back stack once the user leaves it.
                playIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    startActivity(playIntent);
                } catch (android.content.ActivityNotFoundException e) {
                    // Fallback when nothing handles the market link: the details page for the same
                    // package id as a web URL.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            }
            case R.id.action_share: {
                // Built from getPackageName(), so the link follows the installed package id.
                String shareUrl = "http://play.google.com/store/apps/details?id=" + getPackageName();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The shared text is share_text_1, then the store link, then share_text_2, joined
                // with no spaces added.
                sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getText(R.string.share_text_1).toString() + shareUrl + getResources().getText(R.string.share_text_2).toString());
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.share_intent)));

                return true;
            }
        }

        // Ids not handled above go to the superclass, which keeps its default handling.
        return super.onOptionsItemSelected(item);
    }
    public final void openMedia(final int id) {
        Intent mediaIntent = new Intent(this, MediaActivity.class);
        // The id is stored as an int extra under this exact key string, so whatever reads it must
        // use the same key.
        mediaIntent.putExtra("xyz.jalvelio.xinniangequ.MESSAGE", id);
        startActivity(mediaIntent);
    }

    /**
     * countClickAndShowAd uses this to increment, while the e() callback writes the field
     * directly.
     */
    public final void setClickCount(final int value) {
        this.clickCount = value;
    }
}
