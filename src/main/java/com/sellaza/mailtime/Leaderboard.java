/*
 * Declares one call that submits an integer score to a named leaderboard.
 */
package com.sellaza.mailtime;

public interface Leaderboard {

    public abstract void submitScore(String leaderboard, int score);
}
