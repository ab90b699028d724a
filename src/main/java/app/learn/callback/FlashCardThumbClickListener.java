/*
 * One listener is built per thumbnail, with that thumbnail's own view and page index, while the
 * sound player, zoom animation and pager all come from the shared FlashCard123, so every thumbnail
 * drives the same pager.
 */
package app.learn.callback;

import android.view.View;
import android.widget.ImageView;

import com.SolleRix.Number.Monther.Learn.English.FlashCard123;

/**
 * Tapping a thumbnail plays the click sound, zooms that thumbnail and moves the pager to its page.
 * Unlike the letter screen, it never checks clickEnabled.
 */
public class FlashCardThumbClickListener implements View.OnClickListener {
    private final FlashCard123 card;
    private final ImageView thumb;
    private final int position;

    /**
     * index is the thumbnail's position in cardList, which is also its page index.
     */
    public FlashCardThumbClickListener(final FlashCard123 card1, final ImageView imageView, final int index) {
        this.card = card1;
        this.thumb = imageView;
        this.position = index;
    }

    public void onClick(View view) {
        card.playClickSound();
        thumb.startAnimation(this.card.zoomAnimation);
        // The page turn comes last; with index 4 the pager moves to page 4, the fifth, matching
        // the fifth entry of cardList.
        card.pager.setCurrentItem(this.position);
    }
}
