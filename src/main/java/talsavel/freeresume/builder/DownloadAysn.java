package talsavel.freeresume.builder;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Downloads the template zip from R.string.template_url and unpacks it into
 * Download/ExtractZip of the app's external files, giving the folders resume1..resume8 with
 * their index.html. The result is Boolean.TRUE on success and Boolean.FALSE on any failure.
 */
public class DownloadAysn extends AsyncTask<Object, Integer, Object> {

    Context context;
    ProgressDialog progressDialog;

    public DownloadAysn(Context context) {
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // context must be an Activity, since a dialog needs a window to attach to.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Downloading templates...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected Object doInBackground(Object... objects) {
        File zipFile = null;
        try {
            File downloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            // The zip is saved to a temp file first and removed once it is unpacked, or on failure.
            zipFile = File.createTempFile("templates", ".zip", downloadDir);

            HttpURLConnection connection = (HttpURLConnection) new URL(context
                    .getString(R.string.template_url)).openConnection();
            connection.connect();
            // Any status other than 200 ends the task with false before anything is unpacked.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                zipFile.delete();
                return false;
            }
            InputStream input = connection.getInputStream();
            OutputStream output = new FileOutputStream(zipFile);
            copy(input, output);
            output.close();
            input.close();
            connection.disconnect();

            // Existing files of the same name are overwritten; files from an earlier download that
            // the new zip lacks are kept.
            unzip(zipFile, new File(downloadDir.getAbsolutePath() + "/ExtractZip"));
            zipFile.delete();
            return true;
        } catch (Exception e) {
            // Any exception, from the network, storage or a damaged zip, returns false; files
            // unpacked so far stay.
            e.printStackTrace();
            if (zipFile != null) {
                zipFile.delete();
            }
            return false;
        }
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Writes every entry of the zip below targetDir.
     */
    private void unzip(File zipFile, File targetDir) throws Exception {
        targetDir.mkdirs();
        ZipInputStream zipInput = new ZipInputStream(new FileInputStream(zipFile));
        ZipEntry entry;
        while ((entry = zipInput.getNextEntry()) != null) {
            File file = new File(targetDir, entry.getName());
            if (entry.isDirectory()) {
                file.mkdirs();
            } else {
                // Parent folders are made here too, in case the zip has no directory entry for
                // them.
                file.getParentFile().mkdirs();
                OutputStream output = new FileOutputStream(file);
                // copy stops at the end of the current entry, since ZipInputStream returns -1
                // there.
                copy(zipInput, output);
                output.close();
            }
            zipInput.closeEntry();
        }
        zipInput.close();
    }

    /**
     * Neither stream is closed here; the caller closes both.
     */
    private void copy(InputStream input, OutputStream output) throws Exception {
        byte[] buffer = new byte[4096];
        int count;
        while ((count = input.read(buffer)) != -1) {
            // read may return fewer than 4096 bytes, so only count bytes are written.
            output.write(buffer, 0, count);
        }
    }
}
