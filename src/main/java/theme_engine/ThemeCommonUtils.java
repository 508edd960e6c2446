/*
 * Exposes time and array helpers to scripts through evaluate, which dispatches on the method name
 * to four operations and returns null for any other name. Each time value comes from a fresh
 * Calendar.getInstance(), so it reflects the clock and default time zone at the moment of the
 * call. The other static string getters are plain Java helpers that evaluate does not reach.
 */
package theme_engine;

import java.util.Calendar;

import com.cmcm.gl.engine.c3dengine.util.CoordinateConverter;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.FunctionProvider;

public class ThemeCommonUtils implements FunctionProvider {

	private static final String TIME_STRING_METHOD = "getTimeString";
	private static final String TIME_ARRAY_METHOD = "getTimeArray";
	private static final String CONVERSION_METHOD = "conversionCoordinatesSG";
	private static final String FLOAT_FROM_ARRAY_METHOD = "getFloatFromArray";

    /**
     * Values are converted with string concatenation and not zero-padded, so second 7 gives "7",
     * not "07".
     */
    public static String getSecondString() {
        Calendar c = Calendar.getInstance();
        int second = c.get(Calendar.SECOND);
        return "" + second ;
    }

    public static String getDayString() {
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_MONTH);
        return "" + day ;
    }
    
    public static String getTimeString() {
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        int second = c.get(Calendar.SECOND);
        // No field is padded, so 9:05:07 gives "9:5 7".
        return hour + ":" + minute + " " + second;
    }

    /**
     * Returns the current time as single digits, hour then minute then second, dropping the hour's
     * tens digit when it is zero: 09:05:30 gives [9,0,5,3,0] with five entries, while 14:05:30
     * gives [1,4,0,5,3,0] with six.
     */
    public static int[] getTimeDigits() {
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int index = 0;
        int[] timeArray = null;
        int hour_ten = hour / 10 ;
        int hour_unit = hour - hour_ten * 10 ;
        if ( hour_ten > 0 )
        {
            timeArray = new int[6];
            timeArray[index] = hour_ten;
            index++;
        }
        else
        {
            timeArray = new int[5];
        }
        timeArray[index] = hour_unit;
        index++;
        int minute = c.get(Calendar.MINUTE);
        int minute_ten = minute / 10 ;
        int minute_unit = minute - minute_ten * 10 ;
        timeArray[index++] = minute_ten;
        timeArray[index++] = minute_unit;
        int second = c.get(Calendar.SECOND);
        int second_ten = second / 10 ;
        int second_unit = second - second_ten * 10 ;
        timeArray[index++] = second_ten;
        timeArray[index++] = second_unit;
        return timeArray;
    }
    public static String getHourString() {
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        return "" + hour;
    }

    public static String getMonthString() {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so January yields "0" and December "11".
        int month = c.get(Calendar.MONTH);
        return "" + month ;
    }
    
    /**
     * Indices outside the array, negatives included, give 0 instead of throwing; a null array
     * still throws.
     */
    public static float getFloatFromArray(float[] floats, int index) {
        if (index >= 0 && index < floats.length) {
            return floats[index];
        } else {
            return 0f;
        }
    }

    public static String getYearString() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        return "" + year ;
    }


    public static String getMinuteString() {
        Calendar c = Calendar.getInstance();
        int minute = c.get(Calendar.MINUTE);
        return "" + minute ;
    }

	@Override
	public ParameterObject evaluate(String methodName,
			ParameterObject... args) {
		// Arguments are positional: args[0] holds the float array and args[1] the index, cast from
		// float to int by truncation, so 2.9 selects index 2; callers must pass at least two
		// arguments.
		if (FLOAT_FROM_ARRAY_METHOD.equals(methodName)) {
			return new ParameterObject(getFloatFromArray(args[0].mFAValue, (int) args[1].mFValue));
		} else if (CONVERSION_METHOD.equals(methodName)) {
			return new ParameterObject(CoordinateConverter.convertCoordinates(args[0].mFValue, args[1].mFValue));
		} else if (TIME_STRING_METHOD.equals(methodName)) {
			return new ParameterObject(getTimeString());
		} else if (TIME_ARRAY_METHOD.equals(methodName)) {
			return new ParameterObject(getTimeDigits());
		} else {
			// A null result signals that this provider has no method of that name.
			return null;
		}
	}

}
