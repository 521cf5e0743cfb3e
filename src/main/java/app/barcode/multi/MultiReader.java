package app.barcode.multi;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;

import java.util.Map;

/**
 * <p>Implementations of this interface attempt to read multiple barcodes in an image.</p>
 *
 */
public interface MultiReader {

  /**
   * @param image The image to decode
   * @throws NotFoundException if no barcode is found
   */
  Result[] decodeMultiple(BinaryBitmap image) throws NotFoundException;

  /**
   * @param image The image to decode
   * @param hints The hint map
   * @throws NotFoundException if no barcode is found
   */
  Result[] decodeMultipleWithHints(BinaryBitmap image, Map<DecodeHintType,?> hints) throws NotFoundException;

}
