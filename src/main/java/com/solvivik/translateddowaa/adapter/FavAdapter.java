/*
 * Shows ExampleModel rows from listitem_fav in a RecyclerView, each with a title, an image and a
 * remove image. A row tap sends the model's id to the CustomInterFace listener through clickEvent.
 * A tap on the remove image sends the id and the row position through removeEvent. The adapter
 * works on its own copy of the list, and rows leave it only through removeItem, which notifies
 * RecyclerView so the row animates out.
 */
package com.solvivik.translateddowaa.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvivik.translateddowaa.fragments.CustomInterFace;
import com.solvivik.translateddowaa.modal.ExampleModel;
import com.osratouna.translateddowaa.R;

import java.util.ArrayList;
import java.util.List;

public class FavAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;
    private final List<ExampleModel> items;
    int itemScale;
    CustomInterFace listener;
    public FavAdapter(Context context, List<ExampleModel> items, int itemScale, CustomInterFace clickListener) {
        inflater = LayoutInflater.from(context);
        // Copies the caller's list, so removeItem changes only this adapter's rows.
        this.items = new ArrayList<>(items);
        this.itemScale=itemScale;
        listener=clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because inflateViewHolder always builds a FavViewHolder.
        bindViewHolder((FavViewHolder) holder, position);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to size - 1, and returns the
     * removed model to the caller.
     */
    public ExampleModel removeItem(int position) {
        final ExampleModel model = items.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    public void bindViewHolder(FavViewHolder holder, int position) {
        final ExampleModel model = items.get(position);
        holder.bind(model);
    }

    public FavViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.listitem_fav, parent, false);
        return new FavViewHolder(view);
    }


    public class FavViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView icon;
        View rootView;
        ImageView removeButton;

        public FavViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            title = (TextView) rootView.findViewById(R.id.tvListItemDua);
            icon = (ImageView) rootView.findViewById(R.id.imgListItemDua);
            removeButton = (ImageView) rootView.findViewById(R.id.imgRemoveFav);
            // Applied once at creation, so every row keeps the scale given to the constructor.
            rootView.setScaleX(itemScale);
        }

        public void bind(final ExampleModel model) {
            title.setText(model.getTitle());
            icon.setImageResource(model.getImageResource());
            // Set again on each bind so a recycled row reports the id of its current model; the
            // second argument is always 0.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.clickEvent(model.getId(),0);
                }
            });

            // Sends the model id and the holder's getAdapterPosition() value to removeEvent. This handler does not
            // remove the row, so it stays visible until removeItem is called.
            removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.removeEvent(model.getId(),FavViewHolder.this.getAdapterPosition());

                }
            });
        }


    }
}
