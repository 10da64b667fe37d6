/*
 * Downloads an image in the background, decodes it into a Bitmap, and on the UI thread saves it as
 * a PNG file, sets it as the country clocks screen background and keeps it in shared state.
 * doInBackground reads the response into memory in 1 KB chunks and sends percent progress to the
 * activity's download dialog. AsyncTask passes its result, or null on failure, to onPostExecute.
 * Both phases use the activity's downloadDialog, and onPostExecute also uses its binding and
 * wallpaperAdapter, so these must be set before execute is called.
 */
package app.clicks;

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
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.CountryClocks.CountryClocksDisplayActivity;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class BackgroundImageDownloadTask extends AsyncTask<Void, Void, Bitmap> {
    /**
     * Used from the background phase for progress updates and from onPostExecute to apply the
     * result.
     */
    public final CountryClocksDisplayActivity activity;
    /**
     * Passed through WallpaperAdapter.serverUrl to build the address that is requested.
     */
    public final String url;
    /**
     * The decoded image is re-encoded into this file as PNG, and the file is overwritten on each
     * successful run.
     */
    public final File file;

    public BackgroundImageDownloadTask(CountryClocksDisplayActivity activity, String url, File file) {
        this.activity = activity;
        this.url = url;
        this.file = file;
    }

    @Override
    public final Bitmap doInBackground(Void[] voidArr) {
        try {
            URL imageUrl = new URL(WallpaperAdapter.serverUrl(this.url));
            HttpURLConnection con = (HttpURLConnection) FirebasePerfUrlConnection.instrument(imageUrl.openConnection());
            con.setDoInput(true);
            con.connect();
            // getContentLength gives -1 when the server sends no length, so progress is only
            // reported when the total is positive.
            int total = con.getContentLength();
            InputStream inputStream = new BufferedInputStream(con.getInputStream());
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int byteCount = 0;
            while (true) {
                int length = inputStream.read(buffer);
                if (length != -1) {
                    // byteCount is cumulative, so with a 200,000-byte body the progress after
                    // 50,000 bytes is 50,000 * 100 / 200,000 = 25 percent.
                    byteCount += length;
                    outputStream.write(buffer, 0, length);
                    // Download progress in percent of the reported content length
                    if (total > 0) this.activity.downloadDialog.setProgress((byteCount * 100) / total);
                } else {
                    // A read of -1 marks the end of the stream, and only then is the whole
                    // buffered body decoded in one call.
                    inputStream.close();
                    outputStream.flush();
                    byte[] byteArray = outputStream.toByteArray();
                    // decodeByteArray returns null for data it cannot decode, so the download is
                    // then reported as failed.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                    outputStream.close();
                    return bitmap;
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            // On I/O failure null is returned, and onPostExecute then closes the download dialog
            // and shows an error message.
            return null;
        }
    }

    @SuppressLint({"WrongThread"})
    @Override
    public final void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(this.file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // The in-memory bitmap is applied even if writing the file failed, because the
            // IOException above is only logged.
            this.activity.binding.contentLayout.setBackground(new BitmapDrawable(this.activity.getResources(), bitmap));
            // A static field keeps the bitmap reachable through the activity class after this task
            // ends.
            CountryClocksDisplayActivity.backgroundBitmap = bitmap;
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.activity.getApplicationContext());
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // The background color preference is reset to 0 each time an image background is
            // applied.
            editor.putInt("COUNTRY_BACKGROUND_COLOR", 0);
            editor.apply();
            this.activity.downloadDialog.hide();
            this.activity.downloadDialog.dismiss();
            this.activity.wallpaperAdapter.d();
        } else {
            // This is the failure path for both a failed download and undecodable data.
            this.activity.downloadDialog.dismiss();
            Toast.makeText(this.activity, "Download failed", Toast.LENGTH_SHORT).show();
        }
    }
}
