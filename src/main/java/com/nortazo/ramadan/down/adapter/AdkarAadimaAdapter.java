/*
 * Binds AdkarAadimaItem lists with AdkarTextAdapter's rows; its constructor only narrows the list
 * type it accepts, nothing else.
 */
package com.nortazo.ramadan.down.adapter;

import com.nortazo.ramadan.down.model.AdkarAadimaItem;

import java.util.ArrayList;

/**
 * The same rows as AdkarTextAdapter, for AdkarAadimaItem lists.
 */
public class AdkarAadimaAdapter extends AdkarTextAdapter {

    /**
     * The list goes to the parent unchanged, so binding and counting follow AdkarTextAdapter
     * exactly.
     */
    public AdkarAadimaAdapter(ArrayList<AdkarAadimaItem> items) {
        super(items);
    }
}
