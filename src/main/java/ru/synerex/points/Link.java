/*
 * Edge between two level points, held by their 1-based indices, with a drawn flag.
 */
package ru.synerex.points;

public class Link{
	public int a;
	public int b;
	boolean isalready; //Нарисовалось ли
		
	public Link(int aa, int bb){
		a = aa;
		b = bb;
		isalready = false;
	}
}
