/*
 * Immutable pair of strings, set once in the constructor and read by the adapters through the two
 * getters; null values are stored as given.
 */
package com.nortazo.ramadan.down.model;

/**
 * One row of a list screen: the dhikr or supplication and its second label.
 */
public class AdkarTextItem {
    private final String text;
    private final String label;

    public AdkarTextItem(String text, String label) {
        this.text = text;
        this.label = label;
    }

    public String getText() {
        return text;
    }

    public String getLabel() {
        return label;
    }
}
