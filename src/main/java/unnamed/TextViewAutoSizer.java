/*
 * Holds auto-size settings for one TextView together with its Context: type 0, sizes of -1, no
 * preset sizes and auto-size off to start. cleanSizes normalizes a preset size array.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.os.Build;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public final class TextViewAutoSizer {
    public int autoSizeType = 0;
    public float minTextSize = -1.0f;
    public float maxTextSize = -1.0f;
    public float stepSize = -1.0f;
    public int[] autoSizeTextSizes = new int[0];
    public boolean autoSizeEnabled = false;
    public final TextView textView;
    public final Context context;

    static {
        new RectF();
        new ConcurrentHashMap();
    }

    public TextViewAutoSizer(TextView textView) {
        this.textView = textView;
        this.context = textView.getContext();
        if (Build.VERSION.SDK_INT >= 29) {
            new Api29AutoSizer();
        } else {
            new LegacyAutoSizer();
        }
    }

    public static int[] cleanSizes(int[] sizes) {
        int length = sizes.length;
        if (length != 0) {
            // Sorts the caller's array in place, drops values of zero or less and duplicates, and
            // returns the same array when nothing was dropped; e.g. {5, 0, 3, 5} becomes {3, 5},
            // while {2, 1} is returned as itself, now {1, 2}.
            Arrays.sort(sizes);
            ArrayList arrayList = new ArrayList();
            for (int value : sizes) {
                // Values arrive in ascending order, so arrayList stays sorted and binarySearch is
                // valid for the duplicate check.
                if (value > 0 && Collections.binarySearch(arrayList, Integer.valueOf(value)) < 0) {
                    arrayList.add(Integer.valueOf(value));
                }
            }
            if (length != arrayList.size()) {
                int size = arrayList.size();
                int[] iArr = new int[size];
                for (int i = 0; i < size; i++) {
                    iArr[i] = ((Integer) arrayList.get(i)).intValue();
                }
                return iArr;
            }
        }
        return sizes;
    }
}
