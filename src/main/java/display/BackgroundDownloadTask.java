/*
 * Downloads an image on a background thread and decodes it into a Bitmap, then applies it to the
 * animation clocks screen on the main thread. doInBackground reads the response into memory in
 * 1024-byte chunks and updates the activity's progressDialog as the bytes arrive. onPostExecute
 * saves the bitmap as a PNG to the given file, sets it as the content layout background, stores it
 * in the activity's static bitmap field, writes 0 to the ANIMATED_BACKGROUD_COLOR preference and
 * dismisses the dialog. A null result, from an IOException or bytes that cannot be decoded, shows
 * a "Download failed" toast instead.
 */
package display;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.widget.Toast;

import adapters.WallpaperAdapter;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnimationClocks.AnimationClocksDisplayActivity;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class BackgroundDownloadTask extends AsyncTask<Void, Integer, Bitmap> {
    /**
     * The decoded image is written to this file as a PNG after a successful download.
     */
    public final File file;
    public final AnimationClocksDisplayActivity activity;
    public final String url;

    public BackgroundDownloadTask(AnimationClocksDisplayActivity clocksDisplayActivity, String url, File file) {
        this.activity = clocksDisplayActivity;
        this.url = url;
        this.file = file;
    }

    @Override // android.os.AsyncTask
    public final Bitmap doInBackground(Void... voidArr) {
        Bitmap bitmap = null;
        try {
            // The request address comes from passing the stored url through
            // WallpaperAdapter.serverUrl. A malformed result throws MalformedURLException, which
            // is an IOException, so the task returns null.
            URL url = new URL(WallpaperAdapter.serverUrl(this.url));
            URLConnection openConnection = url.openConnection();
            // The connection is wrapped by Firebase Performance instrumentation before use, and
            // the cast assumes an http or https address.
            HttpURLConnection httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(openConnection);
            httpURLConnection.setDoInput(true);
            httpURLConnection.connect();
            // getContentLength returns -1 when the server sends no length: then no percentage is shown.
            int contentLength = httpURLConnection.getContentLength();
            InputStream bufferedInputStream = new BufferedInputStream(httpURLConnection.getInputStream());
            // The whole body is kept in memory because decodeByteArray needs the complete byte
            // array.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] bArr = new byte[1024];
            int j = 0;
            while (true) {
                int read = bufferedInputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                int j2 = j + read;
                byteArrayOutputStream.write(bArr, 0, read);
                j = j2;
                // Progress is a percentage of bytes read, e.g. 51200 of 102400 bytes gives 50.
                if (contentLength > 0) activity.progressDialog.setProgress(j2 * 100 / contentLength);
            }
            bufferedInputStream.close();
            byteArrayOutputStream.flush();
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            // decodeByteArray returns null when the bytes are not a decodable image, and
            // onPostExecute treats that the same as a failed download.
            bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
            byteArrayOutputStream.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override // android.os.AsyncTask
    @SuppressLint("WrongThread")
    public final void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                // PNG is lossless, so the quality value of 100 has no effect. A write error here
                // is only logged, and the background is still applied.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.activity.binding.contentLayout.setBackground(new BitmapDrawable(this.activity.getResources(), bitmap));
            AnimationClocksDisplayActivity.bitmap = bitmap;
            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this.activity.getApplicationContext()).edit();
            // Sets this preference to 0 once an image background is in place.
            edit.putInt("ANIMATED_BACKGROUD_COLOR", 0);
            edit.apply();

            Dialog progressDialog = this.activity.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            activity.wallpaperAdapter.d();
        } else {
            if (this.activity.progressDialog != null) {
                this.activity.progressDialog.dismiss();
            }
            Toast.makeText(this.activity, "Download failed", Toast.LENGTH_SHORT).show();
        }
    }
}
