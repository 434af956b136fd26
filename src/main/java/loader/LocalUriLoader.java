/*
 * Glide model loader for Uri models with a file, content or android.resource scheme. Each load is
 * keyed by the Uri alone and read by a DataFetcher from an injected UriFetcherFactory. Three
 * nested classes each act both as that fetcher factory and as the ModelLoaderFactory that builds a
 * loader around itself. They differ only in which Glide local-Uri fetcher they create from their
 * ContentResolver.
 */
package loader;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

public class LocalUriLoader implements ModelLoader {
    /**
     * The scheme constants come from ContentResolver. Matching is exact, so a Uri without a scheme
     * (null scheme) is declined.
     */
    public static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList(ContentResolver.SCHEME_FILE,
            ContentResolver.SCHEME_CONTENT, ContentResolver.SCHEME_ANDROID_RESOURCE)));

    public final UriFetcherFactory fetcherFactory;

    public LocalUriLoader(UriFetcherFactory fetcherFactory) {
        this.fetcherFactory = fetcherFactory;
    }

    @Override
    public boolean handles(Object model) {
        return handlesUri((Uri) model);
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return buildLoadDataForUri((Uri) model, width, height, options);
    }

    public LoadData buildLoadDataForUri(Uri uri, int width, int height, Options options) {
        // Width, height and options are ignored, so a given Uri maps to the same ObjectKey at any
        // size. A new fetcher is built for every request.
        return new LoadData(new ObjectKey(uri), fetcherFactory.buildFetcher(uri));
    }

    public boolean handlesUri(Uri uri) {
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    /**
     * Strategy that turns a local Uri into the DataFetcher that reads it.
     */
    public interface UriFetcherFactory {
        DataFetcher buildFetcher(Uri uri);
    }

    public static final class AssetUriFetcherFactory implements ModelLoaderFactory, UriFetcherFactory {

        public final ContentResolver contentResolver;

        public AssetUriFetcherFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher buildFetcher(Uri uri) {
            // Each request gets its own AssetFileDescriptor-based fetcher, bound to the shared
            // ContentResolver.
            return new com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher(contentResolver, uri);
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory registry) {
            // The registry is not consulted; the loader is wired directly to this factory's
            // fetcher.
            return new LocalUriLoader(this);
        }

        @Override
        public void teardown() {
        }
    }

    public static class StreamUriFetcherFactory implements ModelLoaderFactory, UriFetcherFactory {

        public final ContentResolver contentResolver;

        public StreamUriFetcherFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher buildFetcher(Uri uri) {
            // Each request gets a FileDescriptorLocalUriFetcher, which in Glide yields a
            // ParcelFileDescriptor.
            return new com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher(contentResolver, uri);
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory registry) {
            return new LocalUriLoader(this);
        }

        @Override
        public void teardown() {
        }
    }

    public static class ThumbnailUriFetcherFactory implements ModelLoaderFactory, UriFetcherFactory {

        public final ContentResolver contentResolver;

        public ThumbnailUriFetcherFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher buildFetcher(Uri uri) {
            // Each request gets a StreamLocalUriFetcher, which in Glide yields an InputStream.
            return new com.bumptech.glide.load.data.StreamLocalUriFetcher(contentResolver, uri);
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory registry) {
            return new LocalUriLoader(this);
        }

        @Override
        public void teardown() {
        }
    }
}
