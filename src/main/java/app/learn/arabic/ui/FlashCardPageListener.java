/*
 * Keeps the flash card screen in step with the pager. While scrolling it hides the left arrow on
 * the first page and the right arrow on the last. When a page is selected it plays the swipe
 * sound, re-applies immersive full screen, sets the background colour and a random texture for
 * that card, records the position and plays the card's own sound. It reads the static cards list
 * and pageCount, which FlashCardSetupTimer fills before attaching this listener.
 */
package app.learn.arabic.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.SolleRix.LearnNumber.R;
import com.SolleRix.Number.Monther.Learn.Arabic.FlashCard123;

import com.squareup.picasso.Picasso;

public class FlashCardPageListener implements ViewPager.OnPageChangeListener {

    public final FlashCard123 flashCard;

    public FlashCardPageListener(FlashCard123 flashCard) {
        this.flashCard = flashCard;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int page, float positionOffset, int positionOffsetPixels) {
        // Hide the arrow buttons on the first and last page.
        if (page == 0) {
            flashCard.leftButton.setVisibility(View.INVISIBLE);
        } else {
            flashCard.leftButton.setVisibility(View.VISIBLE);
        }
        // With the 20 cards set up by FlashCardSetupTimer, pageCount is 20, so the right arrow
        // hides on page 19.
        if (page == FlashCard123.pageCount - 1) {
            flashCard.rightButton.setVisibility(View.INVISIBLE);
        } else {
            flashCard.rightButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageSelected(int page) {
        // The previous sound is released before the swipe starts so sounds don't stack.
        flashCard.soundPlayer.release();
        flashCard.soundPlayer.play(R.raw.swipe);
        flashCard.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE);
        // Any exception, including a bad page index in cards.get, falls back to the aColor
        // background and the patternlines texture.
        try {
            flashCard.alphaBackground.setBackgroundResource(FlashCard123.cards.get(page).imageBackgroundColor);
            Picasso.get().load(flashCard.randomPatternResource()).into(flashCard.topTexture, null);
        } catch (Exception e) {
            flashCard.alphaBackground.setBackgroundResource(R.color.aColor);
            Picasso.get().load(R.drawable.patternlines).into(flashCard.topTexture, null);
        }
        flashCard.currentPosition = page;
        // This second play replaces soundPlayer.mediaPlayer with the card sound, so the swipe
        // player is released only by its own completion listener.
        flashCard.soundPlayer.play(FlashCard123.cards.get(page).imageNameSoundId);
    }
}
