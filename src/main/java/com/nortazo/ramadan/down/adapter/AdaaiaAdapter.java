/*
 * Binds AdaaiaItem lists with AdkarTextAdapter's rows; its constructor only narrows the list type
 * it accepts.
 */
package com.nortazo.ramadan.down.adapter;

import com.nortazo.ramadan.down.model.AdaaiaItem;

import java.util.ArrayList;

/**
 * The same rows as AdkarTextAdapter, for AdaaiaItem lists.
 */
public class AdaaiaAdapter extends AdkarTextAdapter {

    /**
     * The list goes to the parent unchanged, so binding and counting follow AdkarTextAdapter
     * exactly.
     */
    public AdaaiaAdapter(ArrayList<AdaaiaItem> items) {
        super(items);
    }
}
