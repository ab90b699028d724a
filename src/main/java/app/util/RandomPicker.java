/*
 * Static helper that grows the caller's list and returns a fresh random index in one call.
 */
package app.util;

import java.util.ArrayList;
import java.util.Random;

public class RandomPicker {

	/**
	 * Adds third to list, so it holds all three orders, and returns a random index from 0 to n - 1.
	 */
	public static int pickIndex(ArrayList<int[]> list, int[] third, int n) {
		list.add(third);
		// Throws IllegalArgumentException when n is 0 or negative, after third is already in list;
		// a new Random is made on every call.
		return new Random().nextInt(n);
	}
}
