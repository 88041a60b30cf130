/*
 * A fragment whose whole view is a vertical RecyclerView of items read from a JSON asset. The
 * asset name lives in the arguments bundle. That way, when the framework recreates the fragment
 * through the no-argument constructor, it still finds the asset.
 */
package common.app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import brirovel.jianxue.recyclenestdemo.RvvAdapter;

import common.app.model.CategoryItem;
import common.app.util.DataLoader;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the items of a JSON list in assets ({"threefenlei": title, "tupian": image URL} each).
 */
public class JsonListFragment extends Fragment {

    /**
     * Bundle key under which the asset name is stored.
     */
    private static final String ASSET_FILE = "assetFile";

    /** For the fragment manager, which restores the asset file from the arguments. */
    public JsonListFragment() {
    }

    public JsonListFragment(String assetFile) {
        Bundle arguments = new Bundle();
        arguments.putString(ASSET_FILE, assetFile);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Starts empty, so a missing asset or bad JSON gives an empty list rather than a failure.
        // A parse that throws partway leaves this empty list in place.
        List<CategoryItem> items = new ArrayList<>();
        try {
            String json = DataLoader.readAsset(getContext(), getArguments().getString(ASSET_FILE));
            items = DataLoader.parseItems(new JSONArray(json));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        // The asset is read again and a new list built on every onCreateView, for example after a
        // detach and attach.
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Every list made here passes position 0 to the adapter.
        list.setAdapter(new RvvAdapter(getContext(), items, 0));
        return list;
    }
}
