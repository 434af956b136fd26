package app.transcode;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains all registered {@link ResourceTranscoder}s and provides a mechanism to retrieve
 * transcoders for a given pair of resource and transcoded classes.
 */
public class TranscoderRegistry {
  /**
   * Kept in registration order. Lookups return the first match, so earlier registrations win over
   * later overlapping ones. The methods below read and write it under this instance's lock.
   */
  public final List<TranscoderEntry> entries = new ArrayList<>();

  /**
   * Adds a new {@link ResourceTranscoder} for the given pair of resource and transcoded classes.
   *
   * @param resourceClass The class of the resource that can be transcoded.
   * @param transcodedClass The class of resource that will be produced from the resource.
   * @param transcoder The {@link ResourceTranscoder} to register.
   */
  public synchronized void register(
      Class resourceClass, Class transcodedClass, ResourceTranscoder transcoder) {
    // Duplicates are accepted. For an identical pair, getTranscoder always returns the earlier
    // entry, never the later one.
    entries.add(new TranscoderEntry(resourceClass, transcodedClass, transcoder));
  }

  /**
   * Returns the {@link ResourceTranscoder} registered for the given pair of classes or {@link
   * IdentityTranscoder} if the resource class is assignable to the transcoded class. Throws an
   * {@link IllegalArgumentException} if no
   * transcoder is registered.
   *
   * @param resourceClass The class of resource that can be transcoded.
   * @param transcodedClass The class of resource that will be produced by the transcoder.
   * @param <Z> The type of resource that can be transcoded.
   * @param <R> The type of resource that will be produced by the transcoder.
   */
  public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(
      Class<Z> resourceClass, Class<R> transcodedClass) {
    // Checked before the entries. When the resource already is the target type, registered
    // transcoders are never used. For example, asking for Object from any class always yields the
    // identity transcoder.
    if (transcodedClass.isAssignableFrom(resourceClass)) {
      return (ResourceTranscoder) IdentityTranscoder.get();
    }
    for (TranscoderEntry<Z, R> entry : entries) {
      if (entry.matches(resourceClass, transcodedClass)) {
        return  entry.transcoder;
      }
    }
    // No match is an error here, unlike getTranscodeClasses, which returns an empty list.
    throw new IllegalArgumentException(
        "No transcoder registered to transcode from " + resourceClass + " to " + transcodedClass);
  }

  /**
   * Returns the registered classes that the given resource class can be transcoded to and that are
   * assignable to the requested class, or an empty list if no classes are available.
   *
   * @param resourceClass The class of the resource that will be transcoded.
   * @param <Z> The type of the resource that will be transcoded.
   */
  public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
      Class<Z> resourceClass, Class<R> transcodedClass) {
    List<Class<R>> transcodeClasses = new ArrayList<>();

    // If the resource already fits the requested type, only that class is returned and the entries
    // are not consulted.
    if (transcodedClass.isAssignableFrom(resourceClass)) {
      transcodeClasses.add(transcodedClass);
      return transcodeClasses;
    }

    // Each distinct target class appears once, in registration order, even when several entries
    // produce it.
    for (TranscoderEntry<Z, R> entry : entries) {
      if (entry.matches(resourceClass, transcodedClass)) {
        if (!transcodeClasses.contains( entry.transcodedClass)) {
          transcodeClasses.add(entry.transcodedClass);
        }
      }
    }
    return transcodeClasses;
  }

  public static final class TranscoderEntry<Z, R> {
    public final Class<Z> sourceClass;
    public final Class<R> transcodedClass;
    public final ResourceTranscoder<Z, R> transcoder;

    public TranscoderEntry(
        Class<Z> sourceClass,
        Class<R> transcodedClass, ResourceTranscoder transcoder) {
      this.sourceClass = sourceClass;
      this.transcodedClass = transcodedClass;
      this.transcoder = transcoder;
    }

    public boolean matches(Class dataClass, Class resourceClass) {
      // Matches when the request's source is this entry's source class or a subclass of it, and
      // this entry's output is the requested class or a subclass. For example, a Drawable to
      // byte[] entry matches a BitmapDrawable to Object request.
      return this.sourceClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(transcodedClass);
    }
  }
}
