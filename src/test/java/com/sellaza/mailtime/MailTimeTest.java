/*
 * Drives the whole game in an LWJGL3 application on its own thread, with audio off and preferences
 * in a fresh temporary folder per test. The application's input is replaced so pointer reads
 * return pointerX and pointerY and any text prompt is answered with typedName, while the ad
 * callback only counts calls. Steps reach game state through get, on and waitFor, which run them
 * on the render thread between frames, and tap fakes a touch by projecting a world point to window
 * pixels and calling the current input processor. stop runs after each test and may also be called
 * midway to restart on the same preferences.
 */
package com.sellaza.mailtime;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

/** Runs the game as the launcher does, in an LWJGL3 window (under Xvfb), with its preferences in a temporary folder. */
public class MailTimeTest {

    /**
     * A new folder per test means each first start finds no preferences and writes the defaults.
     */
    @Rule
    public TemporaryFolder prefsDir = new TemporaryFolder();

    static volatile int pointerX, pointerY;   // what the screens read through Gdx.input.getX()/getY()
    String typedName = "Tester";              // the answer to the name prompt
    int ads;
    mailTime game;
    Lwjgl3Application app;
    Thread loop;

    void start() throws Exception {
        // Released from createInput, which runs while the application is being built, so start
        // returns only once app has been set.
        CountDownLatch up = new CountDownLatch(1);
        game = new mailTime(() -> ads++);
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(800, 480);
        config.disableAudio(true);
        config.setPreferencesConfig(prefsDir.getRoot().getPath() + "/", Files.FileType.Absolute);
        // The Lwjgl3Application constructor runs the game loop and returns only on exit, so it
        // needs its own thread and hands out its reference from createInput.
        loop = new Thread(() -> new Lwjgl3Application(game, config) {
            @Override
            public Lwjgl3Input createInput(Lwjgl3Window window) {
                app = this;
                up.countDown();
                return new DefaultLwjgl3Input(window) {
                    @Override
                    public int getX() {
                        return pointerX;
                    }

                    @Override
                    public int getY() {
                        return pointerY;
                    }

                    @Override
                    public void getTextInput(TextInputListener listener, String title, String text, String hint) {
                        // The answer is posted rather than given at once, so the listener runs on
                        // the render thread in a later frame.
                        Gdx.app.postRunnable(() -> listener.input(typedName));
                    }
                };
            }
        });
        loop.start();
        assertTrue(up.await(20, TimeUnit.SECONDS));
    }

    @After
    public void stop() throws Exception {
        // app is cleared after the first call, so when a test calls stop itself, the @After call
        // has nothing left to do.
        if (app != null) {
            app.exit();
            loop.join(10000);
            app = null;
        }
    }

    /** Runs a step on the render thread, between frames, and returns its result. */
    <T> T get(Callable<T> step) throws Exception {
        CompletableFuture<T> done = new CompletableFuture<>();
        // Any throwable, assertion failures included, is caught on the render thread and handed
        // back through the future.
        app.postRunnable(() -> {
            try {
                done.complete(step.call());
            } catch (Throwable t) {
                done.completeExceptionally(t);
            }
        });
        try {
            return done.get(10, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            // Errors such as AssertionError are rethrown as they are, so JUnit reports the failed
            // assertion and not a wrapper.
            if (e.getCause() instanceof Error) throw (Error) e.getCause();
            throw (Exception) e.getCause();
        }
    }

    void on(Runnable step) throws Exception {
        get(() -> {
            step.run();
            return null;
        });
    }

    void waitFor(Callable<Boolean> condition) throws Exception {
        // Checks up to 251 times about 20 ms apart, each check on the render thread, so a
        // condition still false after roughly five seconds fails the test.
        for (int i = 0; i < 250 && !get(condition); i++) Thread.sleep(20);
        assertTrue(get(condition));
    }

    /** A tap where the game draws (x, y) (origin bottom left), to the screen that took the input. */
    void tap(int x, int y) {
        // project maps a world point to window pixels with a bottom-left origin, adding any bar
        // the viewport leaves.
        Vector3 drawn = game.viewport.project(new Vector3(x, y, 0));
        pointerX = Math.round(drawn.x);
        // Input reports y from the top, so it is flipped: in a 480-pixel-high window, a point
        // projected to y 260 gives pointerY 220.
        pointerY = Gdx.graphics.getHeight() - Math.round(drawn.y);
        // Whichever screen holds input right now gets the touch; pointerX and pointerY are set
        // first because MenuScreen reads the position from Gdx.input, not from these arguments.
        InputProcessor screen = Gdx.input.getInputProcessor();
        screen.touchDown(pointerX, pointerY, 0, 0);
        screen.touchUp(pointerX, pointerY, 0, 0);
    }

    GameScreen play() throws Exception {
        start();
        // (400, 260) lies inside MenuScreen's PLAY box, x 300 to 500 and y 220 to 300.
        on(() -> tap(400, 260));
        return (GameScreen) get(game::getScreen);
    }

    /** Sorts the front box onto shelf five, which makes the chain {@code chain}. */
    void sortTo(GameScreen s, int chain) {
        // One below the target, so the correct sort that follows brings the chain to the target,
        // as the tests show with chain 1 after sortTo(s, 1).
        s.currentScoreBoard.chain = chain - 1;
        s.currentBoxQueue.pos1.stampVal = s.currentBoxQueue.shelf5.stampVal;
        tap(280, 240);
    }

    String row(String key) {
        String[] row = new String[5];
        for (int i = 0; i < 5; i++) row[i] = game.prefs.getString(key + (i + 1));
        return String.join(" ", row);
    }

    @Test
    public void firstStartWritesDefaultsAndSecondStartKeepsChanges() throws Exception {
        start();
        on(() -> {
            assertEquals("680 420 360 140 20", row("score"));
            assertEquals("34 21 16 7 0", row("chain"));
            assertEquals("BoxGuy97 mAiLMaSTah Kyle BeatBoxx Shinji", row("name"));
            assertEquals("1 0 1", game.prefs.getString("Sound") + " " + game.prefs.getString("Rank") + " " + game.prefs.getString("On"));
            game.prefs.putInteger("score1", 999);
            game.prefs.putInteger("Sound", 0);
            game.prefs.flush();
        });
        // Restarting reuses the same temporary folder, so the second start must read the changed
        // values rather than rewrite the defaults.
        stop();
        start();
        on(() -> {
            assertEquals("999 420 360 140 20", row("score"));
            assertEquals(0, game.prefs.getInteger("Sound"));
        });
    }

    @Test
    public void menuPlayOpensTheGameAndSoundFlipsThePreference() throws Exception {
        start();
        on(() -> {
            assertTrue(game.getScreen() instanceof MenuScreen);
            // (400, 140) is in the SOUND box, y 100 to 180, so the default 1 flips to 0.
            tap(400, 140);
            assertEquals(0, game.prefs.getInteger("Sound"));
        });
        stop();
        start();
        on(() -> {
            assertEquals(0, game.prefs.getInteger("Sound"));
            tap(400, 140);
            assertEquals(1, game.prefs.getInteger("Sound"));
            tap(400, 260);
            assertTrue(game.getScreen() instanceof GameScreen);
            assertSame(game.getScreen(), Gdx.input.getInputProcessor());
        });
    }

    @Test
    public void rightShelfScoresAndWrongShelfCostsALife() throws Exception {
        GameScreen s = play();
        on(() -> {
            ScoreBoard board = s.currentScoreBoard;
            BoxGenerator next = s.currentBoxQueue.pos2;
            int textures = Texture.getNumManagedTextures();
            s.newBoxTimer = 1;
            sortTo(s, 1);
            assertEquals("the new box loads no textures of its own", textures, Texture.getNumManagedTextures());
            assertEquals(10, board.totalScore);
            assertEquals(1, board.chain);
            assertSame(next, s.currentBoxQueue.pos1);
            assertEquals(5, s.newBoxTimer, 0);

            s.currentBoxQueue.pos1.stampVal = 0;   // a broken box fits no shelf
            tap(280, 240);
            // Lives go from 3 to 2 and the chain resets, while the total still rises by 10 to 20.
            assertEquals(2, board.lifePoints);
            assertEquals(20, board.totalScore);
            assertEquals(0, board.chain);
        });
    }

    @Test
    public void binTakesOnlyBrokenBoxes() throws Exception {
        GameScreen s = play();
        on(() -> {
            BoxGenerator front = s.currentBoxQueue.pos1;
            BoxGenerator next = s.currentBoxQueue.pos2;
            front.stampVal = 4;
            // (570, 300) is the bin: a box stamped 4 stays at the front, and only once it is
            // stamped 0 does the queue move on, with neither score nor lives changed.
            tap(570, 300);
            assertSame(front, s.currentBoxQueue.pos1);
            front.stampVal = 0;
            tap(570, 300);
            assertSame(next, s.currentBoxQueue.pos1);
            assertEquals(0, s.currentScoreBoard.totalScore);
            assertEquals(3, s.currentScoreBoard.lifePoints);
        });
    }

    @Test
    public void boxTimerRunningOutIsAMiss() throws Exception {
        GameScreen s = play();
        // A timer this close to zero runs out within the next frames; the miss costs a life and
        // the timer restarts above 4.
        on(() -> s.newBoxTimer = 0.01f);
        waitFor(() -> s.currentScoreBoard.lifePoints == 2);
        assertTrue(get(() -> s.newBoxTimer > 4));
    }

    @Test
    public void chainRestocksShortensTheTimerAndShowsItsDigits() throws Exception {
        GameScreen s = play();
        BoxGenerator oldShelf = get(() -> s.currentBoxQueue.shelf1);
        on(() -> {
            // Each pair is a chain length and the modifier checked for it: chains 10, 50 and 100
            // give 1, 2 and 3, and the timer after each sort is 5 minus the modifier, so 4, 3 and
            // 2.
            for (int[] c : new int[][] {{10, 1}, {50, 2}, {100, 3}}) {
                sortTo(s, c[0]);
                assertEquals(c[1], s.currentScoreBoard.chainDurationModifier);
                assertEquals(5 - c[1], s.newBoxTimer, 0);
            }
        });
        waitFor(() -> s.currentBoxQueue.shelf1 != oldShelf);
        on(() -> {
            BoxQueue q = s.currentBoxQueue;
            assertEquals(new HashSet<>(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9)), new HashSet<>(Arrays.asList(
                    q.shelf1.stampVal, q.shelf2.stampVal, q.shelf3.stampVal, q.shelf4.stampVal, q.shelf5.stampVal,
                    q.shelf6.stampVal, q.shelf7.stampVal, q.shelf8.stampVal, q.shelf9.stampVal)));

            // digits as GameScreen draws them, left to right, and the offsets that make room for them
            for (String shown : new String[] {"07/0/0", "42/0/0", "305/31/0", "1234/31/31"}) {
                ScoreBoard b = s.currentScoreBoard;
                sortTo(s, Integer.parseInt(shown.split("/")[0]));
                // Four digits are read only from chain 1000 up, three from 100 up and two below
                // that, so chain 7 reads "07" and chain 305 reads "305".
                String digits = (b.chain >= 1000 ? digit(b.chainVal4) : "") + (b.chain >= 100 ? digit(b.chainVal3) : "")
                        + digit(b.chainVal2) + digit(b.chainVal1);
                assertEquals(shown, digits + "/" + b.chainHundred + "/" + b.chainThousand);
            }
        });
    }

    static String digit(TextureRegion region) {
        // Each digit region is an atlas region named after its digit, so the shown number can be
        // compared as text.
        return ((TextureAtlas.AtlasRegion) region).name;
    }

    @Test
    public void threeMissesEndTheGameAndPlaceTheScore() throws Exception {
        GameScreen s = play();
        on(() -> {
            // 1000 beats the top default score of 680, so the new row goes first and the old rows
            // shift down, dropping the fifth default row.
            s.currentScoreBoard.totalScore = 1000;
            s.currentScoreBoard.maxChain = 12;
            for (int i = 0; i < 3; i++) {
                s.currentBoxQueue.pos1.stampVal = 0;
                tap(280, 240);
            }
        });
        waitFor(() -> game.getScreen() instanceof ScoreScreen);
        on(() -> {
            assertEquals(1, ads);
            assertEquals(1, game.prefs.getInteger("Rank"));
            assertEquals("1000 680 420 360 140", row("score"));
            assertEquals("12 34 21 16 7", row("chain"));
            assertEquals("Tester BoxGuy97 mAiLMaSTah Kyle BeatBoxx", row("name"));
        });
    }

    @Test
    public void scoreScreenTakesTheNameThenLeadsToMenuOrReplay() throws Exception {
        typedName = "ABCDEFGHIJKLMNOP";
        GameScreen s = play();
        int textures = get(Texture::getNumManagedTextures);
        on(() -> {
            s.currentScoreBoard.totalScore = 400;
            tap(750, 420);   // the QUIT box ends the game
        });
        waitFor(() -> "ABCDEFGHIJ".equals(game.prefs.getString("name3")));
        waitFor(() -> ((ScoreScreen) game.getScreen()).timer <= 0);
        // The viewport now leaves a 100-pixel bar on the left, and tap still hits the intended
        // world point because it goes through project.
        on(() -> Gdx.graphics.setWindowedMode(1000, 480));   // a wider window: bars left and right of the game
        waitFor(() -> game.viewport.getScreenX() == 100);
        on(() -> {
            // (100, 100) on the score screen leads back to the menu, after which a second ad has
            // been asked for and the static placement fields are cleared.
            tap(100, 100);
            assertTrue(game.getScreen() instanceof MenuScreen);
            assertEquals(2, ads);
            assertEquals(0, ScoreScreen.scoreSpot);
            assertFalse(ScoreScreen.newHighScore);

            tap(400, 260);
            tap(750, 420);
        });
        waitFor(() -> game.getScreen() instanceof ScoreScreen);
        waitFor(() -> ((ScoreScreen) game.getScreen()).timer <= 0);
        on(() -> {
            tap(630, 370);
            assertTrue(game.getScreen() instanceof GameScreen);
            assertEquals("screens left behind keep no textures", textures, Texture.getNumManagedTextures());
        });
    }

    @Test
    public void highScoreCheckPlacesEachRowAndEachRankTier() throws Exception {
        start();
        on(() -> {
            GameScreen s = new GameScreen(game);
            // Each score is checked after the one before it has been placed, so each lands one row
            // lower: 700 takes row 1 over 680, 690 row 2, down to 681 in row 5, while 10 places
            // nowhere and gives 0.
            for (int[] c : new int[][] {{700, 1}, {690, 2}, {685, 3}, {682, 4}, {681, 5}, {10, 0}}) {
                s.currentScoreBoard.totalScore = c[0];
                s.highScoreCheck();
                assertEquals(c[1], ScoreScreen.scoreSpot);
                assertEquals(c[1] > 0, ScoreScreen.newHighScore);
            }
            assertEquals("700 690 685 682 681", row("score"));

            // Pairs on both sides of each tier edge, 1000, 3000, 5000, 10000 and 18000, check that
            // the stored Rank is the tier the score falls in.
            for (int[] t : new int[][] {{999, 0}, {1000, 1}, {2999, 1}, {3000, 2}, {4999, 2}, {5000, 3},
                    {9999, 3}, {10000, 4}, {17999, 4}, {18000, 5}}) {
                s.currentScoreBoard.totalScore = t[0];
                s.highScoreCheck();
                assertEquals("score " + t[0], t[1], game.prefs.getInteger("Rank"));
            }
        });
    }
}
