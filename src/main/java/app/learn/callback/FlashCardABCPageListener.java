/*
 * Keeps the letter flash-card screen in step with its pager. While a page scrolls, it hides the
 * left arrow on the first page and the right arrow on the last. When a page settles, it plays
 * sounds, re-applies full-screen mode, recolors the background and records the position. It reads
 * the static card list and count that FlashCardABCSetupTimer fills before registering it.
 */
package app.learn.callback;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.SolleRix.LearnNumber.R;
import com.SolleRix.Number.Monther.Learn.English.FlashCardABC;

import com.squareup.picasso.Picasso;

public class FlashCardABCPageListener implements ViewPager.OnPageChangeListener {
    private final FlashCardABC card;

    public FlashCardABCPageListener(final FlashCardABC card1) {
        this.card = card1;
    }

    /**
     * ViewPager reports the leftmost visible page as position. With cardCount 26, the left arrow
     * hides at 0 and the right arrow at 25, and every other page shows both.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (position == 0) {
            this.card.leftButton.setVisibility(View.INVISIBLE);
        } else {
            this.card.leftButton.setVisibility(View.VISIBLE);
        }

        if (position == FlashCardABC.cardCount - 1) {
            this.card.rightButton.setVisibility(View.INVISIBLE);
        } else {
            this.card.rightButton.setVisibility(View.VISIBLE);
        }

    }

    public void onPageScrollStateChanged(int state) {

    }

    public void onPageSelected(final int position) {
        // The player is released before the swipe sound, and the card's own name sound is played
        // last, after the background is set.
        this.card.soundPlayer.release();
        this.card.soundPlayer.play(R.raw.swipe);
        // The immersive flags are applied again on every page change, so system bars the user
        // revealed are hidden once more.
        this.card.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE);

        // If the card's background cannot be applied, a fixed color and pattern are used instead.
        // The sound lookup below still needs position inside cards.
        try {
            this.card.alphaBackground.setBackgroundResource(FlashCardABC.cards.get(position).imageBackgroundColor);
            Picasso.get().load(this.card.randomPatternResource()).into(this.card.topTexture, null);
        } catch (Exception e) {
            this.card.alphaBackground.setBackgroundResource(R.color.aColor);
            Picasso.get().load(R.drawable.patternlines).into(this.card.topTexture, null);
        }


        this.card.currentPosition = position;
        this.card.soundPlayer.play(FlashCardABC.cards.get(position).imageNameSoundId);
    }
}
