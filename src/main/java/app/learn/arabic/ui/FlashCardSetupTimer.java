/*
 * Builds the flash card screen once its start delay ends. It creates twenty FlashCardItem objects
 * and refills the static FlashCard123.cards list with them in order. It inflates a clickable,
 * downsampled thumbnail for each card, sets a random top texture and a red background, and records
 * pageCount. Only then does it attach the pager adapter and FlashCardPageListener, post
 * FlashCardPagerRunnable and enable clicks. The order matters: the listener and adapter read cards
 * and pageCount, so both must be filled first.
 */
package app.learn.arabic.ui;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import com.SolleRix.LearnNumber.R;
import com.SolleRix.Number.Monther.Learn.Arabic.FlashCard123;

import app.util.FlashCardItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FlashCardSetupTimer extends CountDownTimer {

    public final FlashCard123 flashCard;

    public FlashCardSetupTimer(FlashCard123 flashCard, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.flashCard = flashCard;
    }

    @Override
    public void onTick(long l) {

    }

    @Override
    public void onFinish() {
        flashCard.alphaBackground.setVisibility(View.VISIBLE);
        if (FlashCard123.cards == null) {
            FlashCard123.cards = new ArrayList<>();
        }
        // The twenty items differ in drawables, sounds, string and colour. Only the first passes
        // -10, 10 where the rest pass 10, -10, and the third-from-last argument alternates 0 and 1
        // from card to card.
        flashCard.cardOne = new FlashCardItem(R.drawable.as1, R.drawable.obj1, true, R.raw.num1, true, R.raw.num1, R.string.anw_1, R.color.wColor, -10, 10, 0, 2);
        flashCard.cardTwo = new FlashCardItem(R.drawable.as2, R.drawable.obj2, true, R.raw.num2, true, R.raw.num2, R.string.anw_2, R.color.bColor, 10, -10, 1, 2);
        flashCard.cardThree = new FlashCardItem(R.drawable.as3, R.drawable.obj3, true, R.raw.num3, true, R.raw.num3, R.string.anw_3, R.color.cColor, 10, -10, 0, 2);
        flashCard.cardFour = new FlashCardItem(R.drawable.as4, R.drawable.obj4, true, R.raw.num4, true, R.raw.num4, R.string.anw_4, R.color.dColor, 10, -10, 1, 2);
        flashCard.cardFive = new FlashCardItem(R.drawable.as5, R.drawable.obj5, true, R.raw.num5, true, R.raw.num5, R.string.anw_5, R.color.mColor, 10, -10, 0, 2);
        flashCard.cardSix = new FlashCardItem(R.drawable.as6, R.drawable.obj6, true, R.raw.num6, true, R.raw.num6, R.string.anw_6, R.color.bColor, 10, -10, 1, 2);
        flashCard.cardSeven = new FlashCardItem(R.drawable.as7, R.drawable.obj7, true, R.raw.num7, true, R.raw.num7, R.string.anw_7, R.color.gColor, 10, -10, 0, 2);
        flashCard.cardEight = new FlashCardItem(R.drawable.as8, R.drawable.obj8, true, R.raw.num8, true, R.raw.num8, R.string.anw_8, R.color.iColor, 10, -10, 1, 2);
        flashCard.cardNine = new FlashCardItem(R.drawable.as9, R.drawable.obj9, true, R.raw.num9, true, R.raw.num9, R.string.anw_9, R.color.dColor, 10, -10, 0, 2);
        flashCard.cardTen = new FlashCardItem(R.drawable.as10, R.drawable.obj10, true, R.raw.num10, true, R.raw.num10, R.string.anw_10, R.color.wColor, 10, -10, 1, 2);
        flashCard.cardEleven = new FlashCardItem(R.drawable.as11, R.drawable.obj11, true, R.raw.num11, true, R.raw.num11, R.string.anw_11, R.color.jColor, 10, -10, 0, 2);
        flashCard.cardTwelve = new FlashCardItem(R.drawable.as12, R.drawable.obj12, true, R.raw.num12, true, R.raw.num12, R.string.anw_12, R.color.iColor, 10, -10, 1, 2);
        flashCard.cardThirteen = new FlashCardItem(R.drawable.as13, R.drawable.obj13, true, R.raw.num13, true, R.raw.num13, R.string.anw_13, R.color.mColor, 10, -10, 0, 2);
        flashCard.cardFourteen = new FlashCardItem(R.drawable.as14, R.drawable.obj14, true, R.raw.num14, true, R.raw.num14, R.string.anw_14, R.color.dColor, 10, -10, 1, 2);
        flashCard.cardFifteen = new FlashCardItem(R.drawable.as15, R.drawable.obj15, true, R.raw.num15, true, R.raw.num15, R.string.anw_15, R.color.wColor, 10, -10, 0, 2);
        flashCard.cardSixteen = new FlashCardItem(R.drawable.as16, R.drawable.obj16, true, R.raw.num16, true, R.raw.num16, R.string.anw_16, R.color.pColor, 10, -10, 1, 2);
        flashCard.cardSeventeen = new FlashCardItem(R.drawable.as17, R.drawable.obj17, true, R.raw.num17, true, R.raw.num17, R.string.anw_17, R.color.oColor, 10, -10, 0, 2);
        flashCard.cardEighteen = new FlashCardItem(R.drawable.as18, R.drawable.obj18, true, R.raw.num18, true, R.raw.num18, R.string.anw_18, R.color.iColor, 10, -10, 1, 2);
        flashCard.cardNineteen = new FlashCardItem(R.drawable.as19, R.drawable.obj19, true, R.raw.num19, true, R.raw.num19, R.string.anw_19, R.color.hColor, 10, -10, 0, 2);
        flashCard.cardTwenty = new FlashCardItem(R.drawable.as20, R.drawable.obj20, true, R.raw.num20, true, R.raw.num20, R.string.anw_20, R.color.gColor, 10, -10, 1, 2);
        // removeAll with the list itself empties it, so the list holds exactly the twenty items
        // added next.
        FlashCard123.cards.removeAll(FlashCard123.cards);
        FlashCard123.cards.add(flashCard.cardOne);
        FlashCard123.cards.add(flashCard.cardTwo);
        FlashCard123.cards.add(flashCard.cardThree);
        FlashCard123.cards.add(flashCard.cardFour);
        FlashCard123.cards.add(flashCard.cardFive);
        FlashCard123.cards.add(flashCard.cardSix);
        FlashCard123.cards.add(flashCard.cardSeven);
        FlashCard123.cards.add(flashCard.cardEight);
        FlashCard123.cards.add(flashCard.cardNine);
        FlashCard123.cards.add(flashCard.cardTen);
        FlashCard123.cards.add(flashCard.cardEleven);
        FlashCard123.cards.add(flashCard.cardTwelve);
        FlashCard123.cards.add(flashCard.cardThirteen);
        FlashCard123.cards.add(flashCard.cardFourteen);
        FlashCard123.cards.add(flashCard.cardFifteen);
        FlashCard123.cards.add(flashCard.cardSixteen);
        FlashCard123.cards.add(flashCard.cardSeventeen);
        FlashCard123.cards.add(flashCard.cardEighteen);
        FlashCard123.cards.add(flashCard.cardNineteen);
        FlashCard123.cards.add(flashCard.cardTwenty);
        // x is passed to each FlashCardThumbClickListener, so thumbnail x (0 to 19) corresponds to
        // cards.get(x).
        for (int x = 0; x < FlashCard123.cards.size(); x++) {
            View view = flashCard.getLayoutInflater().inflate(R.layout.item_image, null);
            ImageView imageView  = view.findViewById(R.id.img_thumb);
            imageView.setOnClickListener(new FlashCardThumbClickListener(flashCard, imageView, x));
            // The options are rebuilt on every pass and stored on flashCard. An inSampleSize above
            // 1 makes BitmapFactory decode a smaller bitmap than the full resource.
            flashCard.decodeOptions = new BitmapFactory.Options();
            flashCard.decodeOptions.inDither = false;
            flashCard.decodeOptions.inSampleSize = 3;
            imageView.setImageBitmap(BitmapFactory.decodeResource(flashCard.getResources(),
                    FlashCard123.cards.get(x).imageResourceId, flashCard.decodeOptions));
            // Thumbnails are added to the container in list order, matching the pager pages.
            flashCard.container.addView(view);
        }
        flashCard.randomPatternResource();
        Picasso.get().load(flashCard.randomPatternResource()).into(flashCard.topTexture, null);
        // Red is only the starting colour; FlashCardPageListener sets each card's own background
        // when a page is selected.
        flashCard.alphaBackground.setBackgroundColor(Color.RED);

        // pageCount has to be set before the listener is added because onPageScrolled compares the
        // page against pageCount - 1.
        FlashCard123.pageCount = FlashCard123.cards.size();
        flashCard.pagerAdapter = new FlashCard123.FlashCardPagerAdapter(flashCard.getSupportFragmentManager());
        flashCard.pager.setAdapter(flashCard.pagerAdapter);
        flashCard.pageListener = new FlashCardPageListener(flashCard);
        flashCard.pager.addOnPageChangeListener(flashCard.pageListener);
        // post queues the runnable on the UI thread, so it runs after the adapter and listener set
        // above are in place.
        flashCard.pager.post(new FlashCardPagerRunnable(flashCard));
        // Clicks are enabled only once the pager is fully set up.
        flashCard.clickable = true;
    }
}
