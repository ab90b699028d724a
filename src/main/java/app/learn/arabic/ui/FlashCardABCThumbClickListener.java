/*
 * Each thumbnail gets its own instance holding its image and page index. A tap, once allowed,
 * plays the click sound, zooms that image and selects the page.
 */
package app.learn.arabic.ui;

import android.view.View;
import android.widget.ImageView;

import com.SolleRix.Number.Monther.Learn.Arabic.FlashCardABC;

/**
 * Moves the pager to this thumbnail's card. Clicks are ignored while clickEnabled is false, and
 * the setup timer sets it only at the very end.
 */
public class FlashCardABCThumbClickListener implements View.OnClickListener {
    public final FlashCardABC flashCard;
    public final ImageView thumb;
    /**
     * Index into cards, fixed when the listener is created.
     */
    public final int position;

    public FlashCardABCThumbClickListener(FlashCardABC flashCard, ImageView thumb, int position) {
        this.flashCard = flashCard;
        this.thumb = thumb;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (flashCard.clickEnabled) {
            flashCard.playClickSound();
            thumb.startAnimation(flashCard.zoomAnimation);
            // ViewPager reports no selection when position is already current, so tapping the
            // current page's thumbnail gives only the click sound and zoom.
            flashCard.pager.setCurrentItem(position);
        }
    }
}
