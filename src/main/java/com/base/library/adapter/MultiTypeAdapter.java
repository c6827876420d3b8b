/*
 * Drives a RecyclerView from a list of items that each choose their own data-binding layout.
 * getItemViewType returns the item's layout id, so onCreateViewHolder receives that id and
 * inflates it. onBindViewHolder then sets the item as the binding variable it names, hands it the
 * adapter, and lets it adjust the binding before pending bindings run. Clicks on a row's root go
 * to one shared listener, by current adapter position.
 */
package com.base.library.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One adapter for lists of mixed rows: each item names its data-binding layout, which is also its
 * view type, and is bound as the layout's variable. The list methods do not notify; callers do.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<MultiTypeAdapter.BindingHolder> {
    private final List<IItem> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * A row's layout resource id doubles as its view type, and getVariableId must name a variable
     * declared in that layout.
     */
    public interface IItem {
        int getLayout();

        int getVariableId();

        void setAdapter(MultiTypeAdapter adapter);

        /**
         * Called on each bind with the row count and position, after the item is set as the
         * variable and before bindings execute.
         */
        void onBinding(int total, int position, ViewDataBinding binding);
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);

        void onItemLongClick(int pos);
    }

    static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void clearItems() {
        items.clear();
    }

    public void addItems(List<IItem> list) {
        items.addAll(list);
    }

    public void addItems(int pos, List<IItem> list) {
        // pos must lie in 0..size, else List.addAll throws IndexOutOfBoundsException.
        items.addAll(pos, list);
    }

    public void addItem(IItem item, int pos) {
        items.add(pos, item);
    }

    public void setItem(IItem item, int pos) {
        items.set(pos, item);
    }

    public void removeItem(int pos) {
        items.remove(pos);
    }

    public IItem getItem(int pos) {
        return items.get(pos);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Items with the same layout share one view type, so their holders are recycled between
        // them.
        return items.get(position).getLayout();
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout resource id here, as returned by getItemViewType.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        BindingHolder holder = new BindingHolder(binding);
        // The position is read at click time, so rows moved since binding report where they are now.
        binding.getRoot().setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(pos);
            }
        });
        binding.getRoot().setOnLongClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemLongClick(pos);
            }
            // Returning true consumes the long press even with no listener set, so no click
            // follows it.
            return true;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        IItem item = items.get(position);
        // setVariable returns false when the layout lacks that variable, and that result is
        // ignored here.
        holder.binding.setVariable(item.getVariableId(), item);
        item.setAdapter(this);
        item.onBinding(getItemCount(), position, holder.binding);
        // Runs the bindings now rather than on the next frame, so the row holds this item's data
        // before RecyclerView measures it.
        holder.binding.executePendingBindings();
    }
}
