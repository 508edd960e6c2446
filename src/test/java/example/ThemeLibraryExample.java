/*
 * Shows in one run how a launcher uses the library, printing what each step produces. It loads
 * theme settings from an XML resource and parses an inline items list. It then writes a small
 * script to a temp file and parses it into a model tree, registering its global and its function
 * in a ScriptEngine. Last, it configures a particle effect from a map and starts it. The nested
 * Model class is the model class that the parser config points to.
 */
package example;

import android.content.Context;
import android.util.Xml;

import com.app.launcher.R;
import com.app.launcher.launcher.theme.ThemeXmlUtils;
import com.welrovan.theme.engine.ThemeContext;
import com.welrovan.theme.engine.effect.ParticleEmitterConfig;
import com.welrovan.theme.engine.effect.particle.emitter.ParticleEmitter;

import java.io.File;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import theme_engine.ParserConfig;
import theme_engine.ThemeXMLParser;
import theme_engine.model.ModelNode;
import theme_engine.script.ScriptEngine;

/**
 * What a launcher does with this library: run alone with
 * mvn -q test -Dtest=example.ThemeLibraryExample
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeLibraryExample {

    /** The launcher's own model class, found as the config's prefix plus the tag name. */
    public static class Model extends ModelNode {
        Model(XmlPullParser parser, ModelNode parent) {
            super(parser, parent);
        }

        public static ModelNode create(XmlPullParser parser, ModelNode parent) {
            return new Model(parser, parent);
        }
    }

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();

        // Loads the settings from the theme_configs resource into a raw map and prints its keys
        // and the "clean_scale" entry.
        HashMap settings = ThemeXmlUtils.loadThemeConfigs(context, R.xml.theme_configs);
        System.out.println("theme settings: " + settings.keySet() + ", clean_scale " + settings.get("clean_scale"));

        XmlPullParser items = Xml.newPullParser();
        // Two item tags, add and dock_texture, are parsed with "night" as the second argument, and
        // their keys are printed.
        items.setInput(new StringReader("<items><add value=\"@drawable/plus\"/><dock_texture value=\"dock.png\"/></items>"));
        System.out.println("theme items: " + ThemeXmlUtils.parseItems(items, "night").keySet());

        // The temp name ends in ".theme", the suffix that the config below returns; parseFile is
        // given the path without it and still finds the file.
        File script = File.createTempFile("scene", ".theme");
        script.deleteOnExit();
        String path = script.getPath();
        // One top model "scene" with one child "sky", a float global "speed" of 2.5, and a
        // function onTouch holding one Var command, so this should print "model scene with 1
        // child, speed 2.5, onTouch has 1 command".
        Files.write(script.toPath(), ("<Model name=\"scene\"><Model name=\"sky\"/>"
                + "<GlobalVar name=\"speed\" type=\"float\" value=\"2.5\"/>"
                + "<Script><Function action=\"onTouch\" args=\"x\"><Var name=\"a\"/></Function></Script>"
                + "</Model>").getBytes(StandardCharsets.UTF_8));
        ScriptEngine engine = new ScriptEngine();
        ModelNode scene = new ThemeXMLParser(engine, new ParserConfig() {
            public String getEntityFullClassnamePrefix() {
                // The trailing '$' makes prefix plus the tag "Model" the binary name of the nested
                // class, example.ThemeLibraryExample$Model.
                return "example.ThemeLibraryExample$";
            }

            public Set getModelKeySet() {
                // Only tags named "Model" are handled as models.
                return new HashSet<String>(Collections.singleton("Model"));
            }

            public String getPathSuffix() {
                return ".theme";
            }
        }).parseFile(path.substring(0, path.length() - ".theme".length()), null);
        System.out.println("script: model " + scene.getName() + " with " + scene.getChildren().size()
                + " child, speed " + engine.getGlobal("speed").mFValue
                + ", onTouch has " + engine.getFunction("scene", "onTouch").commands.size() + " command");

        Map<String, String> snow = new HashMap<String, String>();
        snow.put("particlesMax", "40");
        snow.put("particleGravityY", "-9.5");
        ParticleEmitterConfig effect = ParticleEmitterConfig.fromMap(snow,
                new ParticleEmitterConfig(new ThemeContext(context), "snow", 3000));
        // Pins the start point to 0.5, 0.1 and starts the effect after fromMap has already built
        // it.
        effect.startEmitter(0.5f, 0.1f);
        ParticleEmitter emitter = (ParticleEmitter) effect.view;
        // Prints setMaxParticles 40, setParticleGravityY -9.5 and the four start position values,
        // and then the commands [build, start].
        System.out.println("particle emitter got " + emitter.values + ", then " + emitter.calls);
    }
}
