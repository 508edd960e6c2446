package theme_engine.model;

/**
 * Holds the top-level model while a document is parsed; it has no name and no parent.
 */
public class RootModel extends ModelNode {

	public RootModel() {
	}
}
