/*
 * Replays the pager's current item through the page listener, so the page already showing at setup
 * gets the same sound and background handling as a swipe.
 */
package app.learn.callback;

import com.SolleRix.Number.Monther.Learn.English.FlashCardABC;

public class FlashCardABCPagerRunnable implements Runnable {

    private final FlashCardABC card;

    public FlashCardABCPagerRunnable(final FlashCardABC card1) {
        this.card = card1;
    }

    public void run() {
        this.card.pageChangeListener.onPageSelected(this.card.pager.getCurrentItem());

    }
}
