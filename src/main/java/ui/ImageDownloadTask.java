/*
 * Fetches the image at the address WallpaperAdapter.serverUrl builds from url on a worker thread,
 * then, on the main thread, saves it as a PNG in file and sets it as the activity's background.
 * doInBackground buffers the response in memory, updates the progress dialog and decodes the
 * bytes, and onPostExecute takes that result. A null bitmap, from an IOException or from bytes
 * that cannot be decoded, dismisses the dialog and shows a toast instead. The task uses the
 * activity's binding and wallpaperAdapter without null checks.
 */
package ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.widget.Toast;

import adapters.WallpaperAdapter;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClocksDisplayActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a background image for the analog display screen, saves it as PNG into file (the
 * cache the screen checks first) and shows it.
 */
public final class ImageDownloadTask extends AsyncTask<Void, Void, Bitmap> {
    /**
     * The screen whose dialog, background and adapter the task updates.
     */
    public final AnalogClocksDisplayActivity activity;
    /**
     * Passed through WallpaperAdapter.serverUrl to form the address actually fetched.
     */
    public final String url;
    /**
     * Destination of the PNG copy; FileOutputStream truncates it if it already exists.
     */
    public final File file;

    public ImageDownloadTask(AnalogClocksDisplayActivity activity, String url, File file) {
        this.activity = activity;
        this.url = url;
        this.file = file;
    }

    /**
     * Runs on AsyncTask's worker thread and reads the whole body into memory before decoding.
     */
    @Override
    public Bitmap doInBackground(Void... voids) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(WallpaperAdapter.serverUrl(url)).openConnection();
            connection.connect();
            // -1 when the server sends no length: then no percentage is shown.
            int contentLength = connection.getContentLength();
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int total = 0;
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
                total += read;
                // With contentLength 2048, the first 1024-byte read gives 1024*100/2048 = 50 and
                // the second gives 100; multiplying before dividing keeps small chunks from
                // rounding to 0.
                if (contentLength > 0) activity.progressDialog.setProgress(total * 100 / contentLength);
            }
            in.close();
            byte[] bytes = out.toByteArray();
            // Returns null for bytes BitmapFactory cannot decode, which onPostExecute handles like
            // a failed download.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Runs on the main thread, so it can touch views and show the toast.
     */
    @Override
    public void onPostExecute(Bitmap bitmap) {
        if (bitmap == null) {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
            Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show();
            return;
        }
        // Quality 100 is ignored for lossless PNG. A write failure is only logged, and the bitmap
        // is still applied below.
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        AnalogClocksDisplayActivity.backgroundBitmap = bitmap;
        activity.binding.contentLayout.setBackground(new BitmapDrawable(activity.getResources(), bitmap));
        // Writes 0 under ANALOG_BACKGROUND_COLOR once the image is set as the background.
        PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit().putInt("ANALOG_BACKGROUND_COLOR", 0).apply();
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        activity.wallpaperAdapter.d();
    }
}
