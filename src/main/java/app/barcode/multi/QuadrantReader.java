/*
 * Looks for one barcode by handing the delegate each quarter of the image in turn (top left, top
 * right, bottom left, bottom right), then a centered window of the same size, and returns the
 * first result. Points from a crop are moved into full-image coordinates by adding that crop's
 * origin. Only a not-found failure moves the search on.
 */
package app.barcode.multi;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.util.Map;

public final class QuadrantReader implements Reader {

  private final Reader delegate;

  public QuadrantReader(Reader delegate) {
    this.delegate = delegate;
  }

  /**
   * Writes each shifted non-null point back into the same array slot; a null array is left as is.
   */
  private static void shiftPoints(ResultPoint[] points, int xOffset, int yOffset) {
    if (points != null) {
      for (int i = 0; i < points.length; i++) {
        ResultPoint oldPoint = points[i];
        if (oldPoint != null) {
          points[i] = new ResultPoint(oldPoint.getX() + xOffset, oldPoint.getY() + yOffset);
        }
      }
    }
  }

  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
      throws NotFoundException, ChecksumException, FormatException {

    int width = image.getWidth();
    int height = image.getHeight();
    // Halves round down: for width 101, halfWidth is 50, so the right quadrants span columns 50 to
    // 99 and column 100 is never tried.
    int halfWidth = width / 2;
    int halfHeight = height / 2;

    // Try TL (top left) quadrant
    try {
      // A checksum or format failure here escapes at once rather than trying the next quadrant.
      return delegate.decode(image.crop(0, 0, halfWidth, halfHeight), hints);
    } catch (NotFoundException ignored) {
      // continue
    }

    // Try TR (top right) quadrant
    try {
      Result result = delegate.decode(image.crop(halfWidth, 0, halfWidth, halfHeight), hints);
      shiftPoints(result.getResultPoints(), halfWidth, 0);
      return result;
    } catch (NotFoundException ignored) {
      // continue
    }

    // Try BL (bottom left) quadrant
    try {
      Result result = delegate.decode(image.crop(0, halfHeight, halfWidth, halfHeight), hints);
      shiftPoints(result.getResultPoints(), 0, halfHeight);
      return result;
    } catch (NotFoundException ignored) {
      // continue
    }

    // Try BR (bottom right) quadrant
    try {
      Result result = delegate.decode(image.crop(halfWidth, halfHeight, halfWidth, halfHeight), hints);
      shiftPoints(result.getResultPoints(), halfWidth, halfHeight);
      return result;
    } catch (NotFoundException ignored) {
    }

    // Try center
    int quarterWidth = halfWidth / 2;
    int quarterHeight = halfHeight / 2;
    // For halves 50 and 40 this window starts at 25,20; its failures reach the caller.
    BinaryBitmap center = image.crop(quarterWidth, quarterHeight, halfWidth, halfHeight);
    Result result = delegate.decode(center, hints);
    shiftPoints(result.getResultPoints(), quarterWidth, quarterHeight);
    return result;
  }

  @Override
  public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
    return decode(image, null);
  }

  @Override
  public void reset() {
    delegate.reset();
  }

}
