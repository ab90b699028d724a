/*
 * Animation listener that hands off from one number test animation to the scooter's, triggered by
 * the end event.
 */
package app.learn.callback;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.English.LearnNumberTest;

public class LearnNumberTestAnimChainScooter implements Animation.AnimationListener {

	/**
	 * The shared LearnNumberTest; its scooterView and scooterAnimation are read at end time, and
	 * startAnimation replaces any animation already set on that view.
	 */
	public final LearnNumberTest test;

	public LearnNumberTestAnimChainScooter(LearnNumberTest learnNumberTest) {
		this.test = learnNumberTest;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// When the animation this listens to ends, the scooter view starts its own, so they run in
		// sequence.
		test.scooterView.startAnimation(test.scooterAnimation);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

}
