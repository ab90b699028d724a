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

    public final int[][] backgrounds = {
            {R.drawable.ad1, R.drawable.ad2, R.drawable.ad3, R.drawable.ad4, R.drawable.ad5, R.drawable.ad6, R.drawable.ad7, R.drawable.ad8, R.drawable.ad9, R.drawable.ad10, R.drawable.ad11, R.drawable.ad12, R.drawable.ad13, R.drawable.ad14, R.drawable.ad15, R.drawable.ad16, R.drawable.ad17, R.drawable.ad18, R.drawable.ad19, R.drawable.ad20, R.drawable.ad21, R.drawable.ad22, R.drawable.ad23, R.drawable.ad24, R.drawable.ad25, R.drawable.ad26, R.drawable.ad27, R.drawable.ad28},
            {R.drawable.as1, R.drawable.as2, R.drawable.as3, R.drawable.as4, R.drawable.as5, R.drawable.as6, R.drawable.as7, R.drawable.as8, R.drawable.as9, R.drawable.as10, R.drawable.as11, R.drawable.as12, R.drawable.as13, R.drawable.as14, R.drawable.as15, R.drawable.as16, R.drawable.as17, R.drawable.as18, R.drawable.as19, R.drawable.as20},
            {R.drawable.zx1, R.drawable.zx2, R.drawable.zx3, R.drawable.zx4, R.drawable.zx5, R.drawable.zx6, R.drawable.zx7, R.drawable.zx8, R.drawable.zx9, R.drawable.zx10, R.drawable.zx11, R.drawable.zx12, R.drawable.zx13, R.drawable.zx14, R.drawable.zx15, R.drawable.zx16, R.drawable.zx17, R.drawable.zx18, R.drawable.zx19, R.drawable.zx20, R.drawable.zx21, R.drawable.zx22, R.drawable.zx23, R.drawable.zx24, R.drawable.zx25, R.drawable.zx26},
            {R.drawable.qw1, R.drawable.qw2, R.drawable.qw3, R.drawable.qw4, R.drawable.qw5, R.drawable.qw6, R.drawable.qw7, R.drawable.qw8, R.drawable.qw9, R.drawable.qw10, R.drawable.qw11, R.drawable.qw12, R.drawable.qw13, R.drawable.qw14, R.drawable.qw15, R.drawable.qw16, R.drawable.qw17, R.drawable.qw18, R.drawable.qw19, R.drawable.qw20}
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawing_numbers);

        int kind = getIntent().getIntExtra("kind", 1);
        int number = getIntent().getIntExtra("number", 1);
        ((ImageView) findViewById(R.id.drawing_background)).setImageResource(backgrounds[kind - 1][number - 1]);
    }

    public void back(View view) {
        finish();
    }

    /**
     * Keeps the finger strokes in one path and draws it over the background.
     */
    public static class DrawView extends View {

        public final Path path = new Path();
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public DrawView(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setColor(Color.BLUE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(10 * getResources().getDisplayMetrics().density);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            return true;
        }

        @Override
        public void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }
    }
}
