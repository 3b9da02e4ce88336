package com.sellaza.mailtime;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.FitViewport;

/**
 * Holds what all screens share: the batch, the score font, the camera and viewport, the saved
 * preferences and the action resolver. Screens read these package fields directly.
 */
public class mailTime extends Game {
	public SpriteBatch batch;
	public BitmapFont font19;
	OrthographicCamera camera;
	Preferences prefs;
	ActionResolver actionResolver;
	FitViewport viewport;



	public mailTime(ActionResolver actionResolver) {
		this.actionResolver = actionResolver;
	}

	@Override
	public void create () {

		// Changing this name opens a fresh store, so the defaults below are written again.
		prefs = Gdx.app.getPreferences("MailTimePrefs1");

		batch = new SpriteBatch();

		font19 = new BitmapFont(Gdx.files.internal("2P-19.fnt"), Gdx.files.internal("2P-19.png"), false); //Font for scores

		camera = new OrthographicCamera();
		// Every screen coordinate is in this 800x480 world. FitViewport keeps that aspect ratio on
		// any window size.
		camera.setToOrtho(false, 800, 480);
		viewport = new FitViewport(800, 480, camera);

		// On first launch MenuScreen is built before the defaults below are written.
		this.setScreen(new MenuScreen(this));

		// A fresh store returns the default 0 here, so this block runs once, until "On" is saved
		// as 1.
		if(prefs.getInteger("On", 0) == 0){     //one time checker for prefs
			                                    //This code runs only while the "On" flag is unset
			                                    //Here is where default high scores are saved to local memory


			prefs.putInteger("score1", 680);    //default high scores
			prefs.putInteger("score2", 420);
			prefs.putInteger("score3", 360);
			prefs.putInteger("score4", 140);
			prefs.putInteger("score5", 20);

			prefs.putInteger("chain1", 34);     //default chains
			prefs.putInteger("chain2", 21);
			prefs.putInteger("chain3", 16);
			prefs.putInteger("chain4", 7);
			prefs.putInteger("chain5", 0);

			prefs.putString("name1", "BoxGuy97"); // leader 1
			// Exactly 10 characters, the longest name the score screen keeps.
			prefs.putString("name2", "mAiLMaSTah"); // leader 2
			prefs.putString("name3","Kyle");    // leader 3
			prefs.putString("name4","BeatBoxx"); // leader 4
			prefs.putString("name5", "Shinji"); // leader 5

			prefs.putInteger("Sound", 1);
			// 0 matches none of the badge values 1-5 on the score screen.
			prefs.putInteger("Rank", 0);

            //One time check for prefs saving. Without this flag the defaults would be
			//written on every start and reset the saved hiscores.
			prefs.putInteger("On", 1);

			// One flush writes all the defaults together.
			prefs.flush();

		}

	}

	@Override
	public void render () {
		super.render();
	}

	@Override
	public void dispose(){
		// Screen textures are freed by each screen's own dispose(), not here.
		batch.dispose();
		font19.dispose();

	}


}
