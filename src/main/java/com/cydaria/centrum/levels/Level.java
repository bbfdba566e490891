/*
 * Holds a level's balls and its star thresholds, which LevelReader sets after parsing.
 */
package com.cydaria.centrum.levels;

public class Level {

	public BallInfo[] ballInfos;
	public int secondStarScore,  thirdStarScore;
}
