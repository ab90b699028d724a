/*
 * Launcher activity: onCreate finds the start button and logo, then builds a native ad request
 * with NativeAdPopulator and SplashAdListener, both bound to this activity; start then opens the
 * main menu.
 */
package com.SolleRix.Number;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.SolleRix.LearnNumber.R;
import com.SolleRix.Number.Monther.MainActivity;

import app.ads.NativeAdPopulator;
import app.ads.SplashAdListener;
import d.c.b.a.a.a0.b_2;
import d.c.b.a.a.d_2;
import d.c.b.a.a.e_2;

/**
 * Launcher. The start button and logo stay hidden until the native ad answers: a delivered ad is
 * shown by NativeAdPopulator, a failed load by SplashAdListener.
 */
public class SpalshScreen extends Activity {

    /**
     * Nothing in this class assigns it; onDestroy calls a on it only when it is non-null.
     */
    public b_2 nativeAd;
    public Button startButton;
    public ImageView logoImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spalsh_screen);

        startButton = (Button) findViewById(R.id.start_button);
        logoImage = (ImageView) findViewById(R.id.logo_image);

        new d_2.a(this, "ca-app-pub-0000000000000000/0000000000")
                .b(new NativeAdPopulator(this))
                .c(new SplashAdListener(this))
                .a()
                .a(new e_2(new e_2.a()));
    }

    /*
    |
    | Start Button On Click Event
    |
    */
    public void start(View view) {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack, so back from the main menu does not
        // return here.
        finish();
    }

    @Override
    public void onDestroy() {
        if (nativeAd != null)
            nativeAd.a();
        super.onDestroy();
    }
}
