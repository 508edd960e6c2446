/*
 * Calls ThemeCommonUtils.evaluate by function name with ParameterObject arguments and checks the
 * typed field of the result, such as the float, int array or float array.
 */
package theme_engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;

import org.junit.Test;

import theme_engine.script.CommandParser.ParameterObject;

public class ThemeCommonUtilsTest {
    private final ThemeCommonUtils utils = new ThemeCommonUtils();

    @Test
    public void readsAFloatFromAnArrayAndZeroOutOfRange() {
        ParameterObject array = new ParameterObject(new float[] { 1.5f, 2.5f });
        // An index of 1.9f is truncated to 1 and gives 2.5f; index 2 is past the end of the
        // two-element array and gives 0 rather than an exception.
        assertEquals(2.5f, utils.evaluate("getFloatFromArray", array, new ParameterObject(1.9f)).mFValue, 0f);
        assertEquals(0f, utils.evaluate("getFloatFromArray", array, new ParameterObject(2f)).mFValue, 0f);
    }

    @Test
    public void givesFiveOrSixTimeDigitsAsTheHourSays() {
        int hour;
        int[] digits;
        // Repeats if the hour changed during the call, so that the hour and the digits come from
        // the same hour.
        do {
            hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            digits = utils.evaluate("getTimeArray").mIAValue;
        } while (hour != Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        // The hour takes two digits from 10 onward, giving six in all, and one digit before that,
        // giving five; digits[length - 5] is the hour's last digit, for example index 1 holds 4 at
        // hour 14 and index 0 holds 9 at hour 9.
        assertEquals(hour >= 10 ? 6 : 5, digits.length);
        assertEquals(hour % 10, digits[digits.length - 5]);
    }

    @Test
    public void convertsCoordinatesAndAnswersNullForAnUnknownName() {
        assertArrayEquals(new float[] { 0.25f, 0.75f },
                utils.evaluate("conversionCoordinatesSG", new ParameterObject(0.25f), new ParameterObject(0.75f)).mFAValue, 0f);
        // An unknown function name gives null rather than an exception.
        assertNull(utils.evaluate("getSunrise"));
    }
}
