/*
 * Downloads an image for DigitalClocksDisplayActivity on whatever thread runs it, setting the
 * activity's downloadDialog progress as bytes arrive. It then decodes the bytes into a Bitmap
 * stored in the activity's holder. On the UI thread, a decoded bitmap is written as a PNG to the
 * given file, and the given color and a background-image marker are saved to default shared
 * preferences. The bitmap also becomes the static backgroundBitmap and the content layout's
 * background, the dialog is dismissed and wallpaperAdapter.d() is called. A null decode or an
 * IOException instead dismisses the dialog and shows a toast.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.widget.Toast;

import adapters.WallpaperAdapter;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ImageDownloader implements Runnable {
    public final DigitalClocksDisplayActivity activity;
    /**
     * Saved to preferences as the digital background color once the image is applied.
     */
    public final int color;
    public final File file;
    /**
     * Not opened directly: WallpaperAdapter.serverUrl builds the request URL from it.
     */
    public final String url;

    public ImageDownloader(DigitalClocksDisplayActivity digitalClocksDisplayActivity, String url, File file, int color) {
        this.activity = digitalClocksDisplayActivity;
        this.url = url;
        this.file = file;
        this.color = color;
    }

    @Override
    public final void run() {
        try {
            // The connection is wrapped by Firebase Performance instrumentation before use.
            HttpURLConnection httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(WallpaperAdapter.serverUrl(this.url)).openConnection());
            httpURLConnection.setDoInput(true);
            httpURLConnection.connect();
            // -1 when the server sends no length: then no percentage is shown.
            int contentLength = httpURLConnection.getContentLength();
            BufferedInputStream bufferedInputStream = new BufferedInputStream(httpURLConnection.getInputStream());
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            // Running total of bytes read, used for the percentage.
            int i = 0;
            while (true) {
                int read = bufferedInputStream.read(buffer);
                if (read != -1) {
                    i += read;
                    byteArrayOutputStream.write(buffer, 0, read);
                    // Example: with a contentLength of 2048, after the first 1024-byte read the
                    // progress is 1024 * 100 / 2048 = 50.
                    if (contentLength > 0) this.activity.downloadDialog.setProgress((i * 100) / contentLength);
                } else {
                    bufferedInputStream.close();
                    byteArrayOutputStream.flush();
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    // decodeByteArray returns null for data that isn't a decodable image; the UI
                    // step then reports the download as failed.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                    byteArrayOutputStream.close();
                    DigitalClocksDisplayActivity digitalClocksDisplayActivity = this.activity;
                    // The bitmap is stored on the holder before posting, and the UI runnable reads
                    // it back from there.
                    digitalClocksDisplayActivity.holder.bitmap = bitmap;
                    digitalClocksDisplayActivity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            // Everything below happens only for a decoded bitmap; otherwise the
                            // dialog is dismissed and the failure shown.
                            if (ImageDownloader.this.activity.holder.bitmap != null) {
                                try {
                                    // A write failure is only logged; the preferences and the
                                    // on-screen background are still updated afterward.
                                    FileOutputStream fileOutputStream = new FileOutputStream(ImageDownloader.this.file);
                                    // For PNG the quality value 100 is ignored, since the format
                                    // is lossless.
                                    ImageDownloader.this.activity.holder.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                                    fileOutputStream.flush();
                                    fileOutputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                Context applicationContext = ImageDownloader.this.activity.getApplicationContext();
                                int i = ImageDownloader.this.color;
                                SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
                                edit.putInt("DIGITAL_BACKGROUD_COLOR", i);
                                // apply() writes the preference asynchronously and does not report
                                // errors.
                                edit.apply();
                                SharedPreferences.Editor edit2 = PreferenceManager.getDefaultSharedPreferences(ImageDownloader.this.activity.getBaseContext()).edit();
                                edit2.putString("BACKGROUD_IMAGE_DiGITAL", "BACKGROUD_BITMAP_DiGITAL");
                                edit2.apply();
                                // Kept in a static field, so it outlives this activity instance.
                                DigitalClocksDisplayActivity.backgroundBitmap = ImageDownloader.this.activity.holder.bitmap;
                                ImageDownloader.this.activity.binding.contentLayout.setBackground(new BitmapDrawable(ImageDownloader.this.activity.getResources(), ImageDownloader.this.activity.holder.bitmap));
                                Dialog dialog = ImageDownloader.this.activity.downloadDialog;
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                // Runs only after the background has been set and the dialog
                                // closed.
                                ImageDownloader.this.activity.wallpaperAdapter.d();
                            } else {
                                reportFailure();
                            }
                        }
                    });
                    // Leaves the read loop once the result has been handed to the UI thread.
                    return;
                }
            }
        } catch (IOException e) {
            // Connection and read errors both end here, and the failure is reported on the UI
            // thread.
            e.printStackTrace();
            this.activity.runOnUiThread(this::reportFailure);
        }
    }

    /** On the UI thread: closes the download dialog and says the download failed. */
    private void reportFailure() {
        // The dialog may be null, so it is dismissed only if present.
        Dialog dialog = this.activity.downloadDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Toast.makeText(this.activity, "Download failed", Toast.LENGTH_SHORT).show();
    }
}
