/*
 * Jumps the pager to a thumbnail's card when it is tapped, playing a click sound and a zoom
 * animation on the thumbnail. Taps are ignored while the screen's clickEnabled flag is false.
 */
package app.learn.callback;

import android.view.View;
import android.widget.ImageView;

import com.SolleRix.Number.Monther.Learn.English.FlashCardABC;

public class FlashCardABCThumbClickListener implements View.OnClickListener {
    private final FlashCardABC card;
    private final ImageView thumb;
    private final int position;

    public FlashCardABCThumbClickListener(final FlashCardABC card1, final ImageView imageView, final int index) {
        this.card = card1;
        this.thumb = imageView;
        this.position = index;
    }

    public void onClick(View view) {
        if (this.card.clickEnabled) {
            this.card.playClickSound();
            this.thumb.startAnimation(this.card.zoomAnimation);
            // Tapping the thumbnail of the page already showing changes no selection, so no
            // page-listener sounds follow.
            this.card.pager.setCurrentItem(this.position);
        }

    }
}
