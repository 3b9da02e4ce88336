/*
 * Declares one no-argument callback, showOrLoadInterstital, for implementing classes.
 */
package com.sellaza.mailtime;

public interface ActionResolver {
    void showOrLoadInterstital();
}
