/*
 * Static helper that loads a whole asset into memory as text.
 */
package cn.galnoza.jints.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads files bundled in the app's assets.
 */
public class AssetsUtils {

    /**
     * Returns the whole asset as UTF-8 text. A missing or unreadable asset throws
     * IllegalStateException.
     */
    public static String readText(Context context, String fileName) {
        try {
            InputStream in = context.getAssets().open(fileName);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int len;
                // read may fill only part of the buffer and returns -1 only at end of stream, so
                // each pass copies just len bytes.
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                // Decoding once, after all the bytes are collected, keeps a multi-byte UTF-8
                // character whole when it is split across two 4096-byte reads.
                return out.toString("UTF-8");
            } finally {
                // The finally block closes the stream even when a read throws; an IOException from
                // close is wrapped the same way.
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read asset " + fileName, e);
        }
    }
}
