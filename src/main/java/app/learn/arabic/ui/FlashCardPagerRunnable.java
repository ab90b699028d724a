/*
 * Lets FlashCard123 run its page-selected handling from a posted message instead of a real page
 * change.
 */
package app.learn.arabic.ui;

import com.SolleRix.Number.Monther.Learn.Arabic.FlashCard123;

/**
 * Runs the page-selected handler once for the current item, so the first page gets its background
 * and sound.
 */
public class FlashCardPagerRunnable implements Runnable {

    public final FlashCard123 flashCard;

    public FlashCardPagerRunnable(FlashCard123 flashCard) {
        this.flashCard = flashCard;
    }

    @Override
    public void run() {
        // The current item is read when run executes, so a page change that happens in between is
        // the one handled.
        flashCard.pageListener.onPageSelected(flashCard.pager.getCurrentItem());
    }
}
