/*
 * Holds three queued boxes and nine shelf boxes, each paired with a Rectangle. buildShelf stocks
 * the shelves with stamps 1 to 9 in shuffled order and lays them out. fillQueue creates the first
 * three queued boxes, and upQueue then shifts the queue forward by one box. fillQueue must run
 * before upQueue or stampSize, since both read pos1 to pos3.
 */
package com.sellaza.mailtime;

import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;
import java.util.Random;

public class BoxQueue {
	
	public BoxGenerator pos1;
	public BoxGenerator pos2;
	public BoxGenerator pos3;
	
	public BoxGenerator shelf1;
	public BoxGenerator shelf2;
	public BoxGenerator shelf3;
	public BoxGenerator shelf4;
	public BoxGenerator shelf5;
	public BoxGenerator shelf6;
	public BoxGenerator shelf7;
	public BoxGenerator shelf8;
	public BoxGenerator shelf9;
	
	public Rectangle posOne;
	public Rectangle posTwo;
	public Rectangle posThree;
	
	public Rectangle shelfOne;
	public Rectangle shelfTwo;
	public Rectangle shelfThree;
	public Rectangle shelfFour;
	public Rectangle shelfFive;
	public Rectangle shelfSix;
	public Rectangle shelfSeven;
	public Rectangle shelfEight;
	public Rectangle shelfNine;
	
	/**
	 * Set by upQueue; nothing in this class clears it.
	 */
	public boolean newBox=true;
	int boxOneX=0;
	int boxOneY=0;
	int boxTwoX=0;
	int boxTwoY=0;
	int boxThreeX=0;
	int boxThreeY=0;
	
	ArrayList<Integer> numbers= new ArrayList<Integer>();
	Random randomGenerator = new Random();

	// Fills the list with the numbers 1 to 9 in random order.
	public void randomList()
	{
		// Rejection sampling: it draws 1 to 9 and keeps only values not yet in the list, so the
		// loop ends once all nine are present.
		while (numbers.size() < 9)
	    {
	        int random = (int) ((Math.random() * 9) +1);
	        if (!numbers.contains(random))
	        {
	            numbers.add(random);
	        }
	    }
	}
	
	
	public void stockShelf()
	{
		// Clearing first matters: a list still holding nine entries would skip the shuffle loop
		// and repeat the old order.
		numbers.clear();
		randomList();
		shelf1 = new BoxGenerator();
		// Replaces the constructor's random stamp; stampUpdate is needed to reload the image for
		// the new value.
		shelf1.stampVal=numbers.get(0);
		shelf1.stampUpdate();
		shelf2 = new BoxGenerator();
		shelf2.stampVal=numbers.get(1);
		shelf2.stampUpdate();
		shelf3 = new BoxGenerator();
		shelf3.stampVal=numbers.get(2);
		shelf3.stampUpdate();
		shelf4 = new BoxGenerator();
		shelf4.stampVal=numbers.get(3);
		shelf4.stampUpdate();
		shelf5 = new BoxGenerator();
		shelf5.stampVal=numbers.get(4);
		shelf5.stampUpdate();
		shelf6 = new BoxGenerator();
		shelf6.stampVal=numbers.get(5);
		shelf6.stampUpdate();
		shelf7 = new BoxGenerator();
		shelf7.stampVal=numbers.get(6);
		shelf7.stampUpdate();
		shelf8 = new BoxGenerator();
		shelf8.stampVal=numbers.get(7);
		shelf8.stampUpdate();
		shelf9 = new BoxGenerator();
		shelf9.stampVal=numbers.get(8);
		shelf9.stampUpdate();
	}
	
	public void buildShelf()
	{
		stockShelf();
		
		// A three-by-three grid of 113 by 97 shelves at x 50, 223, 396 and y 50, 196, 334,
		// numbered down each column.
		shelfOne = new Rectangle();
		shelfOne.x = 50;
		shelfOne.y = 50;
		shelfOne.height = 97;
		shelfOne.width = 113;
		
		shelfTwo = new Rectangle();
		shelfTwo.x = 50;
		shelfTwo.y = 196;
		shelfTwo.height = 97;
		shelfTwo.width = 113;
		
		shelfThree = new Rectangle();
		shelfThree.x = 50;
		shelfThree.y = 334;
		shelfThree.height = 97;
		shelfThree.width = 113;
		
		shelfFour = new Rectangle();
		shelfFour.x = 223;
		shelfFour.y = 50;
		shelfFour.height = 97;
		shelfFour.width = 113;
		
		shelfFive = new Rectangle();
		shelfFive.x = 223;
		shelfFive.y = 196;
		shelfFive.height = 97;
		shelfFive.width = 113;
		
		shelfSix = new Rectangle();
		shelfSix.x = 223;
		shelfSix.y = 334;
		shelfSix.height = 97;
		shelfSix.width = 113;
		
		shelfSeven = new Rectangle();
		shelfSeven.x = 396;
		shelfSeven.y = 50;
		shelfSeven.height = 97;
		shelfSeven.width = 113;
		
		shelfEight = new Rectangle();
		shelfEight.x = 396;
		shelfEight.y = 196;
		shelfEight.height = 97;
		shelfEight.width = 113;
		
		shelfNine = new Rectangle();
		shelfNine.x = 396;
		shelfNine.y = 334;
		shelfNine.height = 97;
		shelfNine.width = 113;

	}
	
	public void fillQueue() {
		
		pos1 = new BoxGenerator();
		// brokenBox picks the texture and, for ordinary boxes, re-rolls boxSkin to 1 to 3, which
		// is the range stampSize checks.
		pos1.brokenBox();
		pos1.pos=1;
		
		pos2 = new BoxGenerator();
		pos2.brokenBox();
		pos2.pos=2;
		
		pos3 = new BoxGenerator();
		pos3.brokenBox();
		pos3.pos=3;
		
		posOne = new Rectangle();
		posOne.x = 550;
		posOne.y = 20;
		
		posTwo = new Rectangle();
		posTwo.x = 640;
		posTwo.y = 80;
		
		posThree = new Rectangle();
		posThree.x = 535;
		posThree.y = 140;
		
		stampSize();
		
	}
	
	public void upQueue(){
		newBox=true;
		
		// Each box moves one slot forward and has its pos updated; the old front box is dropped,
		// and a fresh box fills slot three.
		pos1=pos2;
		pos1.pos = 1;
		
		pos2=pos3;
		pos2.pos = 2;
		
		pos3 = new BoxGenerator();
		pos3.brokenBox();
		pos3.pos=3;
		
		stampSize();
		
	}
	
	/**
	 * A box with skin 10 (a damaged box) matches no branch, so that slot keeps the offsets left by
	 * the previous box in it, or 0 if there was none.
	 */
	public void stampSize(){
		if(pos1.boxSkin==1)
		{
			boxOneX=44;
			boxOneY=61;
		}
		if(pos1.boxSkin==2)
		{
			boxOneX=28;
			boxOneY=58;
		}
		if(pos1.boxSkin==3)
		{
			boxOneX=52;
			boxOneY=3;
		}
		if(pos2.boxSkin==1)
		{
			boxTwoX=44;
			boxTwoY=61;
		}
		if(pos2.boxSkin==2)
		{
			boxTwoX=28;
			boxTwoY=58;
		}
		if(pos2.boxSkin==3)
		{
			boxTwoX=52;
			boxTwoY=3;
		}
		
		if(pos3.boxSkin==1)
		{
			boxThreeX=44;
			boxThreeY=61;
		}
		if(pos3.boxSkin==2)
		{
			boxThreeX=28;
			boxThreeY=58;
		}
		if(pos3.boxSkin==3)
		{
			boxThreeX=52;
			boxThreeY=3;
		}
		
	}

}
