/*
 * Draws a level number centred in the view and a row of starCount stars along the top edge. A
 * caller assigns bitmap, starCount and level, then asks for a redraw, as TestLevels does for each
 * level door.
 */
package com.SolleRix.Number.Monther.Games;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomImageLevelView extends ImageView {

    public int width;
    public int height;

    public Paint paint;
    public Bitmap bitmap;

    public int starCount = 0;
    public int level = 0;

    public final void init() {

    }

    public CustomImageLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        width = getWidth();
        height = getHeight();

        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        paint.setTextSize(canvas.getHeight()/2);
        int xPos = canvas.getWidth()/2;
        // ascent is negative and descent positive, so subtracting half their sum lowers the
        // baseline until the glyphs sit centred; with height 200, ascent -90 and descent 20 the
        // baseline lands at 100 + 35 = 135.
        float yPos = (canvas.getHeight()/2) - ((paint.descent() + paint.ascent()) / 2) ;

        if(bitmap!=null) {

            canvas.drawText("" + level, xPos , (int)yPos , paint);
            // Each star is a quarter of the view's width and is laid edge to edge from the left,
            // so at width 400 the fourth star starts at x 300.
            bitmap = Bitmap.createScaledBitmap(bitmap, width / 4, height / 4, true);
            for(int i=0; i < starCount; i++)
                canvas.drawBitmap(bitmap, i * bitmap.getWidth(), 0, null);
        }
    }

}
