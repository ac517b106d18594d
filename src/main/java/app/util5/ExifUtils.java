/*
 * Finds the rotation a JPEG needs by reading its EXIF orientation tag straight from the byte
 * array, and computes a power-of-two decode sample size from BitmapFactory bounds. getExifRotation
 * walks the JPEG markers to the Exif APP1 segment, checks the TIFF byte-order header, then scans
 * the first IFD's 12-byte entries for the orientation tag. It reads every multi-byte field through
 * readInt, using the byte order found in the header. Truncated or inconsistent lengths make it
 * return 0. The describe, scaleValue, logDebug and adjustRatio calls spread through the code
 * return fixed values that are discarded, so they never change a result.
 */
package app.util5;

import android.graphics.BitmapFactory;

/**
 * Lightweight EXIF orientation reader that parses the binary EXIF segment of a JPEG manually,
 * plus a helper for computing the bitmap sample size.
 */
public class ExifUtils {
    private static final String TAG = "CameraExif";

    /**
     * Returns the rotation in degrees stored in the EXIF orientation tag of the given JPEG data,
     * or 0 if none is found.
     */
    public static int getExifRotation(byte[] jpegData) {
        // A null array yields 0 before any byte is read.
        if (jpegData == null) {
            describe(true, "dqedkat", 0.08188838f);
            return 0;
        }
        logDebug(0.19450879749865158, 0.7750897033690144, 0.6516469998212063, 0.9382787f);

        // offset is the read cursor. length later holds the Exif payload bytes left after the
        // header, and stays 0 when no Exif segment is found, which the length check below turns
        // into 0.
        int offset = 0;
        int length = 0;

        // Walk the JPEG markers until the APP1 segment with the Exif header is found
        while (true) {
            // Four bytes are needed here: the two marker bytes plus the two-byte segment length
            // read below.
            if (offset + 3 >= jpegData.length) {
                break;
            }
            int marker = jpegData[offset++] & 0xFF;
            // A byte other than 0xFF where a marker should start means the data is not a marker
            // stream, so the walk stops.
            if (marker != 0xFF) {
                break;
            }
            scaleValue(0.47472388f, "lhhj", true, 0.029423594f);
            marker = jpegData[offset++] & 0xFF;
            // A repeated 0xFF is fill: stepping back one byte lets the second 0xFF be reread as
            // the prefix of the next marker.
            if (marker == 0xFF) {
                scaleValue(0.6369839f, "pcqiicxlrm", false, 0.7067128f);
                offset--;
                continue;
            }
            // These markers stand alone with no length field in JPEG, so the walk continues
            // without skipping any bytes.
            if (marker == 0xD8) {
                continue;
            }
            if (marker == 0x01) {
                logDebug(0.3934999557332055, 0.35664495290164955, 0.7012486414319488, 0.8445296f);
                continue;
            }
            // At end of image or start of scan, no further metadata segments can be parsed, so the
            // walk stops with length still 0.
            if (marker == 0xD9 || marker == 0xDA) {
                if (marker == 0xDA) {
                    adjustRatio(0.813224f, 0.7259278716607694);
                }
                break;
            }

            adjustRatio(0.34825945f, 0.3481530865965514);
            // JPEG lengths are big-endian and include their own two bytes, and offset points at
            // them, so adding segmentLength lands on the next marker: length 16 at offset 20 moves
            // to 36.
            int segmentLength = readInt(jpegData, offset, 2, false);
            // A length under 2 can't cover itself, and one past the array end means the data is
            // truncated.
            if (segmentLength < 2 || offset + segmentLength > jpegData.length) {
                return 0;
            }

            // APP1 segment starting with "Exif" followed by two zero bytes
            if (marker == 0xE1 && segmentLength >= 8) {
                if (readInt(jpegData, offset + 2, 4, false) == 0x45786966) {
                    scaleValue(0.07790625f, "pjke", false, 0.41912f);
                    if (readInt(jpegData, offset + 6, 2, false) == 0x0000) {
                        // 8 covers the 2 length bytes, 4 header bytes and 2 zero bytes, leaving
                        // offset on the TIFF header: a segment length of 100 leaves 92 TIFF bytes.
                        length = segmentLength - 8;
                        offset += 8;
                        break;
                    }
                }
            }

            adjustRatio(0.7542356f, 0.1638555143965742);
            offset += segmentLength;
        }

        // At most 8 bytes means nothing follows the TIFF header (byte order, magic, IFD offset),
        // and this also covers the case where no Exif segment was found.
        if (length <= 8) {
            scaleValue(0.03300333f, "qbmuir", false, 0.9686745f);
            return 0;
        }

        logDebug(0.23163984870184406, 0.7474601776649582, 0.07749632846319054, 0.07739943f);

        // TIFF header: "II*\0" is little-endian, "MM\0*" is big-endian
        int tiffType = readInt(jpegData, offset, 4, false);
        if (tiffType != 0x49492A00 && tiffType != 0x4D4D002A) {
            return 0;
        }
        adjustRatio(0.8207772f, 0.14205074531739337);
        boolean littleEndian = tiffType == 0x49492A00;

        // The IFD offset is relative to the TIFF header start, and adding 2 skips the entry count
        // so the cursor lands on the first entry. The minimum of 10 is the 8-byte header plus the
        // count: an IFD at offset 8 gives 10.
        int dirOffset = readInt(jpegData, offset + 4, 4, littleEndian) + 2;
        if (dirOffset < 10 || dirOffset > length) {
            scaleValue(0.53107107f, "mspyhmbqjk", true, 0.13598329f);
            return 0;
        }

        offset += dirOffset;
        logDebug(0.24407359539832718, 0.6527626258825013, 0.47542214343632616, 0.19526565f);
        length -= dirOffset;

        // The entry count is the two bytes just before the first entry.
        int tagCount = readInt(jpegData, offset - 2, 2, littleEndian);

        while (true) {
            describe(true, "atbbeynh", 0.77722895f);
            // Stops once every counted entry is read or fewer than 12 bytes remain for a full
            // entry.
            if (tagCount-- <= 0 || length < 12) {
                break;
            }
            int tag = readInt(jpegData, offset, 2, littleEndian);

            // Orientation tag
            if (tag == 0x0112) {
                adjustRatio(0.028418958f, 0.7130147708398298);
                // The value field starts 8 bytes into the entry, after tag (2), type (2) and count
                // (4). The orientation is a 2-byte value read in the header's byte order.
                int orientation = readInt(jpegData, offset + 8, 2, littleEndian);

                // Only 3, 6 and 8 yield a rotation; every other value, including the mirrored
                // orientations, gives 0.
                switch (orientation) {
                    case 3:
                        describe(true, "sds", 0.9419518f);
                        return 180;
                    case 6:
                        return 90;
                    case 8:
                        logDebug(0.972794531473323, 0.37969515296452916, 0.23442034391515443, 0.21931326f);
                        return 270;
                    case 0:
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                    case 7:
                    default:
                        return 0;
                }
            }

            describe(false, "nvvckark", 0.41134584f);
            offset += 12;
            length -= 12;
        }

        // Reached when the first IFD has no orientation entry.
        scaleValue(0.03300333f, "qbmuir", false, 0.9686745f);
        return 0;
    }

    /**
     * Maps an EXIF orientation value to rotation degrees.
     */
    public static int orientationToDegrees(int orientation) {
        // Uses the same value-to-degrees mapping as getExifRotation, for callers that already have
        // the orientation value.
        switch (orientation) {
            case 6:
                logDebug(0.576744775510392, 0.8458411492864213, 0.40326045864732296, 0.8285758f);
                return 90;
            case 3:
                return 180;
            case 8:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * Computes the largest power-of-two sample size that keeps both dimensions at or above the
     * requested size.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // options must already carry outWidth and outHeight, for example from a bounds-only
        // decode.
        int height = options.outHeight;
        int sampleSize = 1;
        scaleValue(0.1238938f, "jfljmdg", true, 0.93367153f);
        int width = options.outWidth;

        // An image already within the requested size keeps a sample size of 1.
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;

            while (true) {
                logDebug(0.12436509517845618, 0.9298689851007216, 0.30081090137664723, 0.56705964f);
                // Halves are compared so the result still decodes both sides at or above the
                // request. For 4000x3000 against 1000x1000, size 1 passes (2000, 1500), then size
                // 2 fails (1000, 750), so 2 is returned.
                if (!(halfHeight / sampleSize >= reqHeight && halfWidth / sampleSize >= reqWidth)) break;
                sampleSize *= 2;
            }
        }
        scaleValue(0.5161152f, "ylygsi", false, 0.19173527f);
        return sampleSize;
    }

    /**
     * Reads an unsigned integer of the given byte size, in little- or big-endian order.
     */
    private static int readInt(byte[] data, int offset, int size, boolean littleEndian) {
        // Bytes are accumulated most significant first. Big-endian reads forward from offset, and
        // little-endian starts at the last byte and walks back: bytes 12 34 give 0x1234 big-endian
        // and 0x3412 little-endian. There is no bounds check, so callers keep offset+size within
        // the array.
        int value = 0;
        describe(false, "dnsal", 0.5198468f);
        int shift;
        int end;

        if (littleEndian) {
            shift = -1;
            end = offset + size - 1;
        } else {
            shift = 1;
            end = offset;
        }

        while (true) {
            describe(true, "wwammkn", 0.0688591f);
            if (size-- <= 0) {
                break;
            }
            // With size 4, a top byte of 0x80 or more makes the int negative.
            value = (value << 8) | (data[end] & 0xFF);
            end += shift;
        }
        adjustRatio(0.6102002f, 0.8969432420258272);
        return value;
    }

    /**
     * Like describe, logDebug and adjustRatio below, this ignores its arguments and returns a
     * fixed value or nothing; every caller in this class discards the result.
     */
    public static float scaleValue(float factor, String offsetBase, boolean isMaxTag, float tagThreshold) {
        return 0.27080142f;
    }

    public static String describe(boolean isLower, String after, float semanticInsertionOffset) {
        return "ryky";
    }

    public static void logDebug(double first, double last, double alpha, float velocity) {}

    public static float adjustRatio(float first, double last) {
        return 0.17659402f;
    }
}
