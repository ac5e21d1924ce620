/*
 * Declares one callback, clickEvent, taking an int position.
 */
package com.solvivik.translateddowaa;

public interface InterFaceClick {
    public void clickEvent(int position);
}
