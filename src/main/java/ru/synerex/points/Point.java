/*
 * Screen position of a level point, with a used flag and spirals counter.
 */
package ru.synerex.points;

public class Point{
	
	public int x;
	public int y;
	public boolean isused;
	public int spirals;
	
	public Point(int xx,int yy, boolean isu) {
		x = xx;
		y = yy;
		isused = isu;
		spirals = 0;
	}
}
