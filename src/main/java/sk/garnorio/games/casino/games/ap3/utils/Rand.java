package sk.garnorio.games.casino.games.ap3.utils;

import java.util.Random;

/**
 * Shared random source of the game. nextFloat(max) is in [0, max), nextFloat(min, max) in [min, max).
 */
public class Rand {

	public static Random random = new Random();

	public static float nextFloat(float max) {
		return random.nextFloat() * max;
	}

	public static float nextFloat(float min, float max) {
		return min + random.nextFloat() * (max - min);
	}
}
