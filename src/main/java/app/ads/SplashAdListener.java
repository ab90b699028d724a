/*
 * When its c callback fires, the listener reveals the splash screen's start button and logo and
 * loads the launcher icon into the logo with Picasso. These are the same steps NativeAdPopulator
 * runs, and the passed argument is ignored.
 */
package app.ads;

import android.view.View;

import com.SolleRix.LearnNumber.R;
import com.SolleRix.Number.SpalshScreen;

import d.c.b.a.a.c_2;
import d.c.b.a.a.k;
import com.squareup.picasso.Picasso;

public class SplashAdListener extends c_2 {

    public final SpalshScreen splashScreen;

    public SplashAdListener(SpalshScreen splashscreen) {
        super();
        this.splashScreen = splashscreen;
    }

    @Override
    public void c(k loadAdError) {
        splashScreen.startButton.setVisibility(View.VISIBLE);
        splashScreen.logoImage.setVisibility(View.VISIBLE);
        Picasso.get().load(R.drawable.ic_launcher).into(splashScreen.logoImage, null);
    }

}
