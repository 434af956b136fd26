/*
 * Wraps a Bitmap resource as a LazyBitmapDrawableResource bound to the given Resources, ignoring
 * the options.
 */
package app.transcode;

import android.content.res.Resources;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.bumptech.glide.load.engine.Resource;

public class ResourcesDrawableTranscoder implements ResourceTranscoder{
    public final Resources resources;

    public ResourcesDrawableTranscoder(Resources resources) {
        // Rejects null Resources at construction, so transcode never runs without a Resources
        // object.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        return LazyBitmapDrawableResource.obtain(resources,resource);
    }
}
