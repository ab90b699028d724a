/*
 * Feeds the pager's current item to the page listener when posted, so the first page shown gets
 * the same sound and background handling as a swipe.
 */
package app.learn.callback;

import com.SolleRix.Number.Monther.Learn.English.FlashCard123;

public class FlashCardPagerRunnable implements Runnable {

    private final FlashCard123 card;

    public FlashCardPagerRunnable(final FlashCard123 card1) {
        this.card = card1;
    }

    public void run() {
        card.pageChangeListener.onPageSelected(this.card.pager.getCurrentItem());

    }
}
