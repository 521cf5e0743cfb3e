package app.barcode.multi;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Attempts to locate multiple barcodes in an image by repeatedly decoding portion of the image.
 * After one barcode is found, the areas left, above, right and below the barcode's
 * {@link ResultPoint}s are scanned, recursively.
 *
 * <p>A caller may want to also employ {@link QuadrantReader} when attempting to find multiple
 * 2D barcodes, like QR Codes, in an image, where the presence of multiple barcodes might prevent
 * individual ones from being decoded otherwise.</p>
 *
 */
public final class MultiBarcodeReader implements MultiReader {

  /**
   * A region beside a barcode is searched only if it extends more than 100 pixels.
   */
  private static final int MIN_QUADRANT_SIZE = 100;
  /**
   * Depths 0 through 4 are decoded, so there are at most five nested levels.
   */
  private static final int MAX_DEPTH = 4;

  private final Reader delegate;

  public MultiBarcodeReader(Reader delegate) {
    this.delegate = delegate;
  }

  @Override
  public Result[] decodeMultiple(BinaryBitmap image) throws NotFoundException {
    return decodeMultipleWithHints(image, null);
  }

  @Override
  public Result[] decodeMultipleWithHints(BinaryBitmap image, Map<DecodeHintType,?> hints) throws NotFoundException {
    List<Result> results = new ArrayList<>();
    decodeRecursive(image, hints, results, 0, 0, 0);
    // An empty result list is reported as NotFoundException, never as an empty array.
    if (results.isEmpty()) {
      throw NotFoundException.getNotFoundInstance();
    }
    return results.toArray(new Result[results.size()]);
  }

  private void decodeRecursive(BinaryBitmap imageBeforeCrop, Map<DecodeHintType, ?> hints,
                               List<Result> results, int xOffset, int yOffset, int currentDepth) {
    if (currentDepth > MAX_DEPTH) {
      return;
    }
    Result result;
    try {
      result = this.delegate.decode(imageBeforeCrop, hints);
    } catch (ReaderException ignored) {
      return;
    }
    // Duplicates are judged by text alone, so the same text at another position is dropped. The
    // search around it still continues.
    boolean alreadyFound = false;
    for (Result existingResult : results) {
      if (existingResult.getText().equals(result.getText())) {
        alreadyFound = true;
        break;
      }
    }
    if (!alreadyFound) {
      // Stored points are shifted by the crop's offset so they refer to the full image.
      results.add(translateResult(result, xOffset, yOffset));
    }
    ResultPoint[] resultPoints = result.getResultPoints();
    // Without points there is no box to search around, so recursion stops here.
    if (resultPoints == null || resultPoints.length == 0) {
      return;
    }
    int width = imageBeforeCrop.getWidth();
    int height = imageBeforeCrop.getHeight();
    float minX = width;
    float minY = height;
    float maxX = 0.0f;
    float maxY = 0.0f;
    for (ResultPoint point : resultPoints) {
      if (point == null) {
        continue;
      }
      float x = point.getX();
      float y = point.getY();
      if (x < minX) {
        minX = x;
      }
      if (y < minY) {
        minY = y;
      }
      if (x > maxX) {
        maxX = x;
      }
      if (y > maxY) {
        maxY = y;
      }
    }

    // Decode left of barcode
    if (minX > MIN_QUADRANT_SIZE) {
      // Left and above crops start at the same origin, so the offsets pass through unchanged.
      decodeRecursive(imageBeforeCrop.crop(0, 0, (int) minX, height), hints, results,
                      xOffset, yOffset, currentDepth + 1);
    }
    // Decode above barcode
    if (minY > MIN_QUADRANT_SIZE) {
      decodeRecursive(imageBeforeCrop.crop(0, 0, width, (int)minY), hints, results,
                      xOffset, yOffset, currentDepth + 1);
    }
    // Decode right of barcode
    if (maxX < width - MIN_QUADRANT_SIZE) {
      // The right crop begins at maxX. With width 500 and maxX 320, it keeps 180 columns and adds
      // 320 to xOffset.
      decodeRecursive(imageBeforeCrop.crop((int) maxX, 0, width - (int) maxX, height),
                      hints, results, xOffset + (int) maxX, yOffset, currentDepth + 1);
    }
    // Decode below barcode
    if (maxY < height - MIN_QUADRANT_SIZE) {
      decodeRecursive(imageBeforeCrop.crop(0, (int) maxY, width, height - (int) maxY),
                      hints, results, xOffset, yOffset + (int) maxY, currentDepth + 1);
    }
  }

  /**
   * Translate bounding box in the cropped image to the original image.
   */
  private static Result translateResult(Result result, int xOffset, int yOffset) {
    ResultPoint[] points = result.getResultPoints();
    // A null point array passes through untouched, and null entries stay null in the copy.
    if (points == null) {
      return result;
    }
    ResultPoint[] newPoints = new ResultPoint[points.length];
    for (int i = 0; i < points.length; i++) {
      ResultPoint point = points[i];
      if (point != null) {
        newPoints[i] = new ResultPoint(point.getX() + xOffset, point.getY() + yOffset);
      }
    }
    Result newResult = new Result(result.getText(), result.getRawBytes(), result.getNumBits(),
            newPoints, result.getBarcodeFormat(), result.getTimestamp());
    newResult.putAllMetadata(result.getResultMetadata());
    return newResult;
  }
}
