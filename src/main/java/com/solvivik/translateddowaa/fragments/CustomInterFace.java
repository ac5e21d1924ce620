/*
 * Callbacks passed to the grid adapters, for opening an item or removing a favorite.
 */
package com.solvivik.translateddowaa.fragments;

public interface CustomInterFace {

     void clickEvent(int position,int favorite);
     void removeEvent(int favoriteId,int index);
}
