package theme_engine;

import theme_engine.model.ModelNode;

/*
 * Mutable state shared by the handlers of ThemeXMLParser while parsing.
 */
class ParseState {
	
	/**
	 * parentModel is reread from currentModel.getParent at each model end, so the two fields act
	 * as a stack.
	 */
	public ParseState(ThemeXMLParser owner, ModelNode current) {
		this.owner = owner;
		currentModel = current;
	}
	
	final ThemeXMLParser owner;
	
	ModelNode currentModel = null;
	ModelNode parentModel = null;
	
	String modelName = null;
	String action = null;
	String args = null;
}
