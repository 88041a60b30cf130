/*
 * A Volley image cache kept in memory, sized and measured in kilobytes, with least recently used
 * eviction.
 */
package brirovel.jianxue;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * The image loader's memory cache: an eighth of the heap, counted in kilobytes.
 */
public class XCLruBitmapCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    public XCLruBitmapCache() {
        // Worked example: a 256 MB max heap is 262144 KB, and an eighth of that gives 32768 KB of
        // capacity.
        super((int) (Runtime.getRuntime().maxMemory() / 1024 / 8));
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // Uses the same kilobyte unit as the capacity. Integer division makes a bitmap under 1 KB
        // count as 0.
        return value.getByteCount() / 1024;
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
