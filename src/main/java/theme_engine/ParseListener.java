/*
 * Receives ThemeXMLParser's document start and finish, and each model tag's open and close.
 */
package theme_engine;

import theme_engine.model.ModelNode;

public interface ParseListener {
	void onStart();
	void onFinish();
	void onModelStart(ModelNode model);
	void onModelEnd(ModelNode model);
}
