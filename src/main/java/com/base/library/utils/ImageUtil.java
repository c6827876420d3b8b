package com.base.library.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片/视频下载与保存. Every method blocks, so call it off the main thread (the callers map on
 * Schedulers.io). Pictures go to the public Pictures folder, videos to Movies, and the media scanner is
 * told, so they show in the gallery.
 */
public class ImageUtil {

    public static Bitmap downloadByUrl(String url) throws IOException {
        try (InputStream in = open(url)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Not a picture: " + url);
            }
            return bitmap;
        }
    }

    /**
     * Saves the picture as a JPEG in the gallery; false when it could not be written.
     */
    public static boolean saveFile(Context context, Bitmap bitmap) {
        try {
            File file = writeJpeg(bitmap);
            MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{file.getAbsolutePath()}, null, null);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Saves the picture as a JPEG and returns its file path.
     */
    public static String saveGetPath(Bitmap bitmap) throws IOException {
        return writeJpeg(bitmap).getAbsolutePath();
    }

    public static Boolean downloadVideo(Context context, String url) throws IOException {
        String name = url.substring(url.lastIndexOf('/') + 1).replaceAll("[?#].*", "");
        if (!name.contains(".")) {
            name = System.currentTimeMillis() + ".mp4";
        }
        File file = new File(folder(Environment.DIRECTORY_MOVIES), name);
        try (InputStream in = open(url); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{file.getAbsolutePath()}, null, null);
        return true;
    }

    /**
     * The picture as JPEG bytes of at most maxKb kilobytes (e.g. 32 for a WeChat thumbnail): the
     * quality is lowered first, then the picture is halved until it fits.
     */
    public static byte[] bitmapBytes(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int quality = 90; ; quality -= 10) {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            if (out.size() <= maxKb * 1024) {
                return out.toByteArray();
            }
            if (quality <= 10) {
                if (bitmap.getWidth() < 2 || bitmap.getHeight() < 2) {
                    return out.toByteArray();
                }
                bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
                quality = 100;
            }
        }
    }

    private static InputStream open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        if (connection.getResponseCode() >= 400) {
            throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
        }
        return connection.getInputStream();
    }

    private static File folder(String type) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(type);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        return dir;
    }

    private static File writeJpeg(Bitmap bitmap) throws IOException {
        File file = File.createTempFile("IMG_", ".jpg", folder(Environment.DIRECTORY_PICTURES));
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("Cannot write " + file);
            }
        }
        return file;
    }
}
