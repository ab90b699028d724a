/*
 * Animation listener that makes the number test's second car tappable once the watched animation
 * finishes.
 */
package app.learn.callback;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.English.LearnNumberTest;

public class LearnNumberTestEnableClickCar2 implements Animation.AnimationListener {

	/**
	 * Read only in onAnimationEnd; setting car2View clickable again on a later end changes
	 * nothing, so one instance can serve several animations.
	 */
	public final LearnNumberTest test;

	public LearnNumberTestEnableClickCar2(LearnNumberTest learnNumberTest) {
		this.test = learnNumberTest;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// The car2 view becomes clickable only after the animation it listens to has ended.
		test.car2View.setClickable(true);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

}
