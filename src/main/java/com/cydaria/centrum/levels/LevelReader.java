/*
 * Parses levels/level<number>.json into a Level with libGDX Json, then sets both star thresholds
 * from the number of color-0 balls.
 */
package com.cydaria.centrum.levels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Json;

public class LevelReader {

	private Json json = new Json();
	
	// the maximum score is the number of balls with color 0
	private int calculateMaxScore(Level level){
		
		int count=0;
		for (BallInfo ballInfo : level.ballInfos)
			if (ballInfo.color== 0)
				count++;

		return count;
	}

	public Level loadLevel(int number){
		Level level = json.fromJson(Level.class, Gdx.files.internal("levels/level"+number+".json"));
		
		int maxScore = calculateMaxScore(level);
		// Integer division rounds down, so 5 color-0 balls give a second-star score of 2 and a
		// third-star score of 5.
		level.secondStarScore = maxScore/2;
		level.thirdStarScore = maxScore;
		
		return level;
	}
}
