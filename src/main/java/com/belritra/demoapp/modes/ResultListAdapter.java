/*
 * Shows a list of barcode results in a RecyclerView, with one ResultListEntryBinding row per item.
 * Each ViewHolder exposes two ObservableFields and binds itself as the layout's view model.
 * onBindViewHolder fills those fields from the item's printable data and symbology. setResults may
 * be called off the main thread because it posts both the list replacement and the refresh to the
 * main looper.
 */
package com.belritra.demoapp.modes;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.belritra.demoapp.databinding.ResultListEntryBinding;
import com.belritra.demoapp.utility.BarcodeInformation;

import java.util.List;

public class ResultListAdapter extends RecyclerView.Adapter<ResultListAdapter.ViewHolder> {
    /**
     * This Handler is bound to the main looper, so the runnable in setResults changes the list and
     * notifies the RecyclerView on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The list is held by reference. Changes made to it outside setResults are not announced to
     * the RecyclerView.
     */
    private List<? extends BarcodeInformation> results;

    public ResultListAdapter(@NonNull final List<? extends BarcodeInformation> results) {
        this.results = results;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ResultListEntryBinding binding = ResultListEntryBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BarcodeInformation result = results.get(position);
        // Setting the ObservableFields updates the bound views through data binding, and a
        // recycled holder's previous text is replaced.
        holder.data.set(result.getPrintableData());
        holder.symbology.set(result.getSymbology());
    }

    @Override
    public int getItemCount() {
        // Until a posted setResults runnable has run, the count and bindings still come from the
        // previous list.
        return results.size();
    }

    /**
     * The list swap and notifyDataSetChanged are posted together and run later on the main
     * thread.
     */
    public void setResults(@NonNull final List<? extends BarcodeInformation> results) {
        mainHandler.post(() -> {
            this.results = results;
            notifyDataSetChanged();
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ObservableField<String> data = new ObservableField<>();
        public final ObservableField<String> symbology = new ObservableField<>();

        public ViewHolder(ResultListEntryBinding binding) {
            super(binding.getRoot());
            // Because the binding's view model is this holder, the layout reads data and symbology
            // straight from these fields.
            binding.setViewModel(this);
        }
    }
}
