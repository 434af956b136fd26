/*
 * Glide transcoder that turns a decoded Bitmap resource into a byte-array resource by compressing
 * it with the configured format and quality.
 */
package app.transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bytes.BytesResource;

/**
 * An {@link ResourceTranscoder} that converts {@link android.graphics.Bitmap}s into byte arrays using
 * {@link android.graphics.Bitmap#compress(android.graphics.Bitmap.CompressFormat, int,
 * java.io.OutputStream)} and recycles the source resource.
 */
public class BitmapTranscoder implements ResourceTranscoder {

  public final Bitmap.CompressFormat format;
  /**
   * Quality hint passed straight to Bitmap.compress, in the range 0 to 100; lossless formats such
   * as PNG ignore it.
   */
  public final int quality;

  public BitmapTranscoder() {
    this(Bitmap.CompressFormat.JPEG, 100);
  }

  public BitmapTranscoder(Bitmap.CompressFormat format, int quality) {
    this.format = format;
    this.quality = quality;
  }

  @Override
  public Resource transcode(Resource resource, Options options) {
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    Bitmap bitmap = (Bitmap) resource.get();
    bitmap.compress(format, quality, byteArrayOutputStream);
    // The bitmap is recycled only after compress has written all of it, since it is not used
    // again; the returned resource holds only the copied bytes.
    resource.recycle();
    return new BytesResource(byteArrayOutputStream.toByteArray());
  }
}
