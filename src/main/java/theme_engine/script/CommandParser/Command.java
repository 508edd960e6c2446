package theme_engine.script.CommandParser;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

/**
 * One command tag of a script function: its tag name, its position in the function and its
 * attributes.
 */
public class Command {
	public final String name;
	public final int index;
	public final HashMap<String, String> attributes;

	private Command(String name, int index, HashMap<String, String> attributes) {
		this.name = name;
		this.index = index;
		this.attributes = attributes;
	}

	public static Command create(XmlPullParser parser, int index) {
		HashMap<String, String> attributes = new HashMap<String, String>();
		for (int i = 0; i < parser.getAttributeCount(); i++) {
			attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
		}
		return new Command(parser.getName(), index, attributes);
	}
}
