/*
 * One instance per thumbnail, binding the tapped image and its page index for FlashCard123.
 */
package app.learn.arabic.ui;

import android.view.View;
import android.widget.ImageView;

import com.SolleRix.Number.Monther.Learn.Arabic.FlashCard123;

/**
 * Thumbnail tap: plays the click sound, zooms the tapped image and moves the pager to index, which
 * is the thumbnail's position in cards.
 */
public class FlashCardThumbClickListener implements View.OnClickListener {

    public final FlashCard123 flashCard;
    public final ImageView imageView;
    public final int index;

    /**
     * There is no clickEnabled check here, so taps act as soon as the listener is attached.
     * ViewPager clamps an index past the last page to the last page.
     */
    @Override
    public void onClick(View view) {
        flashCard.playClickSound();
        imageView.startAnimation(flashCard.zoomAnimation);
        flashCard.pager.setCurrentItem(index);
    }

    public FlashCardThumbClickListener(FlashCard123 flashCard, ImageView view, int index) {
        this.flashCard = flashCard;
        this.imageView = view;
        this.index = index;
    }
}
