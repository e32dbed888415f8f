/*
 * Builds a multipart/form-data request body in memory from a list of text parameters plus any file
 * parts added with addFilePart, and streams it out in writeTo. Every part starts with the fixed
 * boundary. All text parameters come first, in list order, then the file parts in the order they
 * were added, and a closing boundary ends the body. getContentType advertises the same boundary
 * string, so the header and the body always agree. File parts must be added before writeTo runs,
 * because writeTo closes the stream it is given.
 */
package com.esri.arcgisruntime.internal.network.auth;

import com.esri.arcgisruntime.internal.httpclient.ContentInfo;
import com.esri.arcgisruntime.internal.httpclient.HttpHeader;
import com.esri.arcgisruntime.internal.httpclient.HttpParam;
import com.esri.arcgisruntime.internal.http.message.BasicHeader;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Simple implementation for uploading byte data as multipart form data. All parameters and file parts are written
 * as form parts, each separated by the boundary.
 */
public final class MultipartForm implements ContentInfo {

  private static final String BOUNDARY = "boundary_AaB03x";

  private static final String PARAM_HDR_LINE = "Content-Disposition: form-data; name=\"%s\"\r\n";

  private static final String FILE_HDR_LINE = "Content-Disposition: form-data; name=\"%s\"; filename=\"%s\"\r\n";

  private static final String CONTENT_TYPE_LINE = "Content-Type: %s\r\n";

  private static final byte[] DASHDASH = "--".getBytes();

  private static final byte[] CRLF = "\r\n".getBytes();

  private final List<HttpParam> mParams;

  /**
   * Filled by addFilePart; nothing removes entries, so each writeTo emits every part added so far.
   */
  private final List<FilePart> mFileParts = new ArrayList<>();

  public MultipartForm(final List<HttpParam> params) {
    mParams = params;
  }

  @Override
  public HttpHeader getContentType() {
    return new BasicHeader("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
  }

  @Override
  public InputStream openInputStream() throws IOException, IllegalStateException {
    throw new UnsupportedOperationException("This entity cannot be represented as an InputStream");
  }

  /**
   * Writes the content to the OutputStream and closes it.
   *
   * @param out the outputstream used to write to
   * @throws IOException if there is an I/O error while writing data to the stream
   */
  @Override
  public void writeTo(OutputStream out) throws IOException {
    // Example: a parameter f=json is written as --boundary_AaB03x CRLF, Content-Disposition:
    // form-data; name="f" CRLF, an empty CRLF line, then json CRLF.
    for (HttpParam param : mParams) {
      writeBoundary(out);
      out.write(String.format(PARAM_HDR_LINE, param.getName()).getBytes());
      // This blank line ends the part's headers; the value follows it.
      out.write(CRLF);
      // The value is encoded with the platform default charset via String.getBytes; a null value
      // throws NullPointerException here.
      out.write(param.getValue().getBytes());
      out.write(CRLF);
    }

    for (FilePart filePart : mFileParts) {
      writeBoundary(out);
      out.write(String.format(FILE_HDR_LINE, filePart.getName(), filePart.getFilename()).getBytes());
      // A file part gets a Content-Type line only when one was given; with a null content type
      // only the Content-Disposition line is written.
      if (filePart.getContentType() != null) {
        out.write(String.format(CONTENT_TYPE_LINE, filePart.getContentType()).getBytes());
      }
      out.write(CRLF);
      out.write(filePart.getData());
      out.write(CRLF);
    }

    // Written even when there are no parameters or files, so an empty form consists of just the
    // closing delimiter.
    writeClosingBoundary(out);
    out.flush();
    // Closes the caller's stream, so nothing may be written to it after the form.
    out.close();
  }

  /**
   * Writes a single boundary (--BOUNDARY CRLF)
   *
   * @param out the outputstream used to write to
   * @throws IOException if there is an I/O error while writing data to the stream
   */
  private void writeBoundary(OutputStream out) throws IOException {
    out.write(DASHDASH); // Dash Dash
    out.write(BOUNDARY.getBytes()); // BOUNDARY
    out.write(CRLF); // CRLF
  }

  /**
   * Writes the closing boundary --BOUNDARY-- CRLF
   *
   * @param out the outputstream used to write to
   * @throws IOException if there is an I/O error while writing data to the stream
   */
  private void writeClosingBoundary(OutputStream out) throws IOException {
    out.write(DASHDASH); // Dash Dash
    out.write(BOUNDARY.getBytes()); // BOUNDARY
    out.write(DASHDASH); // Dash Dash
    out.write(CRLF); // CRLF
  }

  /**
   * Adds a file part to the list
   *
   * @param name The name of the field
   * @param contentType The file content's MIME-type
   * @param fileName The name of the file
   * @param data The file's contents
   */
  public void addFilePart(String name, String contentType, String fileName, byte[] data) {
    // The data array is stored by reference, so changes made to it before writeTo show up in the
    // body.
    mFileParts.add(new FilePart(name, contentType, fileName, data));
  }

  @Override
  public boolean isRepeatable() {
    // Everything is held in memory, so writeTo can produce the same body again on a new stream.
    return true;
  }

  @Override
  public boolean isChunked() {
    return true;
  }

  @Override
  public long getContentLength() {
    // -1 marks the length as unknown; the body size is never computed in advance, which matches
    // isChunked returning true.
    return -1;
  }

  @Override
  public HttpHeader getContentEncoding() {
    return null;
  }

  @Override
  public boolean isStreaming() {
    return false;
  }

  /**
   * Represents the data item for an HTTP upload.
   */
  private static final class FilePart {

    private final String mName;

    private final String mContentType;

    private final String mFilename;

    private final byte[] mData;

    /**
     * Constructs a new {@code FilePart} instance containing file data.
     *
     * @param name The name of the field
     * @param contentType The file content's MIME-type
     * @param filename The name of the file
     * @param data The file's contents
     */
    public FilePart(String name, String contentType, String filename, byte[] data) {
      mName = name;
      mContentType = contentType;
      mFilename = filename;
      mData = data;
    }

    /**
     * The field name for an HTML Form.
     *
     * @return the field name
     */
    public String getName() {
      return mName;
    }

    /**
     * The file content's MIME-type or {@code null} if no content type was provided.
     *
     * @return the file content's MIME-type, or {@code null}
     */
    public String getContentType() {
      return mContentType;
    }

    /**
     * The name of the file item.
     *
     * @return the name of the file item
     */
    public String getFilename() {
      return mFilename;
    }

    /**
     * Gets the uploaded file contents.
     *
     * @return the uploaded file contents
     */
    public byte[] getData() {
      return mData;
    }
  }
}
