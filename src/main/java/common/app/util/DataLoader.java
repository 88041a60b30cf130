/*
 * Reads the whole category data asset synchronously on the calling thread and takes the array
 * under the requested category name. It turns each entry into a CategoryItem and then posts the
 * outcome to the main looper. The callback therefore runs later on the main thread, even when load
 * is called from it. setCallback must come before load, because load captures the callback when it
 * runs. readAsset and parseItems are public static so other lists can read their own assets.
 */
package common.app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import common.app.model.CategoryItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads a category's items from the data file in assets, an object of category name to a list of
 * {"threefenlei": title, "tupian": image URL}, and hands them to the callback on the main thread.
 */
public class DataLoader {

    public interface Callback {
        void onLoaded(List<CategoryItem> items);

        void onError();

        void onLoadedMore(List<CategoryItem> items);
    }

    /**
     * Name of the asset that holds every category, keyed by category name.
     */
    static final String DATA_FILE = "category_data.json";

    private final Context context;
    /**
     * Bound to the main looper, so a post from any thread is delivered on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Callback callback;

    public DataLoader(Context context) {
        this.context = context;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Only the category is read; the other arguments are the callers' query words and paging.
     */
    public void load(String keyword, String category, String tag, String type, String page) {
        // Null stands for failure. An absent category, an unreadable file or malformed JSON all
        // end in onError. A category that is present but has an empty array gives onLoaded with an
        // empty list.
        List<CategoryItem> items = null;
        try {
            JSONArray array = new JSONObject(readAsset(context, DATA_FILE)).optJSONArray(category);
            if (array != null) {
                items = parseItems(array);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        // The callback is copied now, so a later setCallback does not change where this result
        // goes.
        final Callback target = callback;
        final List<CategoryItem> result = items;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (result == null) {
                    target.onError();
                } else {
                    target.onLoaded(result);
                }
            }
        });
    }

    public static String readAsset(Context context, String fileName) throws IOException {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies in 4 KB chunks until read returns -1. The text is decoded as UTF-8 only once
            // the whole file is in memory, so a multibyte character split across two chunks still
            // decodes correctly.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    /**
     * Throws on the first entry that is not an object or lacks either field, so one bad entry
     * rejects the whole list.
     */
    public static List<CategoryItem> parseItems(JSONArray array) throws JSONException {
        List<CategoryItem> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            items.add(new CategoryItem(item.getString("threefenlei"), item.getString("tupian")));
        }
        return items;
    }
}
