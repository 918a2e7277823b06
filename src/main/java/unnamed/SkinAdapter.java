/*
 * Binds a list of PassItem to grid cells inflated from item_skin. The colour name is resolved once
 * in the constructor to a background drawable, and every cell gets it when created, so all cells
 * of one adapter share it. Binding sets the icon and title from the item at that position. A tap
 * passes the holder's current adapter position to the OnItemClickListener, and the caller looks
 * the item up in its own list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.skins.main.model.PassItem;

import java.util.ArrayList;

/**
 * Grid adapter of the pass, skin and emote pages: each cell shows the item's icon and title on the
 * background of the page's colour, and reports its position when tapped.
 */
public class SkinAdapter extends RecyclerView.Adapter<SkinAdapter.ViewHolder> {

    /**
     * Receives the position of the tapped cell, not the item itself.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Chosen from the colour name and fixed for the adapter's lifetime.
     */
    private final int backgroundResId;
    private final Context context;
    /**
     * Stored as passed, not copied, so getItemCount and binding follow whatever the caller's list
     * holds.
     */
    private final ArrayList<PassItem> items;
    private final OnItemClickListener listener;

    public SkinAdapter(String colorName, Context context, ArrayList<PassItem> items, OnItemClickListener listener) {
        // Same colour names and backgrounds as AdActivity2's title.
        switch (colorName) {
            // "Orange" maps to prqmixwlho and "Purple" to qiwkphrcby. Any other name, such as
            // "Blue" or "Green", falls through to yavhdxptql.
            case "Orange":
                backgroundResId = R.drawable.prqmixwlho;
                break;
            case "Purple":
                backgroundResId = R.drawable.qiwkphrcby;
                break;
            default:
                backgroundResId = R.drawable.yavhdxptql;
                break;
        }
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_skin, parent, false);
        // Set when the cell is created rather than when it is bound, because the background never
        // changes from item to item.
        view.setBackgroundResource(backgroundResId);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PassItem item = items.get(position);
        holder.icon.setImageResource(item.iconResId);
        holder.title.setText(item.title);
        // The position is read at tap time instead of capturing position, so a cell that has moved
        // since binding reports where it is now.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.item_icon);
            title = itemView.findViewById(R.id.item_title);
        }
    }
}
