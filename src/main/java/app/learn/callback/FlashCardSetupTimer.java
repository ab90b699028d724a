/*
 * Builds the number flash-card screen when its countdown ends. It creates twenty FlashCardItem
 * objects, stores each on the FlashCard123 screen and puts them in the static cardList in order
 * from one to twenty. It inflates one clickable thumbnail per item into the container. It then
 * sets pageCount, attaches the pager adapter and page listener, and posts a first selection so the
 * opening page is handled like a swipe. clickEnabled is set last, so thumbnail taps are ignored
 * until all of this exists.
 */
package app.learn.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import com.SolleRix.LearnNumber.R;
import com.SolleRix.Number.Monther.Learn.English.FlashCard123;

import app.util.FlashCardItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FlashCardSetupTimer extends CountDownTimer {

    private final FlashCard123 card;


    public FlashCardSetupTimer(final FlashCard123 card1, final long countDownInterval, final long tickInterval) {
        super(countDownInterval, tickInterval);
        this.card = card1;
    }

    public void onFinish() {
        card.alphaBackground.setVisibility(View.VISIBLE);
        // The list is created only on the first run; later runs reuse the same static list and
        // clear it below.
        if (FlashCard123.cardList == null) {
            FlashCard123.cardList = new ArrayList<FlashCardItem>();
        }

        // Items are rebuilt on every run. Each pairs a qw and an obj drawable, the same enum sound
        // passed twice, an enw string and a color resource. Only the first item passes -10, 10
        // where the rest pass 10, -10, and the eleventh value alternates 0 and 1 from card to
        // card.
        card.cardOne = new FlashCardItem(R.drawable.qw1, R.drawable.obj1, true, R.raw.enum1, true, R.raw.enum1, R.string.enw_1, R.color.wColor, -10, 10, 0, 2);
        card.cardTwo = new FlashCardItem(R.drawable.qw2, R.drawable.obj2, true, R.raw.enum2, true, R.raw.enum2, R.string.enw_2, R.color.bColor, 10, -10, 1, 2);
        card.cardThree = new FlashCardItem(R.drawable.qw3, R.drawable.obj3, true, R.raw.enum3, true, R.raw.enum3, R.string.enw_3, R.color.cColor, 10, -10, 0, 2);
        card.cardFour = new FlashCardItem(R.drawable.qw4, R.drawable.obj4, true, R.raw.enum4, true, R.raw.enum4, R.string.enw_4, R.color.dColor, 10, -10, 1, 2);
        card.cardFive = new FlashCardItem(R.drawable.qw5, R.drawable.obj5, true, R.raw.enum5, true, R.raw.enum5, R.string.enw_5, R.color.mColor, 10, -10, 0, 2);
        card.cardSix = new FlashCardItem(R.drawable.qw6, R.drawable.obj6, true, R.raw.enum6, true, R.raw.enum6, R.string.enw_6, R.color.bColor, 10, -10, 1, 2);
        card.cardSeven = new FlashCardItem(R.drawable.qw7, R.drawable.obj7, true, R.raw.enum7, true, R.raw.enum7, R.string.enw_7, R.color.gColor, 10, -10, 0, 2);
        card.cardEight = new FlashCardItem(R.drawable.qw8, R.drawable.obj8, true, R.raw.enum8, true, R.raw.enum8, R.string.enw_8, R.color.iColor, 10, -10, 1, 2);
        card.cardNine = new FlashCardItem(R.drawable.qw9, R.drawable.obj9, true, R.raw.enum9, true, R.raw.enum9, R.string.enw_9, R.color.dColor, 10, -10, 0, 2);
        card.cardTen = new FlashCardItem(R.drawable.qw10, R.drawable.obj10, true, R.raw.enum10, true, R.raw.enum10, R.string.enw_10, R.color.wColor, 10, -10, 1, 2);
        card.cardEleven = new FlashCardItem(R.drawable.qw11, R.drawable.obj11, true, R.raw.enum11, true, R.raw.enum11, R.string.enw_11, R.color.jColor, 10, -10, 0, 2);
        card.cardTwelve = new FlashCardItem(R.drawable.qw12, R.drawable.obj12, true, R.raw.enum12, true, R.raw.enum12, R.string.enw_12, R.color.iColor, 10, -10, 1, 2);
        card.cardThirteen = new FlashCardItem(R.drawable.qw13, R.drawable.obj13, true, R.raw.enum13, true, R.raw.enum13, R.string.enw_13, R.color.mColor, 10, -10, 0, 2);
        card.cardFourteen = new FlashCardItem(R.drawable.qw14, R.drawable.obj14, true, R.raw.enum14, true, R.raw.enum14, R.string.enw_14, R.color.dColor, 10, -10, 1, 2);
        card.cardFifteen = new FlashCardItem(R.drawable.qw15, R.drawable.obj15, true, R.raw.enum15, true, R.raw.enum15, R.string.enw_15, R.color.wColor, 10, -10, 0, 2);
        card.cardSixteen = new FlashCardItem(R.drawable.qw16, R.drawable.obj16, true, R.raw.enum16, true, R.raw.enum16, R.string.enw_16, R.color.pColor, 10, -10, 1, 2);
        card.cardSeventeen = new FlashCardItem(R.drawable.qw17, R.drawable.obj17, true, R.raw.enum17, true, R.raw.enum17, R.string.enw_17, R.color.oColor, 10, -10, 0, 2);
        card.cardEighteen = new FlashCardItem(R.drawable.qw18, R.drawable.obj18, true, R.raw.enum18, true, R.raw.enum18, R.string.enw_18, R.color.iColor, 10, -10, 1, 2);
        card.cardNineteen = new FlashCardItem(R.drawable.qw19, R.drawable.obj19, true, R.raw.enum19, true, R.raw.enum19, R.string.enw_19, R.color.hColor, 10, -10, 0, 2);
        card.cardTwenty = new FlashCardItem(R.drawable.qw20, R.drawable.obj20, true, R.raw.enum20, true, R.raw.enum20, R.string.enw_20, R.color.gColor, 10, -10, 1, 2);


        // Removing the list's own contents empties it, so a rerun does not stack a second set of
        // twenty after the first.
        FlashCard123.cardList.removeAll(FlashCard123.cardList);
        FlashCard123.cardList.add(card.cardOne);
        FlashCard123.cardList.add(card.cardTwo);
        FlashCard123.cardList.add(card.cardThree);
        FlashCard123.cardList.add(card.cardFour);
        FlashCard123.cardList.add(card.cardFive);
        FlashCard123.cardList.add(card.cardSix);
        FlashCard123.cardList.add(card.cardSeven);
        FlashCard123.cardList.add(card.cardEight);
        FlashCard123.cardList.add(card.cardNine);
        FlashCard123.cardList.add(card.cardTen);
        FlashCard123.cardList.add(card.cardEleven);
        FlashCard123.cardList.add(card.cardTwelve);
        FlashCard123.cardList.add(card.cardThirteen);
        FlashCard123.cardList.add(card.cardFourteen);
        FlashCard123.cardList.add(card.cardFifteen);
        FlashCard123.cardList.add(card.cardSixteen);
        FlashCard123.cardList.add(card.cardSeventeen);
        FlashCard123.cardList.add(card.cardEighteen);
        FlashCard123.cardList.add(card.cardNineteen);
        FlashCard123.cardList.add(card.cardTwenty);


        // Thumbnails are added in list order, so the i-th view in the container belongs to
        // cardList index i. Its listener keeps i as the page to open.
        for (int i = 0; i < FlashCard123.cardList.size(); ++i) {
            // Inflating with no parent returns the item layout's root view on its own; addView at
            // the end of the iteration is what places it in the container.
            final View inflate = card.getLayoutInflater().inflate(R.layout.item_image, null);
            final ImageView imageView = (ImageView) inflate.findViewById(R.id.img_thumb);
            imageView.setOnClickListener(new FlashCardThumbClickListener(card, imageView, i));
            // A new Options object is made for each thumbnail and stored in the screen's
            // bitmapOptions field, so after the loop that field holds the last one used.
            card.bitmapOptions = new Options();
            card.bitmapOptions.inDither = false;
            // Sample sizes are rounded down to a power of two, so 3 works as 2: a 400x400 drawable
            // decodes to 200x200, a quarter of the memory.
            card.bitmapOptions.inSampleSize = 3;
            final Bitmap decodeResource = BitmapFactory.decodeResource(card.getResources(), FlashCard123.cardList.get(i).imageResourceId, card.bitmapOptions);
            imageView.setImageBitmap(decodeResource);
            card.container.addView(inflate);
        }
        card.randomPattern();
        // The pattern from randomPattern goes into the top texture. The red background lasts only
        // until the first page selection sets the card's own color or the fallback.
        Picasso.get().load(card.randomPattern()).into(card.topTexture, null);
        card.alphaBackground.setBackgroundColor(Color.RED);
        // pageCount must equal the list size before scrolling begins, since the listener hides the
        // right arrow at pageCount - 1, here 19.
        FlashCard123.pageCount = FlashCard123.cardList.size();
        card.pagerAdapter = new FlashCard123.CardPagerAdapter(card.getSupportFragmentManager());
        card.pager.setAdapter(card.pagerAdapter);
        card.pageChangeListener = new FlashCardPageListener(card);
        card.pager.addOnPageChangeListener(card.pageChangeListener);
        // Posting defers the call until the pager has laid out. ViewPager does not report the page
        // already showing when a listener is added.
        card.pager.post(new FlashCardPagerRunnable(card));
        card.clickEnabled = true;
    }

    public void onTick(long millisUntilFinished) {

    }
}
