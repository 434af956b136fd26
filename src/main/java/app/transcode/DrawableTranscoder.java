/*
 * Routes a Drawable resource to one of two delegate transcoders by its concrete type. A
 * BitmapDrawable's bitmap is rewrapped as a pooled BitmapResource for bitmapTranscoder, a
 * GifDrawable resource goes to gifTranscoder unchanged, and any other drawable yields null, so
 * callers must handle a null result.
 */
package app.transcode;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Transcodes {@link Drawable}s by passing the bitmap of a {@link BitmapDrawable} to one transcoder
 * and the resource of a {@link GifDrawable} to another.
 */
public final class DrawableTranscoder implements ResourceTranscoder {
  /**
   * Pool handed to BitmapResource.obtain, so recycling the wrapped bitmap returns it to this pool.
   */
  public final BitmapPool bitmapPool;
  public final ResourceTranscoder bitmapTranscoder;
  public final ResourceTranscoder gifTranscoder;

  public DrawableTranscoder(
      BitmapPool bitmapPool,
      ResourceTranscoder bitmapTranscoder,
      ResourceTranscoder gifTranscoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapTranscoder = bitmapTranscoder;
    this.gifTranscoder = gifTranscoder;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Resource transcode(Resource toTranscode, Options options) {
    Drawable drawable = (Drawable) toTranscode.get();
    if (drawable instanceof BitmapDrawable) {
      // The incoming drawable resource is not recycled here; only the new bitmap wrapper is passed
      // on.
      Resource bitmapResource =
          BitmapResource.obtain(
              ((BitmapDrawable) drawable).getBitmap(), bitmapPool);
      return bitmapTranscoder.transcode(bitmapResource, options);
    } else if (drawable instanceof GifDrawable) {
      return gifTranscoder.transcode(asResource(toTranscode), options);
    } else {
      // We can only handle BitmapDrawables and GifDrawables, just return null
      return null;
    }
  }

  /**
   * Only re-types the same resource object for the gif delegate; nothing is copied or converted.
   */
  public static Resource asResource(Resource toTranscode) {

    return (Resource) toTranscode;
  }

}
