/*
 * Keeps the number flash-card screen in step with its pager. During scrolling, it hides the left
 * arrow on the first page and the right arrow on the last. On each settled page, it plays sounds,
 * re-applies full-screen mode, recolors the background and stores the position. It reads the
 * static cardList and pageCount that FlashCardSetupTimer fills before registering it.
 */
package app.learn.callback;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.SolleRix.LearnNumber.R;
import com.SolleRix.Number.Monther.Learn.English.FlashCard123;

import com.squareup.picasso.Picasso;

public class FlashCardPageListener implements ViewPager.OnPageChangeListener {
    private final FlashCard123 card;

    public FlashCardPageListener(final FlashCard123 card1) {
        this.card = card1;
    }

    /**
     * With pageCount 20, position 0 hides the left arrow and position 19 hides the right one;
     * every page in between shows both.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (position == 0) {
            card.leftButton.setVisibility(View.INVISIBLE);
        } else {
            card.leftButton.setVisibility(View.VISIBLE);
        }

        if (position == FlashCard123.pageCount - 1) {
            card.rightButton.setVisibility(View.INVISIBLE);
        } else {
            card.rightButton.setVisibility(View.VISIBLE);
        }

    }

    public void onPageScrollStateChanged(int state) {

    }

    public void onPageSelected(final int position) {
        // The player is released before the swipe sound, and the card's name sound is played last,
        // after the background.
        card.soundPlayer.release();
        card.soundPlayer.play(R.raw.swipe);
        // The immersive flags are applied again on each page change, so system bars the user
        // revealed are hidden again.
        card.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE);


        // If the background cannot be applied, a fixed color and pattern are used instead. The
        // sound lookup below still needs position inside cardList.
        try {
            card.alphaBackground.setBackgroundResource(FlashCard123.cardList.get(position).imageBackgroundColor);
            Picasso.get().load(card.randomPattern()).into(card.topTexture, null);
        } catch (Exception ignored) {

            card.alphaBackground.setBackgroundResource(R.color.aColor);
            Picasso.get().load(R.drawable.patternlines).into(card.topTexture, null);
        }


        card.currentPosition = position;
        card.soundPlayer.play(FlashCard123.cardList.get(position).imageNameSoundId);
    }
}
