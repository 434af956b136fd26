package app.transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.bumptech.glide.load.engine.Resource;

/**
 * A {@link ResourceTranscoder} that returns the original {@link Resource} passed into {@link
 * #transcode(Resource, Options)}.
 *
 * @param <Z> Input and output type.
 */
public class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
  /**
   * One shared instance serves every type, because transcode keeps no state and returns its input.
   */
  public static final IdentityTranscoder<?> INSTANCE = new IdentityTranscoder<>();

  @SuppressWarnings("unchecked")
  public static <Z> ResourceTranscoder<Z, Z> get() {
    // The unchecked cast holds because the input comes back unchanged.
    return (ResourceTranscoder<Z, Z>) INSTANCE;
  }

  @Override
  public Resource<Z> transcode(Resource<Z> toTranscode, Options options) {
    return toTranscode;
  }
}
