/*
 * Shows the scan history for one scan mode as a list with one row per event. The constructor
 * injects the HistoryStore through the activity component and then loads that mode's events.
 * onBindViewHolder joins each event's code contents, and separately its symbology names, with
 * spaces into two text views. update() reloads the list from the store and redraws every row.
 */
package com.belritra.demoapp.history;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belritra.demoapp.R;
import com.belritra.demoapp.base.ActivityComponent;
import com.belritra.demoapp.databinding.HistoryFragmentEntryBinding;
import com.belritra.demoapp.modes.ScanMode;
import com.belritra.demoapp.scan.SymbologyInfo;

import java.util.ArrayList;

import javax.inject.Inject;

public class HistoryRecycleViewAdapter extends RecyclerView.Adapter<HistoryRecycleViewAdapter.ViewHolder>
{
    @Inject HistoryStore historyStore;

    /**
     * Snapshot of the store's events that update() replaces whole; positions index into it, so
     * getItemCount and onBindViewHolder must always read this same list.
     */
    private ArrayList<HistoryStore.Event> events;
    private final ScanMode scanMode;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final HistoryFragmentEntryBinding binding;

        public ViewHolder(HistoryFragmentEntryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    HistoryRecycleViewAdapter(ActivityComponent activityComponent, ScanMode scanMode) {
        this.scanMode = scanMode;
        // Injection has to come first: historyStore is null until then and the getEvents call
        // below would throw.
        activityComponent.inject(this);
        events = historyStore.getEvents(scanMode);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        HistoryFragmentEntryBinding binding = HistoryFragmentEntryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HistoryStore.Event event = events.get(position);
        StringBuilder contentsText = new StringBuilder();
        StringBuilder codesText = new StringBuilder();
        // The separator is empty for the first code, so there is no leading space; codes "A" and
        // "B" give "A B", and their names line up in the same order on the second line.
        String separator = "";

        for (HistoryStore.Code code : event.codes) {
            contentsText.append(separator).append(code.codeContent);

            // An unrecognised key falls back to the localized unknown label, so the second line
            // still has one entry per code.
            SymbologyInfo symbologyInfo = SymbologyInfo.Companion.get(code.symbologyKey);
            if (symbologyInfo != null) {
                codesText.append(separator).append(symbologyInfo.getDisplayName());
            }
            else {
                codesText.append(separator).append(holder.itemView.getContext().getString(R.string.unknown_symbology));
            }
            separator = " ";
        }

        holder.binding.historyFragmentEntryText.setText(contentsText.toString());
        holder.binding.historyFragmentEntryCode.setText(codesText.toString());
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    public void update() {
        events = historyStore.getEvents(scanMode);
        // The new list is not compared with the old one, so every row is rebound.
        notifyDataSetChanged();
    }
}
