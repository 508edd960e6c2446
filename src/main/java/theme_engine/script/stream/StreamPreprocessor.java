package theme_engine.script.stream;

import java.io.InputStream;

/**
 * Prepares a theme script's stream before it is parsed; scripts are stored as plain XML, so the
 * stream is handed on unchanged.
 */
public class StreamPreprocessor {

	public static InputStream preprocess(InputStream inputStream, String path) {
		return inputStream;
	}
}
