/*
 * Value for one grid row: a label, a drawable id and the dua's index, all fixed at construction.
 * getText and getTitle return the same string, so callers may use either one.
 */
package com.solvivik.translateddowaa.modal;

/**
 * One grid row: the label in the stored language, the dua's image and the dua's index.
 */
public class ExampleModel {
    private final String text;
    private final int imageResource;
    private final int id;

    public ExampleModel(String text, int imageResource, int id) {
        this.text = text;
        this.imageResource = imageResource;
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return text;
    }

    public int getImageResource() {
        return imageResource;
    }

    public int getId() {
        return id;
    }
}
