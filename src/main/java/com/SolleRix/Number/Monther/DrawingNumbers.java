/*
 * Activity that shows one level's picture and lets the child trace over it: onCreate builds a
 * drawable name from the kind and number extras and loads it into drawing_background, while the
 * nested DrawView gathers touch points into one Path and paints it in blue. The activity and
 * DrawView share no fields.
 */
package com.SolleRix.Number.Monther;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.SolleRix.LearnNumber.R;

/**
 * Drawing screen opened by LearnLevelsToDrawing with the extras kind (1 Arabic letters, 2 Arabic
 * numbers, 3 English letters, 4 English numbers) and number (the level). It shows the level's
 * image, the same one as its tile, and the child draws over it with a finger.
 */
public class DrawingNumbers extends Activity {

    /** Name prefixes of the picker's tile images, by kind: the level number completes each name. */
    public final String[] backgroundNames = {"ad", "as", "zx", "qw"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawing_numbers);

        // Missing extras fall back to 1, so an intent without them shows the picture named ad1.
        int kind = getIntent().getIntExtra("kind", 1);
        // With kind 3 and number 5 the name becomes zx5; a kind outside 1 to 4 throws
        // ArrayIndexOutOfBoundsException, and a name with no drawable makes getIdentifier return
        // 0.
        int number = getIntent().getIntExtra("number", 1);
        ((ImageView) findViewById(R.id.drawing_background)).setImageResource(
                getResources().getIdentifier(backgroundNames[kind - 1] + number, "drawable", getPackageName()));
    }

    public void back(View view) {
        finish();
    }

    /**
     * Keeps the finger strokes in one path and draws it over the background.
     */
    public static class DrawView extends View {

        /**
         * Every stroke is appended to this one path and nothing ever resets it, so earlier strokes
         * stay on screen.
         */
        public final Path path = new Path();
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public DrawView(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setColor(Color.BLUE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            // Width is 10 density-independent pixels; on a screen with density 2.0 the stroke is
            // 20 pixels wide.
            paint.setStrokeWidth(10 * getResources().getDisplayMetrics().density);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // DOWN starts a new stroke with moveTo so it is not joined to the last one, MOVE
            // extends it, and UP or other actions add nothing but still redraw.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            // Returning true, including for DOWN, keeps the following MOVE events coming to this
            // view.
            return true;
        }

        @Override
        public void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }
    }
}
