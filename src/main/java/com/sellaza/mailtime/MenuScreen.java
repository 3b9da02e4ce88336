/*
 * Shows the main menu and acts on taps: each frame draws the menu image stretched over the camera
 * viewport with a PLAY label and a SOUND label. A tap in the PLAY box swaps in a new GameScreen,
 * and a tap in the SOUND box flips the stored "Sound" preference between 1 and 0 and writes it
 * out. The constructor makes this screen the input processor, so taps reach touchUp from the
 * moment it is built, and hide frees the menu texture.
 */
package com.sellaza.mailtime;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector3;

/**
 *  Main menu Screen class: PLAY starts a game, SOUND turns the game's sounds on or off
 */
public class MenuScreen implements Screen, InputProcessor {

    /**
     * Reused on every touchUp: it receives window pixels, and unproject turns them into world
     * coordinates in place.
     */
    Vector3 touchPos = new Vector3();  //This is used for touch coordinates

    final mailTime game;
    Texture menu;

    public MenuScreen(final mailTime gam) {
        game = gam;

        Gdx.input.setInputProcessor(this);

        menu = new Texture(Gdx.files.internal("MENU.png"));
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The camera is updated before its combined matrix goes to the batch, so everything below
        // is drawn in world units, the same units the boxes in touchUp use.
        game.camera.update();
        game.batch.setProjectionMatrix(game.camera.combined);

        game.batch.begin();

        game.batch.draw(menu, 0, 0, game.camera.viewportWidth, game.camera.viewportHeight);

        //PLAY box (300 - 500)(220 - 300), SOUND box (300 - 500)(100 - 180)
        game.font19.draw(game.batch, "PLAY", 362, 270);
        //read here, not in the constructor: the first start writes the "Sound" default after the menu is made
        if (game.prefs.getInteger("Sound") == 1) {
            game.font19.draw(game.batch, "SOUND ON", 324, 150);
        } else {
            game.font19.draw(game.batch, "SOUND OFF", 314, 150);
        }

        game.batch.end();
    }

    @Override
    public void resize(int width, int height) {
        // Passing true recentres the camera, so after a resize the drawn boxes and the unprojected
        // taps still line up.
        game.viewport.update(width, height, true);
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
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
        touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
        // Turns top-left window pixels into bottom-left world coordinates and takes off any bar
        // the viewport leaves; with a 100-pixel left bar and a one-to-one scale, a tap 100 pixels
        // into the window lands at world x 0.
        game.viewport.unproject(touchPos);

        //PLAY box starts a new game
        if (touchPos.x > 300 && touchPos.x < 500 && touchPos.y < 300 && touchPos.y > 220) {
            // The two boxes share no y range and the bounds are strict, so one tap hits at most
            // one box and a tap exactly on an edge hits none.
            game.setScreen(new GameScreen(game));
        }

        //SOUND box flips the "Sound" preference between 1 (on) and 0 (off)
        if (touchPos.x > 300 && touchPos.x < 500 && touchPos.y < 180 && touchPos.y > 100) {
            game.prefs.putInteger("Sound", 1 - game.prefs.getInteger("Sound"));
            // Flushing writes the flip out at once, so it survives a restart.
            game.prefs.flush();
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
}
