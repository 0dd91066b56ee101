/*
 * Holds one segment's two integer endpoints and a boolean flag, all public.
 */
package ru.synerex.points;

public class Segment {
	public int x1,x2,y1,y2; 
	public boolean iscorrect;
	/**
	 * Arguments give the first point, then the second, unlike the field order.
	 */
	public Segment(int xx1,int yy1,int xx2,int yy2,boolean correct)
	{
		x1=xx1;
		x2=xx2;
		y1=yy1;
		y2=yy2;
		iscorrect=correct;
	}
}
