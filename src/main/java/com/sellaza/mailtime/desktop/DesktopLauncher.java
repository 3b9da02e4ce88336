/*
 * Starts the game in an 800x480 desktop window and gives it an ad service object, and swaps in an
 * input whose text requests open a Swing dialog that returns its answer on the game thread.
 */
package com.sellaza.mailtime.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.sellaza.mailtime.mailTime;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class DesktopLauncher {

    public static void main(String[] arg) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Mail Time");
        config.setWindowedMode(800, 480);   //the size the game's camera and viewport use
        // An anonymous subclass overrides createInput so the window gets the custom input below.
        new Lwjgl3Application(new mailTime(new AdServiceStandIn()), config) {
            @Override
            public Lwjgl3Input createInput(Lwjgl3Window window) {
                return new DefaultLwjgl3Input(window) {
                    //LWJGL3 only cancels text input: ask for the name in a Swing dialog instead
                    @Override
                    public void getTextInput(TextInputListener listener, String title, String text, String hint) {
                        // The dialog runs on the Swing event thread, not the render thread, so the
                        // game loop keeps running while it waits; title is the prompt and text is
                        // pre-filled.
                        SwingUtilities.invokeLater(() -> {
                            String name = JOptionPane.showInputDialog(null, title, text);
                            // postRunnable calls the listener on the render thread, so it may
                            // touch game state; a null name means the dialog was closed or
                            // cancelled.
                            Gdx.app.postRunnable(() -> {
                                if (name != null) listener.input(name);
                                else listener.canceled();
                            });
                        });
                    }
                };
            }
        };
    }
}
