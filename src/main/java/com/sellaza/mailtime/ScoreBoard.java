/*
 * Tracks score, lives and the current run of correct sorts, and turns that run into digit images
 * and a timer modifier for the game screen. Each score change calls chain(), which recomputes the
 * restock flag, maximum, modifier and digit regions from the new chain value.
 */
package com.sellaza.mailtime;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ScoreBoard {

    //chain variables for numerical value
    public int chainLeft;
    public int chainLeftLeft;
    public int chainLeftLeftLeft;
    public int chainRight;

    /**
     * Regions are looked up by the names x and 0 to 9; the game screen disposes this atlas.
     */
    public TextureAtlas chainAtlas = new TextureAtlas("combo.txt");
    public int currentScore = 0;
    public int totalScore = 0;
    public int lifePoints = 3;
    public boolean lose = false;
    public boolean chainSwap = false;
    public int chain = 0;
    public TextureRegion chainX = chainAtlas.findRegion("x");
    public TextureRegion chainVal1 = chainAtlas.findRegion("0");
    public TextureRegion chainVal2 = chainAtlas.findRegion("0");
    public TextureRegion chainVal3 = chainAtlas.findRegion("0");
    public TextureRegion chainVal4 = chainAtlas.findRegion("0");
    public int chainDurationModifier= 0;
    public int maxChain = 0;
    /**
     * Pixel shifts of 0 or 31 that move the lower digits right to make room for a hundreds or
     * thousands digit.
     */
    public int chainHundred = 0;
    public int chainThousand = 0;

    public void currentScoreUp(){
        // Each correct sort is worth 10, before any chain bonus.
        totalScore += 10;
        chain++;
        chain();

    }
    public void miss(){
        // The chain is cashed in at 10 per box before it resets: a miss at chain 25 adds 250 and
        // costs one life.
        totalScore += chain * 10;
        lifePoints--;
        chain = 0;
        chain();
        chainDurationModifier = 0;

    }

    public void lifeCheck(){
        if(lifePoints <= 0){
            lose = true;
        }
    }

    public void chain(){

        //prompts a restocking of the shelf when chain is a multiple of 10
        if(chain % 10 ==0 && chain >= 10){
            // Set at 10, 20, 30 and so on; render consumes the flag and clears it.
            chainSwap = true;
        }

        //gets max value of chain
        if(chain > maxChain){
            maxChain = chain;
        }

        //resets the numerical values of the chain
        if(chain == 0){
            chainLeft = 0;
            chainRight = 0;
        }

        //sets timer to chainDurationModifier values
        if(chain >= 10 && chain < 50){
            chainDurationModifier = 1;
        }
        if(chain >= 50 && chain < 100){
            chainDurationModifier = 2;
        }
        if(chain >= 100){
            chainDurationModifier = 3;
        }

        //finds the numerical value of the chain and displays it
        if((chain >= 100) & (chain < 1000)){
            // Example: chain 345 gives hundreds 3, tens 4 and ones 5.
            chainLeftLeft = chain / 100;
            chainLeft = (chain % 100) / 10;
            chainRight = chain % 100 % 10;
            chainHundred = 31;
            chainVal1 = chainAtlas.findRegion(chainRight + "");
            chainVal2 = chainAtlas.findRegion(chainLeft + "");
            chainVal3 = chainAtlas.findRegion(chainLeftLeft + "");

        }

        if(chain >= 1000){
            // Example: chain 1234 splits into 1, 2, 3 and 4.
            chainLeftLeftLeft = chain / 1000;
            chainLeftLeft = (chain % 1000) / 100;
            chainLeft = (chain % 1000 % 100) / 10;
            chainRight = chain % 1000 % 100 % 10;
            chainHundred = 31;

            chainThousand = 31;
            chainVal1 = chainAtlas.findRegion(chainRight + "");
            chainVal2 = chainAtlas.findRegion(chainLeft + "");
            chainVal3 = chainAtlas.findRegion(chainLeftLeft + "");
            chainVal4 = chainAtlas.findRegion(chainLeftLeftLeft + "");
        }
        if(chain >= 10000){
            // Above 9999 the display stays at x9999 while chain keeps counting.
            chainLeft = 9;
            chainRight = 9;
            chainLeftLeft = 9;
            chainLeftLeftLeft = 9;
            chainVal1 = chainAtlas.findRegion(chainRight + "");
            chainVal2 = chainAtlas.findRegion(chainLeft + "");
            chainVal3 = chainAtlas.findRegion(chainLeftLeft + "");
            chainVal4 = chainAtlas.findRegion(chainLeftLeftLeft + "");
        }

        if(chain < 100){
            // Under 100 both shifts return to 0, so after a miss the two-digit layout comes back.
            chainHundred = 0;
            chainThousand = 0;
            chainLeft = chain / 10;
            chainRight = chain % 10;
            chainVal1 = chainAtlas.findRegion(chainRight + "");
            chainVal2 = chainAtlas.findRegion(chainLeft + "");

        }
    }

    public void total(){
        // Adds 20 per chained box; for example, chain 7 adds 140.
        totalScore += chain * 20;

    }

}
