/*
 * RecyclerView adapter that inflates item_adkar once per holder and, on each bind, copies the text
 * and label of the item at that position into the row's two TextViews. The row count is the list's
 * size at the moment RecyclerView asks.
 */
package com.nortazo.ramadan.down.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortazo.ramadan.down.R;
import com.nortazo.ramadan.down.model.AdkarTextItem;

import java.util.ArrayList;

/**
 * Shows each item as a row with its text and its second label, in the list's order.
 */
public class AdkarTextAdapter extends RecyclerView.Adapter<AdkarTextAdapter.ViewHolder> {
    /**
     * The caller's list itself is kept, not a copy, so later changes to it change what
     * getItemCount and binding see; a null list throws at getItemCount.
     */
    private final ArrayList<? extends AdkarTextItem> items;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;
        final TextView label;

        /**
         * Looks the two views up once per inflated row so each bind skips the tree search; a
         * layout without these ids leaves them null, and the next bind throws.
         */
        ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.itemText);
            label = itemView.findViewById(R.id.itemLabel);
        }
    }

    public AdkarTextAdapter(ArrayList<? extends AdkarTextItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // gives the row layout params that fit the list.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adkar, parent, false);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position runs from 0 to getItemCount() - 1; anything else throws
        // IndexOutOfBoundsException from ArrayList.get.
        AdkarTextItem item = items.get(position);
        holder.text.setText(item.getText());
        holder.label.setText(item.getLabel());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
