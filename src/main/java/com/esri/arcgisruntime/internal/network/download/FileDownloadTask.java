package com.esri.arcgisruntime.internal.network.download;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.TaskExecutor;
import com.esri.arcgisruntime.internal.concurrent.TaskFuture;
import com.esri.arcgisruntime.internal.convert.FileUtils;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.convert.StringUtils;
import com.esri.arcgisruntime.internal.httpclient.ContentInfo;
import com.esri.arcgisruntime.internal.httpclient.HttpHeader;
import com.esri.arcgisruntime.internal.httpclient.HttpResponse;
import com.esri.arcgisruntime.internal.network.auth.RemoteRequest;
import com.esri.arcgisruntime.internal.network.auth.ResponseHandler;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A task that downloads a file from a server.
 */
public final class FileDownloadTask {
  private static final int EOF = -1;
  private static final int DEFAULT_BUFFER_SIZE = 4096;

  private String mFilePath;
  private String mFileName;
  private Map<String, String> mRequestParameters;
  private volatile long mDownloadSize;
  private ProgressListener mProgressListener;
  private RemoteResource mRemoteResource;
  private String mRequestUrl;

  /**
   * Constructs a file download task with a request URL, request parameters, and the target file path to download the
   * file to.
   *
   * @param remoteResource    used to connect to server.
   * @param url               the HTTP request URL.
   * @param requestParameters parameters for the request.
   * @param filePath          the path of the file to write the download to.
   */
  public FileDownloadTask(final RemoteResource remoteResource, final String url,
      final Map<String, String> requestParameters, final String filePath) {
    mRequestUrl = url;
    mRequestParameters = requestParameters;
    mFilePath = filePath;
    mRemoteResource = remoteResource;
  }

  /**
   * Downloads the file asynchronously. It returns a Future object representing result of this task. The task however
   * has already started execution immediately.
   *
   * @return future representing result of file download task.
   */
  public ListenableFuture<?> downloadAsync() {
    final ListenableFuture<Void> future = new TaskFuture<>(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        downloadFile();
        return null;
      }
    });

    TaskExecutor.getInstance().execute((TaskFuture) future);

    return future;
  }

  private Long downloadFile() throws Exception {
    InputStream inputStream = null;
    FileOutputStream fileOutputStream = null;

    final File downloadFile = new File(mFilePath);
    mFileName = downloadFile.getName();
    final byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
    long totalBytes = 0;

    try {
      final RemoteRequest requestHelper = new RemoteRequest(mRemoteResource, mRequestUrl, mRequestParameters, false,
          new ResponseHandler() {
            @Override
            public void handle(HttpResponse response) {
              if (response != null) {
                final ContentInfo contentInfo = response.getContentInfo();
                if (contentInfo != null) {
                  mDownloadSize = contentInfo.getContentLength();

                  // check if the content length is unknown
                  if (mDownloadSize < 0) {

                    // Using the "Content-Disposition" header to get the download file size
                    final HttpHeader[] disposHeaders = response.getHeaders("Content-Disposition");
                    if (disposHeaders != null && disposHeaders.length > 0) {

                      // Parsing the "size=123456" part
                      final Pattern sizePattern = Pattern.compile("size=(\\d*)");

                      final String contentDisposition = disposHeaders[0].getValue();
                      if (contentDisposition != null) {
                        final Matcher match = sizePattern.matcher(contentDisposition);
                        if (match.find()) {
                          final String downloadSize = match.group(1);
                          if (StringUtils.isNotEmpty(downloadSize)) {
                            try {
                              mDownloadSize = Long.parseLong(downloadSize);
                            } catch (NumberFormatException ignored) {
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          });

      inputStream = requestHelper.getResult();
      if (null == inputStream) {
        throw new IOException("Failed to execute file download request.");
      }

      Preconditions.checkNotInterrupted(Thread.currentThread(),
          "Thread has been interrupted during file download.");

      fileOutputStream = FileUtils.openOutputStream(downloadFile);

      int count = inputStream.read(buffer);
      while (EOF != count) {
        Preconditions.checkNotInterrupted(Thread.currentThread(),
            "Thread has been interrupted during file download.");

        fileOutputStream.write(buffer, 0, count);
        totalBytes += count;

        notifyProgress(totalBytes);
        count = inputStream.read(buffer);
      }
    } finally {
      if (fileOutputStream != null) {
        fileOutputStream.close();
      }
      if (inputStream != null) {
        inputStream.close();
      }
    }
    return totalBytes;
  }

  public interface ProgressListener {
    void reportProgress(long loadedBytes, long totalBytes);
  }

  public void setProgressListener(ProgressListener listener) {
    mProgressListener = listener;
  }

  private void notifyProgress(long loadedBytes) {
    final ProgressListener listener = mProgressListener;
    if (listener != null) {
      listener.reportProgress(loadedBytes, mDownloadSize);
    }
  }
}
