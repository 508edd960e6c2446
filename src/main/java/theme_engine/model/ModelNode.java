package theme_engine.model;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ModelTypeNames;

/**
 * One node of the model tree built by ThemeXMLParser. A node made with a parent adds itself to
 * that parent's children, so the tree grows in document order.
 */
public class ModelNode {

	private final String name;
	private ModelNode parent;
	private final List<ModelNode> children = new ArrayList<ModelNode>();

	protected ModelNode() {
		this.name = null;
	}

	/**
	 * The name comes from the tag's "name" attribute, null when the tag has none.
	 */
	public ModelNode(XmlPullParser parser, ModelNode parent) {
		this.name = parser.getAttributeValue(null, ModelTypeNames.NAME);
		this.parent = parent;
		if (parent != null) {
			parent.children.add(this);
		}
	}

	public List getChildren() {
		return children;
	}

	public ModelNode getParent() {
		return parent;
	}

	public void setParent(ModelNode parent) {
		this.parent = parent;
	}

	public String getName() {
		return name;
	}
}
