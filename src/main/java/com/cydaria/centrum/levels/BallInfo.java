/*
 * Holds one ball's position, color, speed and time, as read from a level JSON file.
 */
package com.cydaria.centrum.levels;

public class BallInfo {

	public int x, y, color;
	public int speed;
	public int time; 
	
	public BallInfo(){}
}
