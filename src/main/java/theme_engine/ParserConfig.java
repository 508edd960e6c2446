/*
 * Supplies the model class-name prefix, the model tag names and the file path suffix.
 */
package theme_engine;

import java.util.Set;

public interface ParserConfig {
	String getEntityFullClassnamePrefix();
	Set getModelKeySet();
	String getPathSuffix();
}
