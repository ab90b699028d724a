/*
 * Animation listener that lines up the number test's train animation after the animation it
 * listens to.
 */
package app.learn.callback;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.English.LearnNumberTest;

public class LearnNumberTestAnimChainTrain implements Animation.AnimationListener {

	/**
	 * trainView and trainAnimation are read when the listened animation ends, so both have to be
	 * assigned on the test at that point.
	 */
	public final LearnNumberTest test;

	public LearnNumberTestAnimChainTrain(LearnNumberTest learnNumberTest) {
		this.test = learnNumberTest;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Starts the train animation only after the listened animation ends, so the two never
		// overlap.
		test.trainView.startAnimation(test.trainAnimation);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

}
