/*
 * Deferred screen setup for FlashCardABC, driven by a CountDownTimer. Nothing happens until the
 * countdown ends. Then onFinish builds 28 FlashCardItem objects into the activity's fields,
 * refills the shared static cards list in order and inflates one thumbnail per card into
 * container. Finally it wires the pager adapter, the page listener and a posted first-page
 * runnable. List order is what ties thumbnails, pager pages and listener lookups together, and
 * clickEnabled is raised only after everything else is in place.
 */
package app.learn.arabic.ui;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import com.SolleRix.LearnNumber.R;
import com.SolleRix.Number.Monther.Learn.Arabic.FlashCardABC;

import app.util.FlashCardItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * One-shot setup that runs when the timer finishes. It builds the 28 cards, refills the shared
 * static list, adds one thumbnail per card and then attaches the pager adapter and listener. Ticks
 * are ignored.
 */
public class FlashCardABCSetupTimer extends CountDownTimer {
    /**
     * The activity whose fields this timer fills. The timer writes into it directly and returns
     * nothing.
     */
    public final FlashCardABC flashCard;

    /**
     * millis sets how long before onFinish runs. CountDownTimer delivers its callbacks on the
     * thread whose looper created it, and onFinish touches views, so create and start the timer on
     * the main thread.
     */
    public FlashCardABCSetupTimer(FlashCardABC flashCard, long millis, long interval) {
        super(millis, interval);
        this.flashCard = flashCard;
    }

    /**
     * Left empty, so the interval has no visible effect and only the end of the countdown matters.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    /**
     * Runs once per countdown. If the timer is started again, cards is rebuilt to 28 entries, but
     * container gains another 28 thumbnails and the pager gains another page listener.
     */
    @Override
    public void onFinish() {
        // alphaBackground is made visible first, and its colour is set further down.
        flashCard.alphaBackground.setVisibility(View.VISIBLE);
        // cards is static and shared by every FlashCardABC, so it is created on first use and
        // reused after that.
        if (FlashCardABC.cards == null) FlashCardABC.cards = new ArrayList<>();
        // Card n uses drawables ad<n> and ar_a<n>, raws ar_a<n> and char<n>_ar, and string ar_<n>.
        // Keep that number the same across all of them when adding a card.
        flashCard.cardOne = new FlashCardItem(
                R.drawable.ad1, R.drawable.ar_a1, true, R.raw.ar_a1, true,
                R.raw.char1_ar, R.string.ar_1, R.color.wColor, -10, 10, 0, 2
        );
        // Every card from here on passes 10, -10 where cardOne passes -10, 10. The values go to
        // FlashCardItem unchanged, so edit the pair per card.
        flashCard.cardTwo = new FlashCardItem(
                R.drawable.ad2, R.drawable.ar_a2, true, R.raw.ar_a2, true,
                R.raw.char2_ar, R.string.ar_2, R.color.bColor, 10, -10, 1, 2
        );
        // Colours repeat across cards, for example bColor on cards two, six and twenty-two, and
        // need not be unique.
        flashCard.cardThree = new FlashCardItem(
                R.drawable.ad3, R.drawable.ar_a3, true, R.raw.ar_a3, true,
                R.raw.char3_ar, R.string.ar_3, R.color.cColor, 10, -10, 0, 2
        );
        flashCard.cardFour = new FlashCardItem(
                R.drawable.ad4, R.drawable.ar_a4, true, R.raw.ar_a4, true,
                R.raw.char4_ar, R.string.ar_4, R.color.dColor, 10, -10, 1, 2
        );
        flashCard.cardFive = new FlashCardItem(
                R.drawable.ad5, R.drawable.ar_a5, true, R.raw.ar_a5, true,
                R.raw.char5_ar, R.string.ar_5, R.color.mColor, 10, -10, 0, 2
        );
        flashCard.cardSix = new FlashCardItem(
                R.drawable.ad6, R.drawable.ar_a6, true, R.raw.ar_a6, true,
                R.raw.char6_ar, R.string.ar_6, R.color.bColor, 10, -10, 1, 2
        );
        flashCard.cardSeven = new FlashCardItem(
                R.drawable.ad7, R.drawable.ar_a7, true, R.raw.ar_a7, true,
                R.raw.char7_ar, R.string.ar_7, R.color.gColor, 10, -10, 0, 2
        );
        flashCard.cardEight = new FlashCardItem(
                R.drawable.ad8, R.drawable.ar_a8, true, R.raw.ar_a8, true,
                R.raw.char8_ar, R.string.ar_8, R.color.iColor, 10, -10, 1, 2
        );
        flashCard.cardNine = new FlashCardItem(
                R.drawable.ad9, R.drawable.ar_a9, true, R.raw.ar_a9, true,
                R.raw.char9_ar, R.string.ar_9, R.color.dColor, 10, -10, 0, 2
        );
        flashCard.cardTen = new FlashCardItem(
                R.drawable.ad10, R.drawable.ar_a10, true, R.raw.ar_a10, true,
                R.raw.char10_ar, R.string.ar_10, R.color.wColor, 10, -10, 1, 2
        );
        flashCard.cardEleven = new FlashCardItem(
                R.drawable.ad11, R.drawable.ar_a11, true, R.raw.ar_a11, true,
                R.raw.char11_ar, R.string.ar_11, R.color.jColor, 10, -10, 0, 2
        );
        flashCard.cardTwelve = new FlashCardItem(
                R.drawable.ad12, R.drawable.ar_a12, true, R.raw.ar_a12, true,
                R.raw.char12_ar, R.string.ar_12, R.color.iColor, 10, -10, 1, 2
        );
        flashCard.cardThirteen = new FlashCardItem(
                R.drawable.ad13, R.drawable.ar_a13, true, R.raw.ar_a13, true,
                R.raw.char13_ar, R.string.ar_13, R.color.mColor, 10, -10, 0, 2
        );
        flashCard.cardFourteen = new FlashCardItem(
                R.drawable.ad14, R.drawable.ar_a14, true, R.raw.ar_a14, true,
                R.raw.char14_ar, R.string.ar_14, R.color.dColor, 10, -10, 1, 2
        );
        flashCard.cardFifteen = new FlashCardItem(
                R.drawable.ad15, R.drawable.ar_a15, true, R.raw.ar_a15, true,
                R.raw.char15_ar, R.string.ar_15, R.color.wColor, 10, -10, 0, 2
        );
        flashCard.cardSixteen = new FlashCardItem(
                R.drawable.ad16, R.drawable.ar_a16, true, R.raw.ar_a16, true,
                R.raw.char16_ar, R.string.ar_16, R.color.pColor, 10, -10, 1, 2
        );
        flashCard.cardSeventeen = new FlashCardItem(
                R.drawable.ad17, R.drawable.ar_a17, true, R.raw.ar_a17, true,
                R.raw.char17_ar, R.string.ar_17, R.color.oColor, 10, -10, 0, 2
        );
        flashCard.cardEighteen = new FlashCardItem(
                R.drawable.ad18, R.drawable.ar_a18, true, R.raw.ar_a18, true,
                R.raw.char18_ar, R.string.ar_18, R.color.iColor, 10, -10, 1, 2
        );
        flashCard.cardNineteen = new FlashCardItem(
                R.drawable.ad19, R.drawable.ar_a19, true, R.raw.ar_a19, true,
                R.raw.char19_ar, R.string.ar_19, R.color.hColor, 10, -10, 0, 2
        );
        flashCard.cardTwenty = new FlashCardItem(
                R.drawable.ad20, R.drawable.ar_a20, true, R.raw.ar_a20, true,
                R.raw.char20_ar, R.string.ar_20, R.color.gColor, 10, -10, 1, 2
        );
        flashCard.cardTwentyOne = new FlashCardItem(
                R.drawable.ad21, R.drawable.ar_a21, true, R.raw.ar_a21, true,
                R.raw.char21_ar, R.string.ar_21, R.color.pColor, 10, -10, 0, 2
        );
        flashCard.cardTwentyTwo = new FlashCardItem(
                R.drawable.ad22, R.drawable.ar_a22, true, R.raw.ar_a22, true,
                R.raw.char22_ar, R.string.ar_22, R.color.bColor, 10, -10, 1, 2
        );
        flashCard.cardTwentyThree = new FlashCardItem(
                R.drawable.ad23, R.drawable.ar_a23, true, R.raw.ar_a23, true,
                R.raw.char23_ar, R.string.ar_23, R.color.wColor, 10, -10, 0, 2
        );
        flashCard.cardTwentyFour = new FlashCardItem(
                R.drawable.ad24, R.drawable.ar_a24, true, R.raw.ar_a24, true,
                R.raw.char24_ar, R.string.ar_24, R.color.xColor, 10, -10, 1, 2
        );
        // From here to cardTwentyEight the second-to-last value stays 1, instead of alternating
        // with 0 as in the cards above.
        flashCard.cardTwentyFive = new FlashCardItem(
                R.drawable.ad25, R.drawable.ar_a25, true, R.raw.ar_a25, true,
                R.raw.char25_ar, R.string.ar_25, R.color.dColor, 10, -10, 1, 2
        );
        flashCard.cardTwentySix = new FlashCardItem(
                R.drawable.ad26, R.drawable.ar_a26, true, R.raw.ar_a26, true,
                R.raw.char26_ar, R.string.ar_26, R.color.iColor, 10, -10, 1, 2
        );
        flashCard.cardTwentySeven = new FlashCardItem(
                R.drawable.ad27, R.drawable.ar_a27, true, R.raw.ar_a27, true,
                R.raw.char27_ar, R.string.ar_27, R.color.iColor, 10, -10, 1, 2
        );
        flashCard.cardTwentyEight = new FlashCardItem(
                R.drawable.ad28, R.drawable.ar_a28, true, R.raw.ar_a28, true,
                R.raw.char28_ar, R.string.ar_28, R.color.iColor, 10, -10, 1, 2
        );
        // Empties the shared list first, so a repeat run does not append a second set of 28 cards.
        FlashCardABC.cards.removeAll(FlashCardABC.cards);
        // The order of these adds fixes each card's pager position and thumbnail index, and both
        // listeners look cards up by that position.
        FlashCardABC.cards.add(flashCard.cardOne);
        // cardTwo lands at index 1, so its thumbnail gets position 1 and the page listener finds
        // it at page 1.
        FlashCardABC.cards.add(flashCard.cardTwo);
        FlashCardABC.cards.add(flashCard.cardThree);
        FlashCardABC.cards.add(flashCard.cardFour);
        FlashCardABC.cards.add(flashCard.cardFive);
        FlashCardABC.cards.add(flashCard.cardSix);
        FlashCardABC.cards.add(flashCard.cardSeven);
        FlashCardABC.cards.add(flashCard.cardEight);
        FlashCardABC.cards.add(flashCard.cardNine);
        FlashCardABC.cards.add(flashCard.cardTen);
        FlashCardABC.cards.add(flashCard.cardEleven);
        FlashCardABC.cards.add(flashCard.cardTwelve);
        FlashCardABC.cards.add(flashCard.cardThirteen);
        FlashCardABC.cards.add(flashCard.cardFourteen);
        FlashCardABC.cards.add(flashCard.cardFifteen);
        FlashCardABC.cards.add(flashCard.cardSixteen);
        FlashCardABC.cards.add(flashCard.cardSeventeen);
        FlashCardABC.cards.add(flashCard.cardEighteen);
        FlashCardABC.cards.add(flashCard.cardNineteen);
        FlashCardABC.cards.add(flashCard.cardTwenty);
        FlashCardABC.cards.add(flashCard.cardTwentyOne);
        FlashCardABC.cards.add(flashCard.cardTwentyTwo);
        FlashCardABC.cards.add(flashCard.cardTwentyThree);
        FlashCardABC.cards.add(flashCard.cardTwentyFour);
        FlashCardABC.cards.add(flashCard.cardTwentyFive);
        FlashCardABC.cards.add(flashCard.cardTwentySix);
        FlashCardABC.cards.add(flashCard.cardTwentySeven);
        // cardTwentyEight is added last, so it sits at index 27, the page where the right arrow
        // hides.
        FlashCardABC.cards.add(flashCard.cardTwentyEight);
        // One thumbnail per card, in list order. The loop index becomes the page that the
        // thumbnail selects.
        for (int i = 0; i < FlashCardABC.cards.size(); i++) {
            // With a null parent, the layout's root layout parameters are ignored, so addView
            // gives each thumbnail container's default parameters.
            View view = flashCard.getLayoutInflater().inflate(R.layout.item_image, null);
            ImageView thumbnail = view.findViewById(R.id.img_thumb);
            // i is copied into the listener, so each thumbnail keeps the page it had when created.
            // The image is passed in too, so the zoom plays on the tapped thumbnail.
            thumbnail.setOnClickListener(new FlashCardABCThumbClickListener(flashCard, thumbnail, i));
            // An inSampleSize of 3 is rounded down to a power of two, so decoding happens at half
            // size. For example, a 600x600 drawable yields a 300x300 bitmap.
            flashCard.decodeOptions = new BitmapFactory.Options();
            // Options is recreated on every pass and stored on the activity, so after the loop
            // decodeOptions holds the settings of the last decode.
            flashCard.decodeOptions.inDither = false;
            flashCard.decodeOptions.inSampleSize = 3;
            // The card's imageResourceId is decoded synchronously on this thread, once for each of
            // the 28 cards.
            thumbnail.setImageBitmap(BitmapFactory.decodeResource(
                    flashCard.getResources(), FlashCardABC.cards.get(i).imageResourceId, flashCard.decodeOptions));
            // addView appends, so thumbnails already in container stay ahead of these.
            flashCard.container.addView(view);
        }
        flashCard.pickRandomPattern();
        // The null callback means no code runs whether the load succeeds or fails.
        Picasso.get()
                .load(flashCard.pickRandomPattern())
                .into(flashCard.topTexture, null);
        // Red shows only until the posted first-page callback replaces it with that card's
        // background.
        flashCard.alphaBackground.setBackgroundColor(Color.RED);
        // itemCount must equal the list size before paging starts, because the page listener hides
        // the right arrow at itemCount - 1.
        FlashCardABC.itemCount = FlashCardABC.cards.size();
        // The adapter and listener are attached only after cards and itemCount are final.
        flashCard.pagerAdapter = new FlashCardABC.FlashCardPagerAdapter(flashCard.getSupportFragmentManager());
        flashCard.pager.setAdapter(flashCard.pagerAdapter);
        // Stored on the activity so the posted runnable can call onPageSelected on it directly.
        flashCard.pageChangeListener = new FlashCardABCPageListener(flashCard);
        flashCard.pager.addOnPageChangeListener(flashCard.pageChangeListener);
        // Posted so it runs after the pager has taken the adapter. Showing the first page does not
        // fire the selection callback, so its sound and background are applied here.
        flashCard.pager.post(new FlashCardABCPagerRunnable(flashCard));
        // Set last, so thumbnail taps are ignored until the pager has its adapter and listener.
        flashCard.clickEnabled = true;
    }

}
