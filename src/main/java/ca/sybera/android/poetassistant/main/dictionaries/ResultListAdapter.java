/*
 * Adapts a list of entries to RecyclerView rows built with data binding. Subclasses supply the row
 * layout through inflate and may set the icon listener; this base binds each entry to the row and
 * replaces the whole list on submitList.
 */
package ca.sybera.android.poetassistant.main.dictionaries;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.sybera.android.poetassistant.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * A result list's rows, each shown through its binding.
 */
public abstract class ResultListAdapter<T> extends RecyclerView.Adapter<ResultListAdapter.ViewHolder> {
    protected List<T> mEntries = new ArrayList<>();
    /**
     * Untyped so each subclass can store its own listener type; it is handed to the row binding as
     * is.
     */
    protected Object mEntryIconClickListener;

    /**
     * The list reference is stored and every row is redrawn; no item-level diff is done.
     */
    public void submitList(List<T> entries) {
        mEntries = entries;
        notifyDataSetChanged();
    }

    /**
     * Binds the row's entry, as the variable its layout has, and the listener of its icons.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The entry is offered under both names; a layout without a given variable ignores it,
        // since setVariable then returns false.
        holder.binding.setVariable(BR.viewModel, mEntries.get(position));
        holder.binding.setVariable(BR.entry, mEntries.get(position));
        holder.binding.setVariable(BR.entryIconClickListener, mEntryIconClickListener);
        // Applies the new values now, so a recycled row never shows its previous entry for a
        // frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mEntries.size();
    }

    /**
     * For subclasses' onCreateViewHolder: inflates the layout's binding against the parent without
     * attaching it.
     */
    protected static ViewHolder inflate(ViewGroup parent, int layout) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));
    }

    /**
     * Keeps the row's binding so onBindViewHolder can set its variables.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
