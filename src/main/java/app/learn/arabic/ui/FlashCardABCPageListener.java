/*
 * Keeps the flash card screen in step with the pager. Scroll callbacks toggle the arrows, and each
 * selection plays the swipe sound, reapplies immersive mode, sets the background and texture,
 * records currentPosition and then plays the card's name sound. Position is used as an index into
 * the static cards list, so that list must be filled in pager order before paging starts.
 */
package app.learn.arabic.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.SolleRix.LearnNumber.R;
import com.SolleRix.Number.Monther.Learn.Arabic.FlashCardABC;

import com.squareup.picasso.Picasso;

/**
 * Page callbacks for the flash card pager. Arrow visibility follows the scroll position, and each
 * newly selected page gets its sound and background.
 */
public class FlashCardABCPageListener implements ViewPager.OnPageChangeListener {
    /**
     * The screen whose arrows, player, views and position these callbacks change.
     */
    public final FlashCardABC flashCard;

    public FlashCardABCPageListener(FlashCardABC flashCard) {
        this.flashCard = flashCard;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the leftmost page on screen. While swiping from page 1 back toward page 0 it
        // already reads 0, so the left arrow hides before the swipe completes.
        if (position == 0) {
            flashCard.leftButton.setVisibility(View.INVISIBLE);
        } else {
            flashCard.leftButton.setVisibility(View.VISIBLE);
        }

        // Relies on itemCount matching cards.size(). With 28 cards, the right arrow hides at
        // position 27.
        if (position == (FlashCardABC.itemCount - 1)) {
            flashCard.rightButton.setVisibility(View.INVISIBLE);
        } else {
            flashCard.rightButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // Stops whatever is playing before the swipe sound starts.
        flashCard.soundPlayer.release();
        flashCard.soundPlayer.play(R.raw.swipe);
        // The flags are reapplied on every selection, so system bars that were revealed are hidden
        // again at the next page change.
        flashCard.getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
        // If the card's background cannot be set, this falls back to aColor and the fixed lines
        // pattern.
        try {
            flashCard.alphaBackground.setBackgroundResource(FlashCardABC.cards.get(position).imageBackgroundColor);
            Picasso.get()
                    .load(flashCard.pickRandomPattern())
                    .into(flashCard.topTexture, null);
        } catch (Exception e) {
            flashCard.alphaBackground.setBackgroundResource(R.color.aColor);
            Picasso.get()
                    .load(R.drawable.patternlines)
                    .into(flashCard.topTexture, null);
        }
        // Recorded after the background step, whether or not the fallback ran.
        flashCard.currentPosition = position;
        // The name sound is requested last, after the swipe sound.
        flashCard.soundPlayer.play(FlashCardABC.cards.get(position).imageNameSoundId);
    }
}
