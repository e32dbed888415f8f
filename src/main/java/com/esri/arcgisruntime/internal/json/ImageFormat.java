/*
 * Lists the three image formats used for thumbnails with each one's file extension and MIME type.
 * A format is identified either from a file name's extension or from the leading bytes of image
 * data.
 */
package com.esri.arcgisruntime.internal.json;

import com.esri.arcgisruntime.internal.convert.ByteUtils;
import com.esri.arcgisruntime.internal.convert.Preconditions;

public enum ImageFormat {
    GIF("gif", "image/gif"),
    JPEG("jpg", "image/jpeg"),
    PNG("png", "image/png");

    /**
     * Leading signature bytes that fromData compares against the start of the data.
     */
    private static final byte[] PNG_PREFIX = new byte[] {
            (byte) 0x89, (byte) 'P', (byte) 'N', (byte) 'G', (byte) 0x0D, (byte) 0x0A, (byte) 0x1A, (byte) 0x0A
    };
    private static final byte[] GIF_PREFIX = new byte[] {
            (byte) 'G', (byte) 'I', (byte) 'F'
    };

    /**
     * Compares the text after the last dot exactly and case-sensitively. "a.PNG", "a.jpeg" and a
     * name with no dot all return null.
     */
    public static ImageFormat fromFilename(String filename) {
        Preconditions.checkNotNull(filename, "filename");

        int extIdx = filename.lastIndexOf('.');
        if (extIdx >= 0) {
            String extension = filename.substring(extIdx + 1);
            for (ImageFormat format : ImageFormat.values()) {
                if (format.getFilenameExtension().equals(extension)) {
                    return format;
                }
            }
        }
        return null;
    }

    /**
     * PNG is checked before GIF. Data matching neither signature is reported as JPEG without
     * inspection, so the result is never null.
     */
    public static ImageFormat fromData(byte[] thumbnailData) {
        Preconditions.checkNotNull(thumbnailData, "thumbnailData");

        if (ByteUtils.hasPrefix(thumbnailData, PNG_PREFIX)) {
            return PNG;
        } else if (ByteUtils.hasPrefix(thumbnailData, GIF_PREFIX)) {
            return GIF;
        } else {
            // default to jpeg
            return JPEG;
        }
    }

    private final String mFilenameExtension;
    private final String mMimeType;

    ImageFormat(String filenameExtension, String mimeType) {
        mFilenameExtension = filenameExtension;
        mMimeType = mimeType;
    }

    public String getFilenameExtension() {
        return mFilenameExtension;
    }

    public String getMimeType() {
        return mMimeType;
    }

}
