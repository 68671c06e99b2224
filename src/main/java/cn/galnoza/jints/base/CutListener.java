/*
 * Callback with one method through which an implementer receives a result Bitmap.
 */
package cn.galnoza.jints.base;

import android.graphics.Bitmap;

public interface CutListener {

    void cutResultWithBitmap(Bitmap result);
}
