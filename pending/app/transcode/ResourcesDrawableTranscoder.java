package app.transcode;

import android.content.res.Resources;

import app.bitmap.ResourceTransforms;

import app.util.Preconditions;

import app.options.Options;

import app.resource.Resource;

public class ResourcesDrawableTranscoder implements ResourceTranscoder{
    public final Resources resources;

    public ResourcesDrawableTranscoder(Resources resources) {
        // Rejects null here, so transcode can pass resources on without checking it again.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        return ResourceTransforms.toDrawableResource(resources,resource);
    }
}
