/*
 * Shows a list of ExampleModel rows, each with a title and an image, in a RecyclerView and reports
 * row taps to a CustomInterFace listener with the model's id. The adapter keeps its own copy of
 * the list. updateItems turns that copy into a new list through single removals, insertions and
 * moves, each followed by the matching notify call so RecyclerView can animate the change. Holders
 * are inflated from listitem_dua and bound by position from the copy.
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

public class DuaAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;
    private final List<ExampleModel> items;
    CustomInterFace listener;
    /**
     * Passed to setScaleX on each new row; as an int it can only give whole-number horizontal
     * scales.
     */
    int itemScale;

    public DuaAdapter(Context context, List<ExampleModel> items, int itemScale,CustomInterFace listener) {
        inflater = LayoutInflater.from(context);
        // Copies the caller's list, so later changes to it do not reach the adapter and the notify
        // calls stay in step with items.
        this.items = new ArrayList<>(items);
        this.itemScale=itemScale;
        this.listener=listener;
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
        // The cast holds because onCreateViewHolder always returns a DuaViewHolder.
        bindViewHolder((DuaViewHolder) holder, position);
    }

    public void insertItem(int position, ExampleModel model) {
        items.add(position, model);
        notifyItemInserted(position);
    }

    public void moveItem(int fromPosition, int toPosition) {
        // toPosition is an index into the list after the removal; removing before adding keeps the
        // size unchanged.
        final ExampleModel model = items.remove(fromPosition);
        items.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }

    public ExampleModel removeItem(int position) {
        final ExampleModel model = items.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    private void applyAndAnimateRemovals(List<ExampleModel> newModels) {
        // Walks from the end so that removing index i does not shift the indexes still to be
        // visited. Models are matched with equals through contains.
        for (int i = items.size() - 1; i >= 0; i--) {
            final ExampleModel model = items.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    private void applyAndAnimateAdditions(List<ExampleModel> newModels) {
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final ExampleModel model = newModels.get(i);
            // Runs after the removals, so every model left in items is also in newModels.
            // Inserting at i places each new model at its target index, though existing models may
            // stay out of order until the move pass.
            if (!items.contains(model)) {
                insertItem(i, model);
            }
        }
    }

    private void applyAndAnimateMovedItems(List<ExampleModel> newModels) {
        // Example: items [A, B, C] and newModels [C, A, D]. Removals drop B, giving [A, C];
        // additions insert D at 2, giving [A, C, D]; in this pass, toPosition 1 finds A at 0 and
        // moves it, giving [C, A, D].
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            final ExampleModel model = newModels.get(toPosition);
            final int fromPosition = items.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    public void bindViewHolder(DuaViewHolder holder, int position) {
        final ExampleModel model = items.get(position);
        holder.bind(model);
    }

    public DuaViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.listitem_dua, parent, false);
        return new DuaViewHolder(view);
    }

    public void updateItems(List<ExampleModel> newModels) {
        // The three passes must run in this order: additions insert at indexes that assume
        // unwanted items are already gone, and moves need every new model to be present.
        applyAndAnimateRemovals(newModels);
        applyAndAnimateAdditions(newModels);
        applyAndAnimateMovedItems(newModels);
    }

    public class DuaViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView icon;
        View rootView;

        public DuaViewHolder(View rootView) {

            super(rootView);
            this.rootView=rootView;
            title = (TextView) rootView.findViewById(R.id.tvListItemDua);
            icon = (ImageView) rootView.findViewById(R.id.imgListItemDua);
            // Applied once when the holder is created, not on each bind.
            rootView.setScaleX(itemScale);
        }

        public void bind(final ExampleModel model) {
            title.setText(model.getTitle());
            icon.setImageResource(model.getImageResource());
            // A new listener is set on every bind and replaces the old one, so a reused row
            // reports the model it now shows. The second argument is always 0.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.clickEvent(model.getId(),0);
                }
            });
        }
    }

}
