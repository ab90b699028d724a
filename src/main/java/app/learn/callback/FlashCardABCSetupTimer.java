/*
 * Builds the letter flash-card screen when its countdown ends; ticks are ignored, so the timer
 * serves only as a delay. It fills the shared static card list in A-to-Z order and adds one
 * clickable thumbnail per card to the container. It then creates the pager adapter and page
 * listener and posts a first selection. clickEnabled is set last, so thumbnail taps do nothing
 * until the pager and listener exist.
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
import com.SolleRix.Number.Monther.Learn.English.FlashCardABC;

import app.util.FlashCardItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FlashCardABCSetupTimer extends CountDownTimer {

    private final FlashCardABC card;


    public FlashCardABCSetupTimer(final FlashCardABC card1, final long countDownInterval, final long tickInterval) {
        super(countDownInterval, tickInterval);
        this.card = card1;
    }

    public void onFinish() {
        card.alphaBackground.setVisibility(View.VISIBLE);
        if (FlashCardABC.cards == null) {
            FlashCardABC.cards = new ArrayList<FlashCardItem>();
        }
        // Removing the list's own contents empties it, so running setup again does not append a
        // second alphabet after the first.
        FlashCardABC.cards.removeAll(FlashCardABC.cards);
        FlashCardABC.cards.add(card.cardA);
        FlashCardABC.cards.add(card.cardB);
        FlashCardABC.cards.add(card.cardC);
        FlashCardABC.cards.add(card.cardD);
        FlashCardABC.cards.add(card.cardE);
        FlashCardABC.cards.add(card.cardF);
        FlashCardABC.cards.add(card.cardG);
        FlashCardABC.cards.add(card.cardH);
        FlashCardABC.cards.add(card.cardI);
        FlashCardABC.cards.add(card.cardJ);
        FlashCardABC.cards.add(card.cardK);
        FlashCardABC.cards.add(card.cardL);
        FlashCardABC.cards.add(card.cardM);
        FlashCardABC.cards.add(card.cardN);
        FlashCardABC.cards.add(card.cardO);
        FlashCardABC.cards.add(card.cardP);
        FlashCardABC.cards.add(card.cardQ);
        FlashCardABC.cards.add(card.cardR);
        FlashCardABC.cards.add(card.cardS);
        FlashCardABC.cards.add(card.cardT);
        FlashCardABC.cards.add(card.cardU);
        FlashCardABC.cards.add(card.cardV);
        FlashCardABC.cards.add(card.cardW);
        FlashCardABC.cards.add(card.cardX);
        FlashCardABC.cards.add(card.cardY);
        FlashCardABC.cards.add(card.cardZ);

        // Thumbnails are added in list order, so the i-th view in the container belongs to card i.
        // Its listener keeps i as the page to open.
        for (int i = 0; i < FlashCardABC.cards.size(); ++i) {
            final View inflate = card.getLayoutInflater().inflate(R.layout.item_image, null);
            final ImageView imageView = (ImageView) inflate.findViewById(R.id.img_thumb);
            imageView.setOnClickListener(new FlashCardABCThumbClickListener(card, imageView, i));
            card.bitmapOptions = new Options();
            card.bitmapOptions.inDither = false;
            // The decoder rounds a sample size down to a power of two, so 3 acts as 2: a 600x600
            // image decodes to 300x300, a quarter of the pixels.
            card.bitmapOptions.inSampleSize = 3;
            final Bitmap decodeResource = BitmapFactory.decodeResource(card.getResources(), FlashCardABC.cards.get(i).imageResourceId, card.bitmapOptions);
            imageView.setImageBitmap(decodeResource);
            card.container.addView(inflate);
        }
        card.randomPatternResource();
        Picasso.get().load(card.randomPatternResource()).into(card.topTexture, null);
        card.alphaBackground.setBackgroundColor(Color.RED);
        // cardCount must match the list size before the listener runs, since it decides where the
        // right arrow hides; with 26 cards that is position 25.
        FlashCardABC.cardCount = FlashCardABC.cards.size();
        card.pagerAdapter = new FlashCardABC.CardPagerAdapter(card.getSupportFragmentManager());
        card.pager.setAdapter(card.pagerAdapter);
        card.pageChangeListener = new FlashCardABCPageListener(card);
        card.pager.addOnPageChangeListener(card.pageChangeListener);
        // ViewPager does not report the page already showing when a listener is added. The posted
        // runnable triggers that first selection after layout, replacing the red background with
        // the card's color.
        card.pager.post(new FlashCardABCPagerRunnable(card));
        card.clickEnabled = true;
    }

    public void onTick(long millisUntilFinished) {

    }
}
