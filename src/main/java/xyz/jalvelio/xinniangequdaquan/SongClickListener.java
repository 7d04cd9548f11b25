/*
 * Maps a fixed list position to a media id, and on each click runs the ad click counter on
 * MainActivity before opening that media. Each instance holds one position and the activity as an
 * Object, which is cast to MainActivity in every case. It must therefore be built with a
 * MainActivity, or the click throws ClassCastException. Positions 0 to 35 each have a case; any
 * other value reaches the default branch.
 */
package xyz.jalvelio.xinniangequdaquan;

import android.view.View;

public final class SongClickListener implements View.OnClickListener {
    /**
     * Fixed per listener and decides the media id opened; for example, 0 opens 9 and 20 opens 1.
     */
    public final int position;
    /**
     * Typed as Object, so nothing checks it at construction; the cast to MainActivity happens on
     * each click.
     */
    public final Object activity;

    /**
     * Stores both values unchanged, with no check on the range of position.
     */
    public SongClickListener(int position, Object activity) {
        this.position = position;
        this.activity = activity;
    }

    /**
     * Every case does the same two steps in the same order. The counter call comes first, so a
     * click that reaches the limit can try the interstitial, and then openMedia runs with the
     * mapped id.
     */
    public final void onClick(View view) {
        switch (position) {
            // Positions 0 to 19 open id position plus 9, so 0 opens 9 and 19 opens 28.
            case 0:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(9);
                break;
            case 1:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(10);
                break;
            case 2:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(11);
                break;
            case 3:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(12);
                break;
            case 4:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(13);
                break;
            case 5:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(14);
                break;
            case 6:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(15);
                break;
            case 7:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(16);
                break;
            case 8:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(17);
                break;
            case 9:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(18);
                break;
            case 10:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(19);
                break;
            case 11:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(20);
                break;
            // Position 12 opens 21, following the plus-9 rule of this run.
            case 12:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(21);
                break;
            case 13:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(22);
                break;
            case 14:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(23);
                break;
            case 15:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(24);
                break;
            case 16:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(25);
                break;
            case 17:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(26);
                break;
            case 18:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(27);
                break;
            case 19:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(28);
                break;
            // Position 20 breaks the runs and opens id 1; MainActivity gives it to tvSong1.
            case 20:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(1);
                break;
            // Positions 21 to 28 open id position plus 8, so 21 opens 29 and 28 opens 36.
            case 21:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(29);
                break;
            case 22:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(30);
                break;
            case 23:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(31);
                break;
            case 24:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(32);
                break;
            case 25:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(33);
                break;
            case 26:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(34);
                break;
            case 27:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(35);
                break;
            case 28:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(36);
                break;
            // Positions 29 to 35 open id position minus 27, so 29 opens 2 and 35 opens 8. Together
            // the four runs give each id from 1 to 36 exactly once.
            case 29:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(2);
                break;
            case 30:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(3);
                break;
            case 31:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(4);
                break;
            case 32:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(5);
                break;
            case 33:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(6);
                break;
            case 34:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(7);
                break;
            case 35:
                MainActivity.countClickAndShowAd((MainActivity) activity);
                ((MainActivity) activity).openMedia(8);
                break;
            // throw null throws a NullPointerException, so a position outside 0 to 35 fails on
            // click instead of opening anything.
            default:
                throw null;
        }
    }
}
