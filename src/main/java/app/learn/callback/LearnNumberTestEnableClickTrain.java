/*
 * Animation listener that enables taps on the number test's train once the animation it observes
 * has ended.
 */
package app.learn.callback;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.English.LearnNumberTest;

public class LearnNumberTestEnableClickTrain implements Animation.AnimationListener {

	public final LearnNumberTest test;

	public LearnNumberTestEnableClickTrain(LearnNumberTest learnNumberTest) {
		this.test = learnNumberTest;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// The train view becomes clickable only once the animation it listens to has finished.
		test.trainView.setClickable(true);
	}

	/**
	 * Repeat and start do nothing, so a repeating animation leaves trainView in its earlier state
	 * until the final end.
	 */
	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

}
