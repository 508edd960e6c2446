/*
 * Parses theme XML written to a temp folder into a ModelNode tree and checks the tree, the
 * listener's event order, and what the parse registered in the ScriptEngine: globals, functions
 * with their commands, and the built-in objects. CONFIG makes the parser build the nested Model
 * class for model tags and look for files ending in ".xml". Each test gets a new engine, event
 * list and listener, and each parse call uses a new parser with the same engine.
 */
package theme_engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.welrovan.theme.script.functions.SettingsHolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

import theme_engine.model.ModelNode;
import theme_engine.script.CommandParser.Command;
import theme_engine.script.ScriptEngine;

@RunWith(RobolectricTestRunner.class)
public class ThemeXMLParserTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The caller's model class: the parser loads it as the prefix plus the tag name. */
    public static class Model extends ModelNode {
        Model(XmlPullParser parser, ModelNode parent) {
            super(parser, parent);
        }

        public static ModelNode create(XmlPullParser parser, ModelNode parent) {
            return new Model(parser, parent);
        }
    }

    private static final ParserConfig CONFIG = new ParserConfig() {
        public String getEntityFullClassnamePrefix() {
            // With the trailing '$', the prefix plus the tag "Model" is the binary name of the
            // nested class theme_engine.ThemeXMLParserTest$Model.
            return "theme_engine.ThemeXMLParserTest$";
        }

        public Set getModelKeySet() {
            return new HashSet<String>(Arrays.asList(ModelTypeNames.MODEL));
        }

        public String getPathSuffix() {
            return ".xml";
        }
    };

    private final ScriptEngine engine = new ScriptEngine();
    private final List<String> events = new ArrayList<String>();
    /**
     * Each callback is recorded as a string: "start" and "finish" for the whole parse, and "+name"
     * and "-name" for each model, so the order can be compared as a list.
     */
    private final ParseListener listener = new ParseListener() {
        public void onStart() {
            events.add("start");
        }

        public void onFinish() {
            events.add("finish");
        }

        public void onModelStart(ModelNode model) {
            events.add("+" + model.getName());
        }

        public void onModelEnd(ModelNode model) {
            events.add("-" + model.getName());
        }
    };

    /**
     * Always writes theme.xml and passes the path without ".xml"; the parser adds the suffix from
     * CONFIG.
     */
    private ModelNode parse(String xml) throws Exception {
        File file = new File(folder.getRoot(), "theme.xml");
        Files.write(file.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        return new ThemeXMLParser(engine, CONFIG).parseFile(new File(folder.getRoot(), "theme").getPath(), listener);
    }

    @Test
    public void parsesModelsAndRegistersTheScript() throws Exception {
        ModelNode top = parse("<Model name=\"scene\">"
                + "<GlobalVar name=\"speed\" type=\"float\" value=\"2.5\"/>"
                + "<Model name=\"sky\"><Model name=\"star\"/></Model>"
                + "<Model name=\"ground\">"
                + "<Script><Function action=\"onTouch\" args=\"x,y\">"
                + "<Var name=\"a\"/><IF judge=\"a\"/><CallMethod method=\"spin\"/><ENDIF/>"
                + "</Function></Script>"
                + "</Model>"
                + "</Model>");

        assertEquals("scene", top.getName());
        assertNull(top.getParent());
        List<ModelNode> children = top.getChildren();
        assertEquals(Arrays.asList("sky", "ground"), Arrays.asList(children.get(0).getName(), children.get(1).getName()));
        assertEquals("star", ((ModelNode) children.get(0).getChildren().get(0)).getName());
        // The events run depth first and a model ends only after all its children, so "-sky" comes
        // after "-star", and the whole sequence sits between start and finish.
        assertEquals(Arrays.asList("start", "+scene", "+sky", "+star", "-star", "-sky", "+ground", "-ground", "-scene", "finish"), events);

        // The GlobalVar inside "scene" is stored in the engine as a float global, not on the
        // model.
        assertEquals(2.5f, engine.getGlobal("speed").mFValue, 0f);
        // The function is found under the name of its enclosing model, "ground", and its action;
        // args stays as the raw string "x,y".
        ScriptEngine.Function function = engine.getFunction("ground", "onTouch");
        assertEquals("x,y", function.args);
        List<String> commands = new ArrayList<String>();
        for (Command command : function.commands) {
            // Commands are numbered from 0 in document order, and IF and ENDIF appear as flat
            // entries around CallMethod rather than as a nested block.
            commands.add(command.index + command.name);
        }
        assertEquals(Arrays.asList("0Var", "1IF", "2CallMethod", "3ENDIF"), commands);
        // The CallMethod tag's attributes are kept on the command, so "spin" can be read under
        // METHOD_KEY.
        assertEquals("spin", function.commands.get(2).attributes.get(ModelTypeNames.METHOD_KEY));

        // After a parse the registry holds an object under each of these names.
        for (String name : new String[] { "Math", "Calculate", "ThemeCommonUtils", "SensorConverter", "Product", "TimeDate" }) {
            assertNotNull(name, engine.getRegistry().get(name));
        }
        // "Settings" is the SettingsHolder singleton itself, not another instance.
        assertEquals(SettingsHolder.getInstance(), engine.getRegistry().get("Settings"));
    }

    @Test
    public void aMissingFileOrADocumentWithoutAModelGivesNull() throws Exception {
        // A missing file gives null rather than an exception.
        assertNull(new ThemeXMLParser(engine, CONFIG).parseFile(new File(folder.getRoot(), "none").getPath(), listener));
        // A document holding a Script but no model tag gives null.
        assertNull(parse("<Script><Function action=\"a\"/></Script>"));
    }
}
