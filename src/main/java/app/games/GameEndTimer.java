/*
 * One-shot CountDownTimer whose onTick does nothing. When it ends, it passes the activity it was
 * built with to GamesaActivity.checkActivity. GameStageTimer starts it with 1000 ms and a 1 ms
 * interval.
 */
package app.games;

import android.os.CountDownTimer;

import com.SolleRix.Number.Monther.Games.GamesaActivity;

public class GameEndTimer extends CountDownTimer {

    public final GamesaActivity gamesActivity;

    public GameEndTimer(GamesaActivity gamesActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.gamesActivity = gamesActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        GamesaActivity.checkActivity(gamesActivity);
    }
}
