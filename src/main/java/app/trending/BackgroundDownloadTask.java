/*
 * Downloads an image and, once the download finishes, saves it as a PNG to the given file and
 * shows it as the activity's content background. The response is built from
 * WallpaperAdapter.serverUrl(url) and read on a background thread into memory, updating the
 * activity's progress dialog as bytes arrive, then decoded into a Bitmap. onPostExecute gets that
 * Bitmap or null. On success it also stores the bitmap in the activity's static backgroundBitmap,
 * writes 0 under TRENDING_BACKGROUND_COLOR and refreshes the wallpaper adapter. The activity's
 * progressDialog must exist before execute is called, because both phases use it.
 */
package app.trending;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.widget.Toast;

import adapters.WallpaperAdapter;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.TrendingClocks.TrendingClocksDisplayActivity;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class BackgroundDownloadTask extends AsyncTask<Void, Integer, Bitmap> {
    /**
     * Host whose progressDialog, binding, resources and wallpaperAdapter are touched in both
     * phases.
     */
    public final TrendingClocksDisplayActivity activity;
    /**
     * Raw value that WallpaperAdapter.serverUrl turns into the address actually opened.
     */
    public final String url;
    /**
     * Destination of the PNG copy; FileOutputStream replaces any existing content.
     */
    public final File file;

    public BackgroundDownloadTask(TrendingClocksDisplayActivity trendingActivity, String url, File file) {
        this.activity = trendingActivity;
        this.url = url;
        this.file = file;
    }

    @Override
    public final Bitmap doInBackground(Void[] params) {
        int read;
        try {
            // The Firebase performance library's instrument call wraps the connection so the
            // request is measured; the cast holds only for HTTP or HTTPS addresses.
            HttpURLConnection open = (HttpURLConnection) FirebasePerfUrlConnection.instrument(
                    new URL(WallpaperAdapter.serverUrl(url)).openConnection());
            open.setDoInput(true);
            open.connect();
            // Returns -1 when the server sends no length: then no percentage is shown.
            int contentLength = open.getContentLength();
            InputStream inputStream = new BufferedInputStream(open.getInputStream());
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The body is read in 1 KB chunks and kept whole in memory, because decodeByteArray
            // needs every byte at once.
            byte[] buffer = new byte[1024];
            int totalBytesRead = 0;
            while (true) {
                read = inputStream.read(buffer);
                // read returns -1 only at end of stream; a read of 0 bytes keeps looping.
                if (read == -1) {
                    break;
                }
                totalBytesRead += read;
                byteArrayOutputStream.write(buffer, 0, read);
                // For example, 51200 of 204800 bytes gives 25. The multiplication overflows int
                // once totalBytesRead passes about 21 MB.
                // Runs on the background thread, not the UI thread.
                if (contentLength > 0) activity.progressDialog.setProgress((totalBytesRead * 100) / contentLength);
            }
            inputStream.close();
            byteArrayOutputStream.flush();
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            // Returns null when the bytes are not a decodable image, in which case onPostExecute
            // dismisses the progress dialog and shows the failure.
            Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
            byteArrayOutputStream.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @SuppressLint("WrongThread")
    @Override
    public final void onPostExecute(Bitmap bitmap) {
        // A failed download dismisses the progress dialog, shows the failure and changes nothing
        // else.
        if (bitmap != null) {
            try {
                // A write error is only logged: the background, the static field and the
                // preference below are still updated.
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            activity.binding.contentLayout.setBackground(new BitmapDrawable(activity.getResources(), bitmap));
            // Static, so the latest downloaded bitmap is visible to code outside this activity
            // instance.
            TrendingClocksDisplayActivity.backgroundBitmap = bitmap;
            SharedPreferences.Editor edit = PreferenceManager
                    .getDefaultSharedPreferences(activity.getApplicationContext())
                    .edit();
            // apply writes the value asynchronously and does not report failure.
            edit.putInt("TRENDING_BACKGROUND_COLOR", 0);
            edit.apply();
            activity.progressDialog.hide();
            activity.progressDialog.dismiss();
            activity.wallpaperAdapter.notifyDataSetChanged();
        } else {
            activity.progressDialog.dismiss();
            Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show();
        }
    }
}
