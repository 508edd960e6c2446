package theme_engine.script.CommandParser;

/**
 * A value passed to or returned from a script function. Only the field that fits the value's
 * kind is set.
 */
public class ParameterObject {
	public float mFValue;
	public float[] mFAValue;
	public String mSValue;
	public boolean mBValue;
	public int[] mIAValue;

	public ParameterObject(float value) {
		mFValue = value;
	}

	public ParameterObject(float[] value) {
		mFAValue = value;
	}

	public ParameterObject(String value) {
		mSValue = value;
	}

	public ParameterObject(int[] value) {
		mIAValue = value;
	}

	/**
	 * Parses value by type: "float" and "int" into mFValue, "boolean" into mBValue, anything else
	 * is kept as text in mSValue.
	 */
	public ParameterObject(String type, String value) {
		if ("float".equals(type) || "int".equals(type)) {
			mFValue = Float.parseFloat(value);
		} else if ("boolean".equals(type)) {
			mBValue = Boolean.parseBoolean(value);
		} else {
			mSValue = value;
		}
	}
}
