/*
 * Runs one round of a sorting game. Each touch sends the front box of a queue to one of nine
 * shelves or to a bin, and each frame draws the queue, shelves, lives, countdown and chain
 * counter. The screen registers itself as the input processor, so touchDown and render work on the
 * same BoxQueue and ScoreBoard, and the next render draws the state that touches change. A
 * countdown restarts after each sort and charges a miss when it runs out while a box is waiting.
 * When the ScoreBoard reports a loss, render ranks the final score, files it into a five-entry
 * high-score table kept in preferences, and switches to the score screen.
 */
package com.sellaza.mailtime;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;

/**
 *  Main game Screen class
 */
public class GameScreen implements Screen, InputProcessor {

    //touched position coordinates
    Vector3 touchPos = new Vector3();


    //sets chain Sprite to false at start of level
    boolean displayChain = false;

    //high score tier values
    public int normal = 1000;
    public int bronze = 3000;
    public int silver = 5000;
    public int gold = 10000;
    /**
     * Each tier is the lower bound of its rank, and the next tier up is its exclusive upper bound;
     * scores at or above this one store Rank 5.
     */
    public int diamond = 18000;


    //creates chain time variable
    double chainTime = 0;

    //Sets the Box Queue class to a variable
    BoxQueue currentBoxQueue = new BoxQueue();

    //Sets the ScoreBoard class to a variable
    ScoreBoard currentScoreBoard = new ScoreBoard();

    //new box timer
    float newBoxTimer = 5 - currentScoreBoard.chainDurationModifier;

    /**
     * Shared game object that supplies the camera, batch, font, viewport, preferences and ad hook
     * used below.
     */
    final mailTime game;

    //Game Sound variables
    private Sound shelfSound;
    private Sound trashSound;

    //creates game texture variables
    Texture background;
    Texture shelf;
    Texture trash;
    Texture quit;
    //UI variables
    private TextureAtlas uiAtlas;
    /**
     * Drawn once for each remaining life.
     */
    private TextureRegion lifePoint;
    private TextureRegion life;
    private TextureRegion time;

    //loads textures, sounds and sets screen's input processor

    public GameScreen(mailTime gam) {

        game = gam;

        // Registers this screen so that touchDown below receives touches; the other input
        // callbacks all return false.
        Gdx.input.setInputProcessor(this);

        // The queue and shelves must be filled before the first render, which reads pos1 to pos3
        // and shelf1 to shelf9 directly.
        currentBoxQueue.buildShelf();
        currentBoxQueue.fillQueue();

        // Both sounds are played from touchDown, and only when the Sound preference is 1.
        shelfSound = Gdx.audio.newSound(Gdx.files.internal("shelf.wav"));
        trashSound = Gdx.audio.newSound(Gdx.files.internal("trash.wav"));

        background = new Texture(Gdx.files.internal("BACKGROUND.png"));
        shelf = new Texture(Gdx.files.internal("SHELF.png"));
        trash = new Texture(Gdx.files.internal("trashcan.png"));
        quit = new Texture(Gdx.files.internal("QUIT.png"));

        // Region names must match entries in ui.txt; the three regions stay usable until uiAtlas
        // is disposed in dispose().
        uiAtlas = new TextureAtlas("ui.txt");
        lifePoint = uiAtlas.findRegion("LIFE POINT");
        life = uiAtlas.findRegion("LIFE");
        time = uiAtlas.findRegion("TIME");

    }


    /**
     * renders all game's details
     * */
    @Override
    public void render(float delta) {

        // Clears to opaque black each frame before anything is drawn.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL30.GL_COLOR_BUFFER_BIT);

        // The camera matrix is applied so drawing uses world coordinates, the same ones touchDown
        // gets by unprojecting touches.
        game.camera.update();

        game.batch.setProjectionMatrix(game.camera.combined);

        game.batch.begin();

        //renders background
        game.batch.draw(background, 0, 0, game.camera.viewportWidth, game.camera.viewportHeight);

        //swaps chain type
        if(currentScoreBoard.chainSwap){
            // Restocking runs before the shelf stamps are drawn, so the new layout appears in the
            // same frame; clearing the flag makes it happen once per multiple of ten reached.
            currentBoxQueue.stockShelf();
            currentScoreBoard.chainSwap = false;
        }

        //Counts down new box timer
        if(currentBoxQueue.newBox) {
            //timer countdown
            newBoxTimer -= Gdx.graphics.getDeltaTime();

            //if newBoxTimer runs out, then miss() method is called and timer reset
            if (newBoxTimer <= 0) {
                // An expired countdown counts as a miss: one life is lost and the chain ends. The
                // timer then restarts at a flat 5 seconds, which equals 5 minus the modifier,
                // because miss() has just set the modifier to 0.
                currentScoreBoard.miss();
                newBoxTimer = 5;
            }
        }


        // The trash and quit images are placed at the lower-left corners of the hit areas that
        // touchDown tests for them.
        game.batch.draw(shelf, 20, 20, 512, 444);
        game.batch.draw(trash, 540, 275);
        game.batch.draw(quit, 725, 417);

        //Displays time left for next box
        game.font19.draw(game.batch, "" + Math.round(newBoxTimer), 620, 437);



        //Displays life point sprites
        if(currentScoreBoard.lifePoints >= 1)
            game.batch.draw(lifePoint, 680, 450, 30, 16);
        // Together with the check above, a full 3 lives shows icons at x 680, 720 and 760, and
        // each lost life removes the rightmost one; with 0 lives none are drawn.
        if(currentScoreBoard.lifePoints >= 2)
            game.batch.draw(lifePoint, 720, 450, 30, 16);
        if(currentScoreBoard.lifePoints == 3)
            game.batch.draw(lifePoint, 760, 450, 30, 16);

        //Displays labels for time and life points
        game.batch.draw(time, 540, 420, 73, 20);
        game.batch.draw(life, 610, 450, 60, 20);

        //third box (drawn semi-transparent)
        game.batch.setColor(1,1,1,.50f);
        // Boxes two and three are queued previews drawn at half opacity, and each stamp is offset
        // from its box by that slot's offsets in the queue.
        game.batch.draw(currentBoxQueue.pos3.boxTexture, currentBoxQueue.posThree.x, currentBoxQueue.posThree.y);
        game.batch.draw(currentBoxQueue.pos3.stampTexture, currentBoxQueue.posThree.x + currentBoxQueue.boxThreeX, currentBoxQueue.posThree.y + currentBoxQueue.boxThreeY);

        //second box
        game.batch.draw(currentBoxQueue.pos2.boxTexture, currentBoxQueue.posTwo.x, currentBoxQueue.posTwo.y);
        game.batch.draw(currentBoxQueue.pos2.stampTexture, currentBoxQueue.posTwo.x + currentBoxQueue.boxTwoX, currentBoxQueue.posTwo.y + currentBoxQueue.boxTwoY);

        // Opacity must be restored here, or the front box, shelf stamps and chain digits would
        // also draw half transparent.
        game.batch.setColor(1,1,1,1);

        //first box
        game.batch.draw(currentBoxQueue.pos1.boxTexture, currentBoxQueue.posOne.x, currentBoxQueue.posOne.y);
        // Only this front box is compared against shelf stamps in touchDown.
        game.batch.draw(currentBoxQueue.pos1.stampTexture, currentBoxQueue.posOne.x + currentBoxQueue.boxOneX, currentBoxQueue.posOne.y + currentBoxQueue.boxOneY);

        //shelf Stamps
        game.batch.draw(currentBoxQueue.shelf1.stampTexture, currentBoxQueue.shelfOne.x + 10, currentBoxQueue.shelfOne.y + 5);
        game.batch.draw(currentBoxQueue.shelf2.stampTexture, currentBoxQueue.shelfTwo.x + 10, currentBoxQueue.shelfTwo.y + 5);
        game.batch.draw(currentBoxQueue.shelf3.stampTexture, currentBoxQueue.shelfThree.x + 10, currentBoxQueue.shelfThree.y + 5);
        game.batch.draw(currentBoxQueue.shelf6.stampTexture, currentBoxQueue.shelfSix.x + 10, currentBoxQueue.shelfSix.y + 5);
        game.batch.draw(currentBoxQueue.shelf5.stampTexture, currentBoxQueue.shelfFive.x + 10, currentBoxQueue.shelfFive.y + 5);
        game.batch.draw(currentBoxQueue.shelf4.stampTexture, currentBoxQueue.shelfFour.x + 10, currentBoxQueue.shelfFour.y + 5);
        game.batch.draw(currentBoxQueue.shelf9.stampTexture, currentBoxQueue.shelfNine.x + 10, currentBoxQueue.shelfNine.y + 5);
        game.batch.draw(currentBoxQueue.shelf8.stampTexture, currentBoxQueue.shelfEight.x + 10, currentBoxQueue.shelfEight.y + 5);
        game.batch.draw(currentBoxQueue.shelf7.stampTexture, currentBoxQueue.shelfSeven.x + 10, currentBoxQueue.shelfSeven.y + 5);

        //Updates and draws the chain number (ex: "x50")
        game.batch.draw(currentScoreBoard.chainX, 639, 350);
        // Lower digits shift right by 31 for each extra place. For chain 42, tens go at 670 and
        // ones at 701; for 345, hundreds take 670, tens 701 and ones 732; for 1234, thousands take
        // 670 and ones reach 763.
        game.batch.draw(currentScoreBoard.chainVal2, 670 + currentScoreBoard.chainHundred + currentScoreBoard.chainThousand, 350);
        game.batch.draw(currentScoreBoard.chainVal1, 701 + currentScoreBoard.chainHundred + currentScoreBoard.chainThousand, 350);
        // The upper digits are drawn only when the chain has that many places, because chainVal3
        // and chainVal4 keep their old regions after the chain drops.
        if(currentScoreBoard.chain >= 100){
            game.batch.draw(currentScoreBoard.chainVal3, 670 + currentScoreBoard.chainThousand, 350);}
        if(currentScoreBoard.chain >= 1000){
            game.batch.draw(currentScoreBoard.chainVal4, 670, 350);}


        game.batch.end();

        //Checks for game over
        currentScoreBoard.lifeCheck();
        // A loss comes either from lifeCheck once no lives remain or from the quit button in
        // touchDown, so a quit takes effect on the next frame.
        if(currentScoreBoard.lose){
            //Checks for a new high score then swap to ScoreScreen
           highScoreCheck();
            //Shows an interstitial ad and transitions
            game.actionResolver.showOrLoadInterstital();
            // highScoreCheck runs first so that ScoreScreen's static scoreSpot and newHighScore
            // are set before that screen is created.
            game.setScreen(new ScoreScreen(game));
        }

    }


    /**
     * Game Preferences for High Scores
     * */
  public void highScoreCheck(){

      // A Rank is written only for scores of at least normal, and a lower score leaves any earlier
      // Rank in place. Example: 4200 lies between bronze and silver and stores Rank 2. The ranges
      // do not overlap, so at most one of the five blocks writes.
      if(currentScoreBoard.totalScore >= normal && currentScoreBoard.totalScore < bronze){
          game.prefs.putInteger("Rank", 1);
          game.prefs.flush();
      }
      if(currentScoreBoard.totalScore >= bronze && currentScoreBoard.totalScore < silver){
          game.prefs.putInteger("Rank", 2);
          game.prefs.flush();
      }
      if(currentScoreBoard.totalScore >= silver && currentScoreBoard.totalScore < gold){
          game.prefs.putInteger("Rank", 3);
          game.prefs.flush();
      }
      if(currentScoreBoard.totalScore >= gold && currentScoreBoard.totalScore < diamond){
          game.prefs.putInteger("Rank", 4);
          game.prefs.flush();
      }
      if(currentScoreBoard.totalScore >= diamond){
          game.prefs.putInteger("Rank", 5);
          game.prefs.flush();
      }

      // Inserts the score into a descending five-entry table of score, chain and name keys. Every
      // entry below the insertion slot moves down one place, and the fifth entry is dropped.
      // Missing keys read as 0 under the libGDX Preferences defaults, so an empty table puts any
      // positive score in slot 1.
      if(currentScoreBoard.totalScore > game.prefs.getInteger("score1")){
          game.prefs.putInteger("score5", game.prefs.getInteger("score4"));
          game.prefs.putInteger("score4", game.prefs.getInteger("score3"));
          game.prefs.putInteger("score3", game.prefs.getInteger("score2"));
          game.prefs.putInteger("score2", game.prefs.getInteger("score1"));
          game.prefs.putInteger("chain5", game.prefs.getInteger("chain4"));
          game.prefs.putInteger("chain4", game.prefs.getInteger("chain3"));
          game.prefs.putInteger("chain3", game.prefs.getInteger("chain2"));
          game.prefs.putInteger("chain2", game.prefs.getInteger("chain1"));
          game.prefs.putString("name5", game.prefs.getString("name4"));
          game.prefs.putString("name4", game.prefs.getString("name3"));
          game.prefs.putString("name3", game.prefs.getString("name2"));
          game.prefs.putString("name2", game.prefs.getString("name1"));
          // The new entry gets totalScore and maxChain; the name keys are only shifted in this
          // method and are never written with a new name.
          game.prefs.putInteger("score1", currentScoreBoard.totalScore);
          game.prefs.putInteger("chain1", currentScoreBoard.maxChain);

          // scoreSpot records the slot taken, 1 to 5, or 0 when the score does not enter the
          // table.
          ScoreScreen.scoreSpot = 1;
          ScoreScreen.newHighScore = true;
      }

      else if(currentScoreBoard.totalScore < game.prefs.getInteger("score1") && currentScoreBoard.totalScore > game.prefs.getInteger("score2")){
          // Example: with a table of 900, 800, 700, 600 and 500, a score of 850 lands here. 800
          // moves to slot 3, each lower entry moves down, and 500 is dropped.
          game.prefs.putInteger("score5", game.prefs.getInteger("score4"));
          game.prefs.putInteger("score4", game.prefs.getInteger("score3"));
          game.prefs.putInteger("score3", game.prefs.getInteger("score2"));
          game.prefs.putInteger("chain5", game.prefs.getInteger("chain4"));
          game.prefs.putInteger("chain4", game.prefs.getInteger("chain3"));
          game.prefs.putInteger("chain3", game.prefs.getInteger("chain2"));
          game.prefs.putString("name5", game.prefs.getString("name4"));
          game.prefs.putString("name4", game.prefs.getString("name3"));
          game.prefs.putString("name3", game.prefs.getString("name2"));
          game.prefs.putInteger("score2", currentScoreBoard.totalScore);
          game.prefs.putInteger("chain2", currentScoreBoard.maxChain);

          ScoreScreen.scoreSpot = 2;
          ScoreScreen.newHighScore = true;
      }
      else if(currentScoreBoard.totalScore < game.prefs.getInteger("score2") && currentScoreBoard.totalScore > game.prefs.getInteger("score3")){
          game.prefs.putInteger("score5", game.prefs.getInteger("score4"));
          game.prefs.putInteger("score4", game.prefs.getInteger("score3"));
          game.prefs.putInteger("chain5", game.prefs.getInteger("chain4"));
          game.prefs.putInteger("chain4", game.prefs.getInteger("chain3"));
          game.prefs.putString("name5", game.prefs.getString("name4"));
          game.prefs.putString("name4", game.prefs.getString("name3"));
          game.prefs.putInteger("score3", currentScoreBoard.totalScore);
          game.prefs.putInteger("chain3", currentScoreBoard.maxChain);

          ScoreScreen.scoreSpot = 3;
          ScoreScreen.newHighScore = true;
      }
      else if(currentScoreBoard.totalScore < game.prefs.getInteger("score3") && currentScoreBoard.totalScore > game.prefs.getInteger("score4")){
          game.prefs.putInteger("score5", game.prefs.getInteger("score4"));
          game.prefs.putInteger("chain5", game.prefs.getInteger("chain4"));
          game.prefs.putString("name5", game.prefs.getString("name4"));
          game.prefs.putInteger("score4", currentScoreBoard.totalScore);
          game.prefs.putInteger("chain4", currentScoreBoard.maxChain);

          ScoreScreen.scoreSpot = 4;
          ScoreScreen.newHighScore = true;
      }

      else if(currentScoreBoard.totalScore < game.prefs.getInteger("score4") && currentScoreBoard.totalScore > game.prefs.getInteger("score5")){
          game.prefs.putInteger("score5", currentScoreBoard.totalScore);
          game.prefs.putInteger("chain5", currentScoreBoard.maxChain);

          ScoreScreen.scoreSpot = 5;
          ScoreScreen.newHighScore = true;
      }
      else{

            // Reached when the score is not above score5, or when it equals a stored score,
            // because every test above is strict on both sides.
            ScoreScreen.newHighScore = false;
          ScoreScreen.scoreSpot = 0;
      }

      // A single flush commits all the table writes above; the Rank writes were already flushed on
      // their own.
      game.prefs.flush();


  }



    @Override
    public void show() {

    }

    @Override
    public void resize(int width, int height) {
        // The third argument centres the camera, which keeps the world coordinates used by render
        // and touchDown aligned with the window.
        game.viewport.update(width,height, true);

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {
        // Resources are freed as soon as the screen is hidden, so this instance must not be
        // rendered after hide.
        dispose();
    }

    @Override
    public void dispose() {
        background.dispose();
        shelf.dispose();
        trash.dispose();
        quit.dispose();
        uiAtlas.dispose();
        // Also frees the ScoreBoard's chain atlas, which ScoreBoard itself does not dispose.
        currentScoreBoard.chainAtlas.dispose();
        shelfSound.dispose();
        trashSound.dispose();
    }

    @Override
    public boolean keyDown(int keycode) {
        // Keys are not used; returning false leaves them unhandled.
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    /**
     * Controls all user input of directing the boxes on to shelf
     * */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Converts the pointer from screen pixels, with y pointing down, into world coordinates
        // with y pointing up, which match the drawing positions in render.
        touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
        game.viewport.unproject(touchPos);

        //quit button ends the game
        if(touchPos.x > 720 && touchPos.x < 780 && touchPos.y < 445 && touchPos.y > 400){
            // Only sets the flag; render checks it after its next draw and then ends the round.
            currentScoreBoard.lose = true;
        }



        //magic ninja coordinates to send box to recycle bin
        //bin coordinates (535 - 613)(270 - 358)
        if(touchPos.x > 535 && touchPos.x < 613 && touchPos.y < 358 && touchPos.y > 270){
            // The bin accepts only boxes whose stamp value is 0. Any other box tapped onto the bin
            // is ignored, with no miss and no timer restart.
            if(currentBoxQueue.pos1.stampVal == 0){
                currentBoxQueue.upQueue();
                if(game.prefs.getInteger("Sound") == 1) {
                    trashSound.play();
                }
                // Binning leaves score and chain unchanged but restarts the countdown at the
                // length for the current chain.
                newBoxTimer = 5 - currentScoreBoard.chainDurationModifier;
            }

        }

        //magic ninja coordinates to send box to shelf
        //shelf one coordinates
        if(currentBoxQueue.shelfOne.contains(touchPos.x, touchPos.y)){

            // A match scores 10, extends the chain and advances the queue. The timer is set after
            // currentScoreUp, so it uses the modifier for the new chain. Example: the tenth match
            // in a row makes chain 10, modifier 1 and a 4 second timer; at 50 it drops to 3
            // seconds and at 100 to 2.
            if(currentBoxQueue.pos1.stampVal == currentBoxQueue.shelf1.stampVal){
                currentScoreBoard.currentScoreUp();
                currentBoxQueue.upQueue();
                newBoxTimer = 5 - currentScoreBoard.chainDurationModifier;
                if(game.prefs.getInteger("Sound") == 1) {
                    shelfSound.play();
                }
            }else{
              // A wrong shelf costs a life and ends the chain without advancing the queue, so the
              // same box stays in front. Because miss() zeroes the modifier, the timer restarts at
              // 5.
              currentScoreBoard.miss();
              newBoxTimer = 5 - currentScoreBoard.chainDurationModifier;
            }
        }

        //magic ninja coordinates to send box to shelf
        //shelf two coordinates
        if(currentBoxQueue.shelfTwo.contains(touchPos.x, touchPos.y)){

            // Same rule as shelf one, checked against shelf2's stamp; the nine shelf tests run in
            // sequence with no early return.
            if(currentBoxQueue.pos1.stampVal == currentBoxQueue.shelf2.stampVal){
                currentScoreBoard.currentScoreUp();
                currentBoxQueue.upQueue();
                newBoxTimer = 5 - currentScoreBoard.chainDurationModifier;
                if(game.prefs.getInteger("Sound") == 1) {
                    shelfSound.play();
                }
            }else{
                currentScoreBoard.miss();
                newBoxTimer = 5 - currentScoreBoard.chainDurationModifier;
            }
        }
        //shelf three coordinates
        if(currentBoxQueue.shelfThree.contains(touchPos.x, touchPos.y)){

            if(currentBoxQueue.pos1.stampVal == currentBoxQueue.shelf3.stampVal){
                currentScoreBoard.currentScoreUp();
                currentBoxQueue.upQueue();
                newBoxTimer = 5 - currentScoreBoard.chainDurationModifier;
                if(game.prefs.getInteger("Sound") == 1) {
                    shelfSound.play();
                }
            }else{
                currentScoreBoard.miss();
                newBoxTimer = 5 - currentScoreBoard.chainDurationModifier;
            }
        }
        //shelf four coordinates
        if(currentBoxQueue.shelfFour.contains(touchPos.x, touchPos.y)){

            if(currentBoxQueue.pos1.stampVal == currentBoxQueue.shelf4.stampVal){
                currentScoreBoard.currentScoreUp();
                currentBoxQueue.upQueue();
                newBoxTimer = 5 - currentScoreBoard.chainDurationModifier;
                if(game.prefs.getInteger("Sound") == 1) {
                    shelfSound.play();
                }
            }else{
                currentScoreBoard.miss();
                newBoxTimer = 5 - currentScoreBoard.chainDurationModifier;
            }
        }
        //shelf five coordinates
        if(currentBoxQueue.shelfFive.contains(touchPos.x, touchPos.y)){

            if(currentBoxQueue.pos1.stampVal == currentBoxQueue.shelf5.stampVal){
                currentScoreBoard.currentScoreUp();
                currentBoxQueue.upQueue();
                newBoxTimer = 5 - currentScoreBoard.chainDurationModifier;
                if(game.prefs.getInteger("Sound") == 1) {
                    shelfSound.play();
                }
            }else{
                currentScoreBoard.miss();
                newBoxTimer = 5 - currentScoreBoard.chainDurationModifier;
            }
        }
        //shelf six coordinates
        if(currentBoxQueue.shelfSix.contains(touchPos.x, touchPos.y)){

            if(currentBoxQueue.pos1.stampVal == currentBoxQueue.shelf6.stampVal){
                currentScoreBoard.currentScoreUp();
                currentBoxQueue.upQueue();
                newBoxTimer = 5 - currentScoreBoard.chainDurationModifier;
                if(game.prefs.getInteger("Sound") == 1) {
                    shelfSound.play();
                }
            }else{
                currentScoreBoard.miss();
                newBoxTimer = 5 - currentScoreBoard.chainDurationModifier;
            }
        }
        //shelf seven coordinates
        if(currentBoxQueue.shelfSeven.contains(touchPos.x, touchPos.y)){

            if(currentBoxQueue.pos1.stampVal == currentBoxQueue.shelf7.stampVal){
                currentScoreBoard.currentScoreUp();
                currentBoxQueue.upQueue();
                newBoxTimer = 5 - currentScoreBoard.chainDurationModifier;
                if(game.prefs.getInteger("Sound") == 1) {
                    shelfSound.play();
                }
            }else{
                currentScoreBoard.miss();
                newBoxTimer = 5 - currentScoreBoard.chainDurationModifier;
            }
        }
        //shelf eight coordinates
        if(currentBoxQueue.shelfEight.contains(touchPos.x, touchPos.y)){

            if(currentBoxQueue.pos1.stampVal == currentBoxQueue.shelf8.stampVal){
                currentScoreBoard.currentScoreUp();
                currentBoxQueue.upQueue();
                newBoxTimer = 5 - currentScoreBoard.chainDurationModifier;
                if(game.prefs.getInteger("Sound") == 1) {
                    shelfSound.play();
                }
            }else{
                currentScoreBoard.miss();
                newBoxTimer = 5 - currentScoreBoard.chainDurationModifier;
            }
        }

        //shelf nine coordinates
        if(currentBoxQueue.shelfNine.contains(touchPos.x, touchPos.y)){

            if(currentBoxQueue.pos1.stampVal == currentBoxQueue.shelf9.stampVal){
                currentScoreBoard.currentScoreUp();
                currentBoxQueue.upQueue();
                newBoxTimer = 5 - currentScoreBoard.chainDurationModifier;
                if(game.prefs.getInteger("Sound") == 1) {
                    shelfSound.play();
                }
            }else{
                currentScoreBoard.miss();
                newBoxTimer = 5 - currentScoreBoard.chainDurationModifier;
            }
        }

        // Returning false reports the touch as unhandled to any processor after this one.
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }
}
