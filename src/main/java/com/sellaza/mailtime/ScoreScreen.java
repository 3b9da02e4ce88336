/*
 * Shows the local high-score table, read from the game's preferences, over the score background,
 * along with a rank badge and an optional "New High Score!" banner. The static newHighScore and
 * scoreSpot fields carry state across instances: when newHighScore is set, the constructor opens a
 * text-input dialog, and input() saves the typed name under the slot that scoreSpot picks. Each
 * render draws first and then updates what later frames depend on: it counts down the touch delay,
 * trims stored names and sets the column offsets. touchUp leaves for a new game or the menu once
 * the delay has run out.
 */
package com.sellaza.mailtime;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector3;

/**
 * Acts as its own input processor and text-input listener, so touches and the name dialog both
 * come back to this instance.
 */
public class ScoreScreen implements Screen, InputProcessor, Input.TextInputListener {

    // Screen class for the Scores page!  (SCORE2.png)


    static boolean newHighScore = false;  //If a new highscore then ask for the name!

    /**
     * Delay in seconds before a touch is acted on, so a release within about 0.3 seconds of the
     * screen opening is ignored.
     */
    float timer = 0.3F;
    Vector3 touchPos = new Vector3();  //This is used for touch coordinates!!

    /**
     * Nothing in this class changes this flag, so the table branch in render always draws.
     */
    Boolean local = true;
    Boolean global = false;

    /**
     * Row of the new high score, from 1 to 5, used for the star marker and for the name key in
     * input(); 0 means no row is marked.
     */
    static int scoreSpot = 0;

    /* Horizontal offsets for the scoreboard columns. Single-digit values are
    shifted right by 10 so they line up better with the wider ones. */
    int zeroModifierD1 = 0;
    int zeroModifierD2 = 0;
    int zeroModifierD3 = 0;
    int zeroModifierD4 = 0;
    int zeroModifierD5 = 0;

    int zeroModifierC1 = 0;
    int zeroModifierC2 = 0;
    int zeroModifierC3 = 0;
    int zeroModifierC4 = 0;
    int zeroModifierC5 = 0;

    int zeroModifierS1 = 0;
    int zeroModifierS2 = 0;
    int zeroModifierS3 = 0;
    int zeroModifierS4 = 0;
    int zeroModifierS5 = 0;


    final mailTime game;
    Texture menu;
    Texture globalBoard;
    Texture localBoard;
    private Texture normalRank;
    private Texture bronzeRank;
    private Texture silverRank;
    private Texture goldRank;
    private Texture diamondRank;


    public ScoreScreen(final mailTime gam) {
        game = gam;

        // From here on, touch events reach this screen's touchUp instead of the previous screen's
        // handler.
        Gdx.input.setInputProcessor(this);

        //APPLY TEXTURES
        menu = new Texture(Gdx.files.internal("SCORE2.png"));
        globalBoard = new Texture(Gdx.files.internal("global.png"));
        localBoard = new Texture(Gdx.files.internal("local.png"));
        normalRank = new Texture(Gdx.files.internal("rank1.png"));
        bronzeRank = new Texture(Gdx.files.internal("rank2.png"));
        silverRank = new Texture(Gdx.files.internal("rank3.png"));
        goldRank = new Texture(Gdx.files.internal("rank4.png"));
        diamondRank = new Texture(Gdx.files.internal("rank5.png"));

        // The dialog answers asynchronously; the name is stored only when input() is called back,
        // not before the constructor returns.
        if (newHighScore) {
            Gdx.input.getTextInput(this, "Enter Your Name", "", ""); //Ask Gdx to input text.
            // "this" calls the override "input()" method in this class after the name is input.
            // Look there to see what happens when the name is input.
        }

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Applies the camera's 800x480 world projection, so every coordinate below is in world
        // units with y growing upward.
        game.camera.update();
        game.batch.setProjectionMatrix(game.camera.combined);


        game.batch.begin();

        game.batch.draw(menu, 0, 0, game.camera.viewportWidth, game.camera.viewportHeight);

        //DRAW THE BITMAPS
        game.font19.draw(game.batch, "RANK", 30, 435);  //TEXT FONT FOR SCOREBOARD
        game.font19.draw(game.batch, "SCORE", 140, 435);
        game.font19.draw(game.batch, "CHAIN", 270, 435);
        game.font19.draw(game.batch, "NAME", 420, 435);


        // Rows sit 60 units apart from y 390 down to y 150; the star goes at x 40, left of the row
        // number.
        if(scoreSpot == 1) game.font19.draw(game.batch, "*", 40, 390); // MARK THE ROW OF THE NEW HIGHSCORE
        if(scoreSpot == 2) game.font19.draw(game.batch, "*", 40, 330); // NEXT TO THE CORRESPONDING NUMBER
        if(scoreSpot == 3) game.font19.draw(game.batch, "*", 40, 270);
        if(scoreSpot == 4) game.font19.draw(game.batch, "*", 40, 210);
        if(scoreSpot == 5) game.font19.draw(game.batch, "*", 40, 150);

        game.font19.draw(game.batch, "1.", 70, 390); // 1-5 text labels!
        game.font19.draw(game.batch, "2.", 70, 330);
        game.font19.draw(game.batch, "3.", 70, 270);
        game.font19.draw(game.batch, "4.", 70, 210);
        game.font19.draw(game.batch, "5.", 70, 150);

        // Each value is read from preferences on every frame, so a name saved by input() appears
        // on the next frame with no reload.
        if (local) { //Actual scoreboard. Pulls the high scores from memory.
                 //modifiers are explained in the section above
            game.font19.draw(game.batch, "" + game.prefs.getInteger("score1"), 155 + zeroModifierS1, 390);
            game.font19.draw(game.batch, "" + game.prefs.getInteger("score2"), 155 + zeroModifierS2, 330);
            game.font19.draw(game.batch, "" + game.prefs.getInteger("score3"), 155 + zeroModifierS3, 270);
            game.font19.draw(game.batch, "" + game.prefs.getInteger("score4"), 155 + zeroModifierS4, 210);
            game.font19.draw(game.batch, "" + game.prefs.getInteger("score5"), 155 + zeroModifierS5, 150);

            game.font19.draw(game.batch, "" + game.prefs.getInteger("chain1"), 285 + zeroModifierC1, 390);
            game.font19.draw(game.batch, "" + game.prefs.getInteger("chain2"), 285 + zeroModifierC2, 330);
            game.font19.draw(game.batch, "" + game.prefs.getInteger("chain3"), 285 + zeroModifierC3, 270);
            game.font19.draw(game.batch, "" + game.prefs.getInteger("chain4"), 285 + zeroModifierC4, 210);
            game.font19.draw(game.batch, "" + game.prefs.getInteger("chain5"), 285 + zeroModifierC5, 150);

            game.font19.draw(game.batch, game.prefs.getString("name1"), 380 + zeroModifierD1 , 390);
            game.font19.draw(game.batch, game.prefs.getString("name2"), 380 + zeroModifierD2 , 330);
            game.font19.draw(game.batch, game.prefs.getString("name3"), 380 + zeroModifierD3 , 270);
            game.font19.draw(game.batch, game.prefs.getString("name4"), 380 + zeroModifierD4 , 210);
            game.font19.draw(game.batch, game.prefs.getString("name5"), 380 + zeroModifierD5 , 150);
            global = false;
        }

        // With the default Rank of 0, or any value outside 1 to 5, no badge is drawn.
        if (game.prefs.getInteger("Rank") == 1) {
            game.batch.draw(normalRank, 617, 50);  //RANKS!
        }
        if (game.prefs.getInteger("Rank") == 2) {
            game.batch.draw(bronzeRank, 617, 50);
        }
        if (game.prefs.getInteger("Rank") == 3) {
            game.batch.draw(silverRank, 617, 50);
        }
        if (game.prefs.getInteger("Rank") == 4) {
            game.batch.draw(goldRank, 617, 50);
        }
        if (game.prefs.getInteger("Rank") == 5) {
            game.batch.draw(diamondRank, 617, 50);
        }

        if(newHighScore) {
            game.font19.draw(game.batch, "New High Score!",150, 50);
        }

        game.batch.end();

        // Uses the global frame time rather than the delta parameter; touchUp acts once this
        // reaches zero or below.
        timer -= Gdx.graphics.getDeltaTime();

        //Scoreboard names can only be ten characters long.
        if (game.prefs.getString("name1").length() > 10) {
            // Runs after the frame has been drawn, so an over-long name, such as one just saved by
            // input(), shows in full for one frame and is then cut to its first 10 characters and
            // written back.
            game.prefs.putString("name1", game.prefs.getString("name1").substring(0, 10));
            game.prefs.flush();
        }
        if (game.prefs.getString("name2").length() > 10) {
            game.prefs.putString("name2", game.prefs.getString("name2").substring(0, 10));
            game.prefs.flush();
        }
        if (game.prefs.getString("name3").length() > 10) {
            game.prefs.putString("name3", game.prefs.getString("name3").substring(0, 10));
            game.prefs.flush();
        }
        if (game.prefs.getString("name4").length() > 10) {
            game.prefs.putString("name4", game.prefs.getString("name4").substring(0, 10));
            game.prefs.flush();
        }
        if (game.prefs.getString("name5").length() > 10) {
            game.prefs.putString("name5", game.prefs.getString("name5").substring(0, 10));
            game.prefs.flush();
        }

        //spacing needed on scoreboards to look more balanced. see top for details.
        if (game.prefs.getInteger("score1") < 10) {
            // These offsets are set after drawing, so they take effect from the second frame on,
            // and once set they stay at 10 for this instance. For example, a chain5 of 0 draws at
            // x 285 on the first frame and at x 295 afterwards.
            zeroModifierS1 = 10;
        }

        if (game.prefs.getInteger("score2") < 10) {
            zeroModifierS2 = 10;
        }

        if (game.prefs.getInteger("score3") < 10) {
            zeroModifierS3 = 10;
        }

        if (game.prefs.getInteger("score4") < 10) {
            zeroModifierS4 = 10;
        }

        if (game.prefs.getInteger("score5") < 10) {
            zeroModifierS5 = 10;
        }

        if (game.prefs.getInteger("chain1") < 10) {
            zeroModifierC1 = 10;
        }

        if (game.prefs.getInteger("chain2") < 10) {
            zeroModifierC2 = 10;
        }

        if (game.prefs.getInteger("chain3") < 10) {
            zeroModifierC3 = 10;
        }

        if (game.prefs.getInteger("chain4") < 10) {
            zeroModifierC4 = 10;
        }

        if (game.prefs.getInteger("chain5") < 10) {
            zeroModifierC5 = 10;
        }

    }

    @Override
    public void resize(int width, int height) {
        // Passing true recentres the camera on the 800x480 world, which keeps the fixed drawing
        // coordinates valid after a resize.
        game.viewport.update(width, height, true);
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
        // Switching screens calls hide, which frees every texture here, so this instance cannot be
        // shown again; each visit needs a new ScoreScreen.
        dispose();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        menu.dispose();
        globalBoard.dispose();
        localBoard.dispose();
        normalRank.dispose();
        bronzeRank.dispose();
        silverRank.dispose();
        goldRank.dispose();
        diamondRank.dispose();
    }

    @Override
    public boolean keyDown(int keycode) {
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

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        // Reads the current pointer position and converts it from screen pixels (y down) to world
        // coordinates (y up) so it can be compared with the drawn layout.
        touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
        game.viewport.unproject(touchPos);

        // A touch released before the timer expires does nothing.
        if (timer <= 0) {

            // A release inside the box x 618 to 774, y 312 to 432 starts a new game, and scoreSpot
            // and newHighScore are kept. For example, a touch at world (700, 400) starts a game,
            // while one at (700, 300) goes to the menu.
            if(touchPos.x > 618 && touchPos.x < 774 && touchPos.y < 432 && touchPos.y > 312) {
                game.setScreen(new GameScreen(game));
            }
            else {
                // Any other release shows or loads an interstitial and returns to the menu.
                game.actionResolver.showOrLoadInterstital();
                game.setScreen(new MenuScreen(game));
                // Clearing both statics stops the next ScoreScreen from marking a row or asking
                // for a name again.
                scoreSpot = 0;
                newHighScore = false;
             }
        }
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

    /**
     * The key is "name" followed by scoreSpot. For example, slot 3 writes "name3". With scoreSpot
     * at 0 the key becomes "name0", which render never reads.
     */
    @Override
    public void input(String name) {
        // sets the name of a new score entered via Gdx's text input,
        // requested from the constructor of this class
        game.prefs.putString("name"+scoreSpot,name);
                                    //scoreSpot tells us whether the highscore
                           //stuck in spot 1,2,3,4 or 5(in the prefs memory bank) so we can
                           //store the input name under that number.
        game.prefs.flush();
    }

    /**
     * On cancel nothing is written, so the slot keeps the name it already had.
     */
    @Override
    public void canceled() {
    }
}
