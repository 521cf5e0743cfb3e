/*
 * Checks that isValidAuthCode refuses codes whose check pair doesn't match, codes of the wrong
 * length or alphabet, empty text and null.
 */
package cn.com.bravitia.app.utils;

import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivationCodeUtilsTest {

    @Test
    public void refusesWellFormedCodeWithWrongCheckPair() {
        // Ten letters of the code alphabet in the 4-4-2 layout; the last two are not the check
        // pair of the first eight.
        assertFalse(ActivationCodeUtils.isValidAuthCode("ACDE-FGHJ-KM"));
        // The same letters in lower case and without hyphens are refused too.
        assertFalse(ActivationCodeUtils.isValidAuthCode("acdefghjkm"));
    }

    @Test
    public void refusesCodesOfWrongShapeOrAlphabet() {
        // Nine and eleven letters instead of ten.
        assertFalse(ActivationCodeUtils.isValidAuthCode("ACDE-FGHJ-K"));
        assertFalse(ActivationCodeUtils.isValidAuthCode("ACDE-FGHJ-KMN"));
        // B, I, O, 0 and 1 are not in the code alphabet.
        assertFalse(ActivationCodeUtils.isValidAuthCode("ACDE-FGHB-KM"));
        assertFalse(ActivationCodeUtils.isValidAuthCode(""));
        // Null gives false rather than an exception.
        assertFalse(ActivationCodeUtils.isValidAuthCode(null));
    }
}
