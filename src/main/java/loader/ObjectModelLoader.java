/*
 * Glide pass-through loader that accepts any model and delivers the model object itself as the
 * loaded data. A singleton loader, and a singleton factory that returns it, keep one shared
 * instance. Each request gets a new ObjectFetcher keyed by the model.
 */
package loader;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

public class ObjectModelLoader implements ModelLoader {

    public static final ObjectModelLoader instance = new ObjectModelLoader();

    public static ObjectModelLoader getInstance() {
        return instance;
    }

    @Override
    public boolean handles(Object model) {
        // Accepts every model, so this loader claims anything it is registered for.
        return true;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return new LoadData(new ObjectKey(model), new ObjectFetcher(model));
    }


    public static class ObjectFetcher implements DataFetcher {

        public final Object model;

        public ObjectFetcher(Object model) {
            this.model = model;
        }

        @Override
        public Class getDataClass() {
            // The data class is the model's runtime class, so a null model would throw here.
            return model.getClass();
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {

        }

        @Override
        public DataSource getDataSource() {
            // Reported as LOCAL because the data is already in memory.
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback callback) {
            // Completes synchronously on the caller's thread. There is nothing to cancel or
            // release, which is why cancel and cleanup are empty.
            callback.onDataReady(model);
        }
    }

    public static class ObjectModelLoaderFactory implements ModelLoaderFactory {
        public static final ObjectModelLoaderFactory instance = new ObjectModelLoaderFactory();

        public static ObjectModelLoaderFactory getInstance() {
            return instance;
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory registry) {
            return ObjectModelLoader.getInstance();
        }

        @Override
        public void teardown() {
        }
    }
}
