/*
 * Stand-in for uCrop (not served here): the crop screen without a UI. It decodes the source picture,
 * cuts the largest centred region of the asked aspect ratio, scales it down to the maximum size,
 * writes it as a JPEG to the destination and finishes with RESULT_OK and the destination Uri
 * (RESULT_CANCELED when the picture cannot be read or written).
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap cropped = crop(getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI));
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                if (out == null || !cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    throw new IOException("cannot write " + output);
                }
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException | RuntimeException e) {
            Log.w("UCropActivity", "crop failed", e);
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private Bitmap crop(Uri source) throws IOException {
        Intent in = getIntent();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(source, options);
        int width = options.outWidth;
        int height = options.outHeight;
        if (width <= 0 || height <= 0) {
            throw new IOException("not a picture: " + source);
        }
        // the largest centred region of the aspect ratio
        float ratioX = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        int cropW = width;
        int cropH = height;
        if (ratioX > 0 && ratioY > 0) {
            if (width * ratioY > height * ratioX) {
                cropW = Math.max(1, Math.round(height * ratioX / ratioY));
            } else {
                cropH = Math.max(1, Math.round(width * ratioY / ratioX));
            }
        }
        // scaled down to fit the maximum size
        float scale = 1f;
        int maxW = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxH = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        if (maxW > 0 && maxH > 0) {
            scale = Math.min(1f, Math.min((float) maxW / cropW, (float) maxH / cropH));
        }
        int outW = Math.max(1, Math.round(cropW * scale));
        int outH = Math.max(1, Math.round(cropH * scale));
        // decode at the coarsest power-of-two sampling that still covers the output size
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (cropW / (options.inSampleSize * 2) >= outW && cropH / (options.inSampleSize * 2) >= outH) {
            options.inSampleSize *= 2;
        }
        Bitmap picture = decode(source, options);
        if (picture == null) {
            throw new IOException("cannot decode " + source);
        }
        float f = (float) picture.getWidth() / width;
        int left = Math.round((width - cropW) / 2f * f);
        int top = Math.round((height - cropH) / 2f * f);
        Rect region = new Rect(left, top, left + Math.round(cropW * f), top + Math.round(cropH * f));
        Bitmap result = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(picture, region, new Rect(0, 0, outW, outH), new Paint(Paint.FILTER_BITMAP_FLAG));
        picture.recycle();
        return result;
    }

    private Bitmap decode(Uri source, BitmapFactory.Options options) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(source)) {
            if (in == null) {
                throw new IOException("cannot open " + source);
            }
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
