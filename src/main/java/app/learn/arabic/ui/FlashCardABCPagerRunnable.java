/*
 * Wraps a call to the page listener's onPageSelected so that it can be posted to the pager's
 * message queue.
 */
package app.learn.arabic.ui;

import com.SolleRix.Number.Monther.Learn.Arabic.FlashCardABC;

/**
 * Runs the page-selected handling for the pager's current page, even though no page change
 * happened.
 */
public class FlashCardABCPagerRunnable implements Runnable {
    public final FlashCardABC flashCard;

    public FlashCardABCPagerRunnable(FlashCardABC flashCard) {
        this.flashCard = flashCard;
    }

    @Override
    public void run() {
        // The current item is read when run executes, not when the runnable was posted.
        flashCard.pageChangeListener.onPageSelected(flashCard.pager.getCurrentItem());
    }
}
