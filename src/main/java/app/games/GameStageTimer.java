/*
 * First link of a two-timer chain on GamesaActivity. When it ends, it shows the background with
 * the mo13 drawable and replaces the activity's timer field with a 1000 ms GameEndTimer, which it
 * then starts.
 */
package app.games;

import android.os.CountDownTimer;
import android.view.View;

import com.SolleRix.LearnNumber.R;
import com.SolleRix.Number.Monther.Games.GamesaActivity;

public class GameStageTimer extends CountDownTimer {

    public final GamesaActivity gamesActivity;

    public GameStageTimer(GamesaActivity gamesActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.gamesActivity = gamesActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        gamesActivity.background.setVisibility(View.VISIBLE);
        gamesActivity.background.setBackgroundResource(R.drawable.mo13);
        // cancel is called on the field without a null check, so timer must still hold a timer
        // here. The single field then holds only the next timer in the chain.
        gamesActivity.timer.cancel();
        gamesActivity.timer = null;
        gamesActivity.timer = new GameEndTimer(gamesActivity, 1000, 1);
        gamesActivity.timer.start();
    }
}
