/*
 * Glide loader for String models. It turns the string into a Uri, treating absolute paths and
 * strings without a scheme as files, then forwards the load to a wrapped Uri loader. The three
 * nested factories differ only in the data type of the Uri loader they get from the registry:
 * AssetFileDescriptor, ParcelFileDescriptor or InputStream.
 */
package loader;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class StringUriLoader implements ModelLoader {

    public final ModelLoader loader;

    public StringUriLoader(ModelLoader loader) {
        this.loader = loader;
    }

    public static Uri parseUri(String model) {
        // Null or empty input yields null, which buildStringLoadData turns into no load.
        if (TextUtils.isEmpty(model)) {
            return null;
        }
        Uri uri;
        // A leading slash means a filesystem path: "/sdcard/a.jpg" becomes a file Uri without
        // going through Uri.parse.
        if (model.charAt(0) == '/') {
            uri = toFileUri(model);
        } else {
            uri = Uri.parse(model);
            String schema = uri.getScheme();
            if (schema == null) {
                uri = toFileUri(model);
            }
        }

        return uri;
    }

    public static Uri toFileUri(String path) {
        return Uri.fromFile(new File(path));
    }


    @Override
    public boolean handles(Object model) {
        return handlesString((String) model);
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return buildStringLoadData((String) model, width, height, options);
    }

    public LoadData buildStringLoadData(String model, int width, int height, Options options) {
        Uri uri = parseUri(model);
        // Returns null instead of LoadData when the string cannot become a Uri or when the wrapped
        // loader declines that Uri.
        if (uri == null || !loader.handles(uri)) {
            return null;
        }
        return loader.buildLoadData(uri, width, height, options);
    }

    public boolean handlesString(String model) {
        // Claims every string; whether a load is actually possible is decided only in
        // buildStringLoadData.
        return true;
    }

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory {
        @Override
        public ModelLoader build(MultiModelLoaderFactory registry) {
            return new StringUriLoader(registry.build(Uri.class, AssetFileDescriptor.class));
        }

        @Override
        public void teardown() {
        }
    }

    public static class ParcelFileDescriptorFactory
            implements ModelLoaderFactory {
        @Override
        public ModelLoader build(MultiModelLoaderFactory registry) {
            return new StringUriLoader(registry.build(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void teardown() {
        }
    }

    public static class InputStreamFactory implements ModelLoaderFactory {
        @Override
        public ModelLoader build(MultiModelLoaderFactory registry) {
            return new StringUriLoader(registry.build(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}
