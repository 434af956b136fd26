/*
 * Glide model loader for Uri models with an http or https scheme. It converts the Uri to a
 * GlideUrl and passes the request to the GlideUrl-to-InputStream loader that its factory gets from
 * the registry.
 */
package loader;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class HttpUriLoader implements ModelLoader {

    public static final Set SUPPORTED_SCHEMES = Collections
            .unmodifiableSet(new HashSet(Arrays.asList("http", "https")));

    public final ModelLoader loader;

    public HttpUriLoader(ModelLoader loader) {
        this.loader = loader;
    }

    @Override
    public boolean handles(Object model) {
        // The model is cast to Uri, so any other model type throws ClassCastException.
        return handlesHttpUri((Uri) model);
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return buildHttpLoadData((Uri) model, width, height, options);
    }

    public LoadData buildHttpLoadData(final Uri uri, int width, int height, Options options) {
        // The whole Uri string becomes the GlideUrl, and width, height and options pass through
        // unchanged.
        GlideUrl url = new GlideUrl(uri.toString());
        return loader.buildLoadData(url, width, height, options);
    }

    public boolean handlesHttpUri(Uri uri) {
        // Scheme matching is exact and case-sensitive. A Uri without a scheme gives null, which
        // the set does not contain, so it is declined.
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    public static class HttpUriLoaderFactory implements ModelLoaderFactory {
        @Override
        public ModelLoader build(MultiModelLoaderFactory registry) {
            return new HttpUriLoader(registry.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}
