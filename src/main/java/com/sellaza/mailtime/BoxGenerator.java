/*
 * Describes one box with random visuals drawn from two shared texture atlases. Field initialisers
 * roll a skin from 1 to 10, a stamp from 1 to 9 and a damage variant from 1 to 3. The constructor
 * loads only the stamp image, so brokenBox must run to set boxTexture.
 */
package com.sellaza.mailtime;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class BoxGenerator {

	public TextureRegion boxTexture;
	public TextureRegion stampTexture;
	public static TextureAtlas boxAtlas=new TextureAtlas("boxes.txt");
	public static TextureAtlas stampAtlas=new TextureAtlas("stamp.txt");
	
	public int pos;
	public int boxSkin=(int) ((Math.random() * 10) +1);
	public int stampVal=(int) ((Math.random() * 9) +1);
	public int brokenSkin=(int) ((Math.random() * 3) +1);
		
	public BoxGenerator() {
		stampTexture=stampAtlas.findRegion("STAMP " + stampVal);
	}
	
	// Skin 10 turns into a damaged box with no stamp; otherwise one of three regular boxes is picked.
	void brokenBox() {
		
	   if(boxSkin==10){
    	   boxTexture=boxAtlas.findRegion("BADBOX " + brokenSkin);
    	   stampVal=0;
    	   stampTexture=stampAtlas.findRegion("STAMP " + stampVal);
       }
       else{
    	   boxSkin=(int) ((Math.random() * 3) +1);
    	   boxTexture=boxAtlas.findRegion("BOX " + boxSkin);
       }
	   
	}
	
	/**
	 * Call after any change to stampVal to keep the stamp image in step with the value.
	 */
	void stampUpdate()
	{
		stampTexture=stampAtlas.findRegion("STAMP " + stampVal);
	}

}
