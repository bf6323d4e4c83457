/* Replacement for the image cropper's com.theartofdev.edmodo.cropper.CropImageActivity (not served
   here): lets the user pick a picture, crops its centre to the requested size (oval or rectangle)
   and returns the file's Uri. There is no interactive crop window. */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the picture picker at once. A picked picture is cropped to the requested aspect around
 * its centre, scaled to the requested size, cut to an oval if asked (transparent outside), and
 * saved as PNG in the cache dir; the activity then finishes with RESULT_OK and the file Uri as the
 * data. A cancelled pick, or a picture that cannot be read, finishes with RESULT_CANCELED.
 */
public class CropImageActivity extends Activity {

    private static final int PICK_IMAGE_REQUEST_CODE = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CharSequence title = getIntent().getCharSequenceExtra(CropImage.EXTRA_TITLE);
        if (title != null) {
            setTitle(title);
        }
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(pick, PICK_IMAGE_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE_REQUEST_CODE) {
            return;
        }
        Uri result = null;
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            result = crop(data.getData());
        }
        if (result != null) {
            setResult(RESULT_OK, new Intent().setData(result));
        } else {
            // A picture that cannot be read is reported as a cancel here, where the library
            // finishes with its own error result code.
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * Returns the Uri of the saved crop, or null if the picture cannot be read or saved.
     */
    private Uri crop(Uri source) {
        Intent options = getIntent();
        int width = options.getIntExtra(CropImage.EXTRA_REQUESTED_WIDTH, 0);
        int height = options.getIntExtra(CropImage.EXTRA_REQUESTED_HEIGHT, 0);
        boolean oval = CropImageView.CropShape.OVAL.name()
                .equals(options.getStringExtra(CropImage.EXTRA_CROP_SHAPE));

        Bitmap picture;
        try {
            InputStream in = getContentResolver().openInputStream(source);
            try {
                picture = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        if (picture == null) {
            return null;
        }

        // The largest centred region with the requested aspect.
        int cropWidth = picture.getWidth();
        int cropHeight = cropWidth * height / width;
        if (cropHeight > picture.getHeight()) {
            cropHeight = picture.getHeight();
            cropWidth = cropHeight * width / height;
        }
        Bitmap cropped = Bitmap.createBitmap(picture, (picture.getWidth() - cropWidth) / 2,
                (picture.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
        Bitmap scaled = Bitmap.createScaledBitmap(cropped, width, height, true);

        Bitmap output = scaled;
        if (oval) {
            output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            canvas.drawOval(new RectF(0, 0, width, height), paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(scaled, 0, 0, paint);
        }

        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                // Always PNG at full quality here; the library defaults to JPEG at quality 90.
                output.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return Uri.fromFile(file);
    }
}
