/*
 * An AdkarTextItem that adds no fields or behaviour: both strings go straight to the parent
 * constructor.
 */
package com.nortazo.ramadan.down.model;

/**
 * A row whose second label is a shared line rather than one of its own.
 */
public class AdkarAadimaItem extends AdkarTextItem {

    public AdkarAadimaItem(String text, String label) {
        super(text, label);
    }
}
