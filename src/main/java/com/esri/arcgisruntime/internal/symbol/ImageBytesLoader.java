package com.esri.arcgisruntime.internal.symbol;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.ExceptionConverter;
import com.esri.arcgisruntime.internal.concurrent.TaskExecutor;
import com.esri.arcgisruntime.internal.concurrent.TaskFuture;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.request.RequestDispatcher;
import com.esri.arcgisruntime.internal.convert.FileUtils;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Loads image bytes for a Core Request synchronously or asynchronously.
 */
public final class ImageBytesLoader {

  // The Core Request that holds the Uri.
  private CoreRequest mCoreRequest;

  // RawImageSource instance to get the bytes from.
  private RawImageSource mImageToRawByteConverter;

  /**
   * Creates an instance of the {@link ImageBytesLoader} class.
   *
   * @param coreRequest the Core Request
   * @param byteConverter the image converter
   */
  ImageBytesLoader(final CoreRequest coreRequest, final RawImageSource byteConverter) {
    mCoreRequest = coreRequest;
    mImageToRawByteConverter = byteConverter;
  }

  /**
   * Loads bytes by uri.
   * If a RawImageSource is present and the Uri starts with "raw", the bytes come from the
   * RawImageSource; otherwise they are read from the Uri.
   *
   * @return the bytes loaded
   * @throws IOException on loading failure
   */
  public byte[] loadBytes() throws IOException {

    byte[] loadedBytes;

    // Check if instance of RawImageSource is present and the uri passed is a raw image Uri, raw{HashCode}.
    if (mImageToRawByteConverter != null && mCoreRequest.getUrl().startsWith("raw")) {

      loadedBytes = mImageToRawByteConverter.getRawBytes();

    } else {

      // Read bytes from the Uri.
      loadedBytes = FileUtils.readBytes(mCoreRequest.getUrl());
    }

    return loadedBytes;
  }

  /**
   * Loads bytes by uri asynchronously and passes the result or the error on to the Core Request.
   *
   * @return a ListenableFuture that loads the image bytes;
   * it returns null when loading failed
   */
  public ListenableFuture<byte[]> loadBytesAsync() {
    TaskFuture<byte[]> task = new TaskFuture<byte[]>(new Callable<byte[]>() {

      @Override
      public byte[] call() throws Exception {
        return loadAndNotify();
      }

      private byte[] loadAndNotify() {
        Throwable ex = null;
        byte[] result = null;
        try {
          result = loadBytes();
        } catch (Exception e) {
          ex = ExceptionConverter.toThrowable(e);
        }
        RequestDispatcher.complete(mCoreRequest, result, ex);
        return result;
      }
    });

    TaskExecutor.getInstance().execute(task);
    return task;
  }
}
