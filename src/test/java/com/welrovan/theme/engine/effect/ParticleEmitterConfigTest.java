/*
 * Tests how ParticleEmitterConfig drives its ParticleEmitter view, by reading the setter values
 * and the command list that the emitter records. It covers three paths: fromMap turns theme keys
 * into setter calls and then builds, callMethod turns script parameters into the setters' types,
 * and startEmitter, draw and reset pass on to the emitter's commands. JUnit makes a new test
 * instance for each method, so each test starts with its own config and an empty calls list.
 */
package com.welrovan.theme.engine.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.cmcm.gl.engine.color.Color3D;
import com.welrovan.theme.engine.ThemeContext;
import com.welrovan.theme.engine.effect.particle.emitter.ParticleEmitter;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import theme_engine.script.CommandParser.ParameterObject;

@RunWith(RobolectricTestRunner.class)
public class ParticleEmitterConfigTest {
    private final ParticleEmitterConfig config =
            new ParticleEmitterConfig(new ThemeContext(RuntimeEnvironment.getApplication()), "snow", 3000);
    /**
     * The config's view is the emitter it drives; the tests read back what reached it through
     * values and calls.
     */
    private final ParticleEmitter emitter = (ParticleEmitter) config.view;

    @Test
    public void configuresTheEmitterFromThemeDataAndBuildsIt() {
        HashMap<String, String> map = new HashMap<String, String>();
        // The theme colour is "#AARRGGBB": here alpha 0x80, red 0xFF, green 0 and blue 0, as the
        // assertion below expects.
        map.put("particleEndColor", "#80FF0000");
        // Map keys differ from the setter names: "particlesMax" reaches setMaxParticles.
        map.put("particlesMax", "40");
        map.put("particleGravityY", "-9.5");
        // Upper-case "TRUE" must still give true.
        map.put("isParticleCrossFlip", "TRUE");
        map.put("particleType", "spark");
        map.put("particleFloatingSpeedXVariance", "0.3");

        // fromMap configures and returns the config it was given, not a new one.
        assertSame(config, ParticleEmitterConfig.fromMap(map, config));

        Color3D end = (Color3D) emitter.values.get("setParticleEndColor");
        assertEquals(Arrays.asList(0x80, 0xFF, 0, 0), Arrays.asList(end.alpha, end.red, end.green, end.blue));
        assertEquals(40, emitter.values.get("setMaxParticles"));
        assertEquals(-9.5f, emitter.values.get("setParticleGravityY"));
        assertEquals(true, emitter.values.get("setIsParticleCrossFlip"));
        assertEquals("spark", emitter.values.get("setParticleType"));
        assertEquals(0.3f, emitter.values.get("setParticleFloatingSpeedXVariance"));
        // Build is the only command, and it runs once, after the setters.
        assertEquals(Arrays.asList("build"), emitter.calls);
    }

    @Test
    public void scriptCallsReachTheSameSettersAndIntOnesTruncate() {
        // A setter call gives no result, and 12.9f reaches the int setter as 12, truncated rather
        // than rounded to 13.
        assertNull(config.callMethod("setMaxParticles", new ParameterObject(12.9f)));
        config.callMethod("setParticleFloatingSpeedXVariance", new ParameterObject(0.5f));
        // A colour name is accepted as well as hex: "blue" gives a blue component of 0xFF.
        config.callMethod("setParticleStartColor", new ParameterObject("blue"));
        // The two-argument parameter carries a type name and a text value; "boolean" and "true"
        // reach the setter as true.
        config.callMethod("killAllParticleItems", new ParameterObject("boolean", "true"));

        assertEquals(12, emitter.values.get("setMaxParticles"));
        assertEquals(0.5f, emitter.values.get("setParticleFloatingSpeedXVariance"));
        assertEquals(0xFF, ((Color3D) emitter.values.get("setParticleStartColor")).blue);
        assertEquals(true, emitter.values.get("killAllParticleItems"));
    }

    @Test
    public void startEmitterPinsThePointThenStarts() {
        // startEmitter(x, y) sets both the minimum and the maximum of the X start position to x
        // and of Y to y, so all particles start from one point, and then starts the emitter.
        config.callMethod("startEmitter", new ParameterObject(0.2f), new ParameterObject(0.8f));
        config.draw();
        config.reset();

        assertEquals(0.2f, emitter.values.get("setParticleStartPositionXMin"));
        assertEquals(0.2f, emitter.values.get("setParticleStartPositionXMax"));
        assertEquals(0.8f, emitter.values.get("setParticleStartPositionYMin"));
        assertEquals(0.8f, emitter.values.get("setParticleStartPositionYMax"));
        // The setters are not recorded in calls, so this checks only the command order: start,
        // then dispatchDraw from draw, then reset.
        assertEquals(Arrays.asList("start", "dispatchDraw", "reset"), emitter.calls);
    }

    @Test
    public void aNullMapOrDefaultIsReturnedWithoutBuilding() {
        // A null map returns the default unchanged, and a null default returns null even when the
        // map has keys; in neither case is build called.
        assertSame(config, ParticleEmitterConfig.fromMap(null, config));
        assertNull(ParticleEmitterConfig.fromMap(Collections.singletonMap("particlesMax", "4"), null));
        assertEquals(Collections.emptyList(), emitter.calls);
    }

    @Test(expected = NumberFormatException.class)
    public void aDecimalParticlesMaxIsRejected() {
        // Unlike callMethod, which truncates 12.9f to 12, fromMap reads particlesMax as an int and
        // throws on "12.5".
        ParticleEmitterConfig.fromMap(Collections.singletonMap("particlesMax", "12.5"), config);
    }
}
