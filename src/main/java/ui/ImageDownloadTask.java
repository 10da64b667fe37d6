package ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClocksDisplayActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Analog display's wallpaper download: fetches the image with progress, saves it as PNG to file
 * (the cache the display looks in first) and shows it as the background.
 */
public final class ImageDownloadTask extends AsyncTask<Void, Void, Bitmap> {
    public final AnalogClocksDisplayActivity activity;
    public final String url;
    public final File file;

    public ImageDownloadTask(AnalogClocksDisplayActivity activity, String url, File file) {
        this.activity = activity;
        this.url = url;
        this.file = file;
    }

    @Override
    public final Bitmap doInBackground(Void... voids) {
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
            con.connect();
            int total = con.getContentLength();
            InputStream in = con.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
                if (total > 0) {
                    activity.progressDialog.setProgress(out.size() * 100 / total);
                }
            }
            in.close();
            byte[] bytes = out.toByteArray();
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final void onPostExecute(Bitmap bitmap) {
        activity.progressDialog.dismiss();
        if (bitmap == null) {
            return;
        }
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        AnalogClocksDisplayActivity.backgroundBitmap = bitmap;
        activity.binding.contentLayout.setBackground(new BitmapDrawable(activity.getResources(), bitmap));
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putInt("ANALOG_BACKGROUND_COLOR", 0)
                .putString("BACKGROUD_IMAGE_ANALOG", "BACKGROUD_BITMAP_ANALOG")
                .apply();
    }
}
