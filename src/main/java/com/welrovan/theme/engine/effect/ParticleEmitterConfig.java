/*
 * Wraps a particle emitter as a theme effect that can be configured in two ways: from a map of
 * string attributes through fromMap, and at run time from theme scripts through callMethod, which
 * matches a method name against the command constants declared here. Both paths end in the same
 * forwarding setters. Each setter passes its value straight to the ParticleEmitter created in the
 * constructor, so this class keeps no particle settings of its own. fromMap parses every
 * recognised key, applies it, then calls build() once; callMethod applies at most one change per
 * call and then always hands the call on to the base class. reset() and draw() run the base
 * behaviour first and then the emitter's.
 */
package com.welrovan.theme.engine.effect;

import android.graphics.Color;

import com.cmcm.gl.engine.color.Color3D;

import java.util.Map;

import com.welrovan.theme.engine.ThemeContext;
import com.welrovan.theme.engine.effect.particle.emitter.ParticleEmitter;
import theme_engine.script.CommandParser.ParameterObject;

public class ParticleEmitterConfig extends ThemeEffectBase {
    /**
     * Same object the base class holds as view, kept under its concrete type so the setters can
     * reach emitter methods without casting each time. It is assigned once in the constructor and
     * never replaced.
     */
    private final ParticleEmitter emitter;

    /**
     * Script command names compared with equals in callMethod, so matching is exact and
     * case-sensitive and a script must use these strings verbatim. This command, the six angular
     * speed commands and the off-screen command have no map key, so fromMap can never set them;
     * only callMethod or direct setter calls reach them.
     */
    public static final String SET_IS_TEXTURE_DOUBLE_SIDE = "setIsTextureDoubleSide";

    public static final String SET_MAX_PARTICLES = "setMaxParticles";
    public static final String SET_PARTICLE_LIFESPAN = "setParticleLifespan";
    public static final String SET_PARTICLE_LIFE_VARIANCE = "setParticleLifeVariance";
    public static final String SET_GENERATOR_PERCENTAGE_PER_FRAME = "setGeneratorPercentagePerFrame";
    public static final String SET_GENERATOR_INTERVAL = "setGeneratorInterval";
    public static final String SET_PARTICLE_START_POSITION_X_MIN = "setParticleStartPositionXMin";
    public static final String SET_PARTICLE_START_POSITION_X_MAX = "setParticleStartPositionXMax";
    public static final String SET_PARTICLE_START_POSITION_Y_MIN = "setParticleStartPositionYMin";
    public static final String SET_PARTICLE_START_POSITION_Y_MAX = "setParticleStartPositionYMax";
    public static final String SET_PARTICLE_START_POSITION_Z_MIN = "setParticleStartPositionZMin";
    public static final String SET_PARTICLE_START_POSITION_Z_MAX = "setParticleStartPositionZMax";
    public static final String SET_PARTICLE_START_SPEED_X_MIN= "setParticleStartSpeedXMin";
    public static final String SET_PARTICLE_START_SPEED_X_MAX = "setParticleStartSpeedXMax";
    public static final String SET_PARTICLE_START_SPEED_Y_MIN = "setParticleStartSpeedYMin";
    public static final String SET_PARTICLE_START_SPEED_Y_MAX = "setParticleStartSpeedYMax";
    public static final String SET_PARTICLE_START_SPEED_Z_MIN = "setParticleStartSpeedZMin";
    public static final String SET_PARTICLE_START_SPEED_Z_MAX = "setParticleStartSpeedZMax";
    public static final String SET_PARTICLE_START_ROTATION_MIN = "setParticleStartRotationMin";
    public static final String SET_PARTICLE_START_ROTATION_MAX = "setParticleStartRotationMax";
    public static final String SET_PARTICLE_FADING_IN_ANIMATION_TIME = "setParticleFadingInAnimationTime";
    public static final String SET_PARTICLE_FADING_OUT_ANIMATION_TIME = "setParticleFadingOutAnimationTime";
    public static final String SET_PARTICLE_WIDTH = "setParticleWidth";
    public static final String SET_PARTICLE_WIDTH_VARIANCE = "setParticleWidthVariance";
    public static final String SET_PARTICLE_HEIGHT = "setParticleHeight";
    public static final String SET_PARTICLE_HEIGHT_VARIANCE = "setParticleHeightVariance";
    public static final String SET_PARTICLE_START_SIZE_SCALE = "setParticleStartSizeScale";
    public static final String SET_PARTICLE_START_SIZE_SCALE_VARIANCE = "setParticleStartSizeScaleVariance";
    public static final String SET_PARTICLE_END_SIZE_SCALE = "setParticleEndSizeScale";
    public static final String SET_PARTICLE_END_SIZE_SCALE_VARIANCE = "setParticleEndSizeScaleVariance";
    public static final String SET_PARTICLE_GRAVITY_X = "setParticleGravityX";
    public static final String SET_PARTICLE_GRAVITY_Y = "setParticleGravityY";
    public static final String SET_PARTICLE_GRAVITY_Z = "setParticleGravityZ";
    public static final String SET_PARTICLE_FLOATING_SPEED_X = "setParticleFloatingSpeedX";
    public static final String SET_PARTICLE_FLOATING_SPEED_X_VARIANCE = "setParticleFloatingSpeedXVariance";
    public static final String SET_PARTICLE_FLOATING_SPEED_Y= "setParticleFloatingSpeedY";
    public static final String SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE = "setParticleFloatingSpeedYVariance";
    /**
     * Colour commands read a string from mSValue and pass it through Color.parseColor. They accept
     * only the formats that method accepts, such as "#RRGGBB" or "#AARRGGBB", and throw
     * IllegalArgumentException on anything else.
     */
    public static final String SET_PARTICLE_START_COLOR = "setParticleStartColor";
    public static final String SET_PARTICLE_END_COLOR = "setParticleEndColor";

    /**
     * Alpha commands arrive as floats and are cast to int before being stored, so 127.9 becomes
     * 127.
     */
    public static final String SET_PARTICLE_START_ALPHA_MIN = "setParticleStartAlphaMin";
    public static final String SET_PARTICLE_START_ALPHA_MAX = "setParticleStartAlphaMax";
    /**
     * The particle type is handed on as the raw script string, with no parsing or checking in this
     * class.
     */
    public static final String SET_PARTICLE_TYPE = "setParticleType";

    public static final String SET_IS_PARTICLE_SQUARE_SIZE = "setIsParticleSquareSize";
    public static final String SET_IS_PARTICLE_CROSS_FLIP = "setIsParticleCrossFlip";
    public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_X = "setParticleAbsAngularSpeedX";
    public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Y = "setParticleAbsAngularSpeedY";
    public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Z = "setParticleAbsAngularSpeedZ";
    public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE = "setParticleAbsAngularSpeedXVariance";
    public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE = "setParticleAbsAngularSpeedYVariance";
    public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE = "setParticleAbsAngularSpeedZVariance";
    public static final String SET_IS_PARTICLE_DISAPPEARED_IF_OUTOF_SCREEN = "setIsParticleDisappearedIfOutofScreen";

    /**
     * Action commands rather than plain settings. killAllParticleItems reads one boolean,
     * startEmitter reads two floats from params[0] and params[1], startBoosting reads no
     * parameter, and setEmitterParticleCount casts its float to int.
     */
    public static final String KILL_ALL_PARTICLE_ITEMS = "killAllParticleItems";
    public static final String START_EMITTER = "startEmitter";
    public static final String SET_EMITTER_PARTICLE_COUNT = "setEmitterParticleCount";
    public static final String START_BOOSTING = "startBoosting";

    /**
     * Attribute keys read by fromMap. A key is usually the script command name without "set" and
     * with a lower-case first letter. The two exceptions are particlesMax, which feeds
     * setMaxParticles, and emitterCount, which feeds setEmitterParticleCount. Every value stored
     * under these keys must be a String, because fromMap casts before parsing; a boxed number or
     * any other type throws ClassCastException.
     */
    public static final String PARTICLE_GRAVITY_X = "particleGravityX";
    public static final String PARTICLE_GRAVITY_Y = "particleGravityY";
    public static final String PARTICLE_GRAVITY_Z = "particleGravityZ";

    public static final String PARTICLE_FLOATING_SPEED_X = "particleFloatingSpeedX";
    public static final String PARTICLE_FLOATING_SPEED_Y = "particleFloatingSpeedY";

    public static final String TYPE = "type";

    // emitter
    public static final String PARTICLES_MAX = "particlesMax";
    /**
     * Parsed with Integer.parseInt, like particlesMax, particleLifespan, both fading times, both
     * alpha bounds and emitterCount. A decimal string such as "16.5" therefore throws
     * NumberFormatException instead of being rounded.
     */
    public static final String GENERATOR_INTERVAL = "generatorInterval";
    /**
     * Parsed with Float.parseFloat, so a fractional value such as "0.25" is accepted here, unlike
     * the integer-valued generator interval above.
     */
    public static final String GENERATOR_PERCENTAGE_PER_FRAME = "generatorPercentagePerFrame";

    /**
     * Whole-valued: "1000" is accepted, but "1000.0" throws NumberFormatException.
     */
    public static final String PARTICLE_LIFESPAN = "particleLifespan";

    public static final String PARTICLE_FADING_IN_ANIMATION_TIME = "particleFadingInAnimationTime";

    public static final String PARTICLE_FADING_OUT_ANIMATION_TIME = "particleFadingOutAnimationTime";

    public static final String PARTICLE_END_SIZE_SCALE = "particleEndSizeScale";
    public static final String PARTICLE_END_SIZE_SCALE_VARIANCE = "particleEndSizeScaleVariance";

    public static final String PARTICLE_START_SIZE_SCALE = "particleStartSizeScale";
    public static final String PARTICLE_START_SIZE_SCALE_VARIANCE = "particleStartSizeScaleVariance";

    /**
     * A float, although the lifespan it varies is an integer, so "0.5" is valid here.
     */
    public static final String PARTICLE_LIFE_VARIANCE = "particleLifeVariance";

    // Position
    public static final String PARTICLE_START_POSITION_Z_MIN = "particleStartPositionZMin";
    /**
     * Each axis has separate min and max keys, applied independently. A map may set just one bound
     * and leave the other at the value the emitter already had. startEmitter later overwrites the
     * X and Y pairs but never the Z pair.
     */
    public static final String PARTICLE_START_POSITION_Z_MAX = "particleStartPositionZMax";
    public static final String PARTICLE_START_POSITION_X_MAX = "particleStartPositionXMax";
    public static final String PARTICLE_START_POSITION_X_MIN = "particleStartPositionXMin";
    public static final String PARTICLE_START_POSITION_Y_MIN = "particleStartPositionYMin";
    public static final String PARTICLE_START_POSITION_Y_MAX = "particleStartPositionYMax";

    // Speed
    public static final String PARTICLE_START_SPEED_Z_MIN = "particleStartSpeedZMin";
    /**
     * Speed bounds follow the same rules as the position bounds: one float per key, each applied
     * on its own, with no check here that min stays below max.
     */
    public static final String PARTICLE_START_SPEED_Z_MAX = "particleStartSpeedZMax";
    public static final String PARTICLE_START_SPEED_Y_MAX = "particleStartSpeedYMax";
    public static final String PARTICLE_START_SPEED_X_MAX = "particleStartSpeedXMax";
    public static final String PARTICLE_START_SPEED_X_MIN = "particleStartSpeedXMin";
    public static final String PARTICLE_START_SPEED_Y_MIN = "particleStartSpeedYMin";

    /**
     * Size and size variance are floats. The square-size flag further down is a separate boolean
     * key; how it combines with width and height is up to the emitter.
     */
    public static final String PARTICLE_HEIGHT = "particleHeight";
    public static final String PARTICLE_HEIGHT_VARIANCE = "particleHeightVariance";
    public static final String PARTICLE_WIDTH = "particleWidth";
    public static final String PARTICLE_WIDTH_VARIANCE = "particleWidthVariance";

    /**
     * Boolean keys go through Boolean.parseBoolean, which never throws. Only "true" in any letter
     * case gives true; every other string, including "1" or "yes", silently gives false.
     */
    public static final String IS_PARTICLE_SQUARE_SIZE = "isParticleSquareSize";
    public static final String IS_PARTICLE_CROSS_FLIP = "isParticleCrossFlip";

    public static final String PARTICLE_START_ROTATION_MAX = "particleStartRotationMax";
    public static final String PARTICLE_START_ROTATION_MIN = "particleStartRotationMin";

    public static final String PARTICLE_FLOATING_SPEED_X_VARIANCE = "particleFloatingSpeedXVariance";
    public static final String PARTICLE_FLOATING_SPEED_Y_VARIANCE = "particleFloatingSpeedYVariance";

    /**
     * Start and end colours are strings parsed by Color.parseColor and wrapped in a new Color3D on
     * each apply. The start alpha bounds are separate integer keys.
     */
    public static final String PARTICLE_START_COLOR = "particleStartColor";
    public static final String PARTICLE_START_ALPHA_MIN = "particleStartAlphaMin";
    public static final String PARTICLE_START_ALPHA_MAX = "particleStartAlphaMax";
    public static final String PARTICLE_END_COLOR = "particleEndColor";
    /**
     * Feeds setEmitterParticleCount, a different emitter setting from the particlesMax limit.
     */
    public static final String  EMITTER_COUNT = "emitterCount";
    /**
     * Passed on as the raw string with no parsing.
     */
    public static final String  PARTICLE_TYPE = "particleType";

    /**
     * Creates the emitter with the given id and animation time and passes it to the base class as
     * its effect view. The cast on the next line assumes the base class stores that same object in
     * view; if it stored anything else, the constructor would throw ClassCastException.
     */
    public ParticleEmitterConfig(ThemeContext context, String id, int animationTime) {
        super(context, new ParticleEmitter(id, animationTime));
        this.emitter = (ParticleEmitter) this.view;
    }

    /**
     * Applies a theme element map on top of defaultConfig. If either argument is null, it returns
     * defaultConfig unchanged and build() is not called. Otherwise the base class applies its own
     * keys first, and the rest of the method updates the object it returns. Each recognised key
     * present in the map is then parsed and applied in the fixed order below, and build() runs
     * once at the end. Absent keys keep the values the emitter already had. A malformed value
     * throws out of the method before build(), leaving every earlier key already applied.
     */
    public static ParticleEmitterConfig fromMap(Map element, ParticleEmitterConfig defaultConfig) {
        ParticleEmitterConfig particleEmitterConfig = defaultConfig;
        if (null != defaultConfig && null != element) {
            // The cast assumes the base fromMap returns a ParticleEmitterConfig. Every setter
            // below acts on that returned object, not on defaultConfig directly.
            particleEmitterConfig = (ParticleEmitterConfig) ThemeEffectBase.fromMap(element, defaultConfig);
            if (element.containsKey(PARTICLE_END_COLOR)) {
                // Example: "#FF0000" is parsed to an int colour and wrapped in a new Color3D. A
                // string Color.parseColor cannot read throws IllegalArgumentException, and no
                // later key is applied.
                particleEmitterConfig.setParticleEndColor(new Color3D(Color.parseColor((String)element.get(PARTICLE_END_COLOR))));
            }

            if (element.containsKey(PARTICLES_MAX)) {
                // Example: a map holding particlesMax = "200" calls setMaxParticles(200).
                particleEmitterConfig.setMaxParticles(Integer.parseInt((String) element.get(PARTICLES_MAX)));
            }

            if (element.containsKey(GENERATOR_INTERVAL)) {
                particleEmitterConfig.setGeneratorInterval(Integer.parseInt((String) element.get(GENERATOR_INTERVAL)));
            }
            if (element.containsKey(GENERATOR_PERCENTAGE_PER_FRAME)) {
                // Example: generatorPercentagePerFrame = "0.5" calls
                // setGeneratorPercentagePerFrame(0.5f).
                particleEmitterConfig.setGeneratorPercentagePerFrame(Float.parseFloat((String) element.get(GENERATOR_PERCENTAGE_PER_FRAME)));
            }
            if (element.containsKey(PARTICLE_LIFESPAN)) {
                // Lifespan must be an integer string, while its variance on the next key may be
                // fractional.
                particleEmitterConfig.setParticleLifespan(Integer.parseInt((String) element.get(PARTICLE_LIFESPAN)));
            }
            if (element.containsKey(PARTICLE_LIFE_VARIANCE)) {
                particleEmitterConfig.setParticleLifeVariance(Float.parseFloat((String) element.get(PARTICLE_LIFE_VARIANCE)));
            }

            if (element.containsKey(PARTICLE_START_POSITION_X_MIN)) {
                // Setting only the min key, for example particleStartPositionXMin = "0.1", changes
                // that bound alone and leaves the X max as it was.
                particleEmitterConfig.setParticleStartPositionXMin(Float.parseFloat((String) element.get(PARTICLE_START_POSITION_X_MIN)));
            }
            if (element.containsKey(PARTICLE_START_POSITION_X_MAX)) {
                particleEmitterConfig.setParticleStartPositionXMax(Float.parseFloat((String) element.get(PARTICLE_START_POSITION_X_MAX)));
            }
            if (element.containsKey(PARTICLE_START_POSITION_Y_MIN)) {
                particleEmitterConfig.setParticleStartPositionYMin(Float.parseFloat((String) element.get(PARTICLE_START_POSITION_Y_MIN)));
            }
            if (element.containsKey(PARTICLE_START_POSITION_Y_MAX)) {
                particleEmitterConfig.setParticleStartPositionYMax(Float.parseFloat((String) element.get(PARTICLE_START_POSITION_Y_MAX)));
            }
            if (element.containsKey(PARTICLE_START_POSITION_Z_MIN)) {
                particleEmitterConfig.setParticleStartPositionZMin(Float.parseFloat((String) element.get(PARTICLE_START_POSITION_Z_MIN)));
            }
            if (element.containsKey(PARTICLE_START_POSITION_Z_MAX)) {
                particleEmitterConfig.setParticleStartPositionZMax(Float.parseFloat((String) element.get(PARTICLE_START_POSITION_Z_MAX)));
            }

            if (element.containsKey(PARTICLE_START_SPEED_X_MIN)) {
                particleEmitterConfig.setParticleStartSpeedXMin(Float.parseFloat((String) element.get(PARTICLE_START_SPEED_X_MIN)));
            }
            if (element.containsKey(PARTICLE_START_SPEED_X_MAX)) {
                particleEmitterConfig.setParticleStartSpeedXMax(Float.parseFloat((String) element.get(PARTICLE_START_SPEED_X_MAX)));
            }
            if (element.containsKey(PARTICLE_START_SPEED_Y_MIN)) {
                particleEmitterConfig.setParticleStartSpeedYMin(Float.parseFloat((String) element.get(PARTICLE_START_SPEED_Y_MIN)));
            }
            if (element.containsKey(PARTICLE_START_SPEED_Y_MAX)) {
                particleEmitterConfig.setParticleStartSpeedYMax(Float.parseFloat((String) element.get(PARTICLE_START_SPEED_Y_MAX)));
            }
            if (element.containsKey(PARTICLE_START_SPEED_Z_MIN)) {
                particleEmitterConfig.setParticleStartSpeedZMin(Float.parseFloat((String) element.get(PARTICLE_START_SPEED_Z_MIN)));
            }
            if (element.containsKey(PARTICLE_START_SPEED_Z_MAX)) {
                particleEmitterConfig.setParticleStartSpeedZMax(Float.parseFloat((String) element.get(PARTICLE_START_SPEED_Z_MAX)));
            }

            if (element.containsKey(PARTICLE_START_ROTATION_MIN)) {
                particleEmitterConfig.setParticleStartRotationMin(Float.parseFloat((String) element.get(PARTICLE_START_ROTATION_MIN)));
            }
            if (element.containsKey(PARTICLE_START_ROTATION_MAX)) {
                particleEmitterConfig.setParticleStartRotationMax(Float.parseFloat((String) element.get(PARTICLE_START_ROTATION_MAX)));
            }

            if (element.containsKey(PARTICLE_FADING_IN_ANIMATION_TIME)) {
                // Both fading times are integer strings, parsed the same way as the lifespan.
                particleEmitterConfig.setParticleFadingInAnimationTime(Integer.parseInt((String) element.get(PARTICLE_FADING_IN_ANIMATION_TIME)));
            }
            if (element.containsKey(PARTICLE_FADING_OUT_ANIMATION_TIME)) {
                particleEmitterConfig.setParticleFadingOutAnimationTime(Integer.parseInt((String) element.get(PARTICLE_FADING_OUT_ANIMATION_TIME)));
            }

            if (element.containsKey(PARTICLE_WIDTH)) {
                particleEmitterConfig.setParticleWidth(Float.parseFloat((String) element.get(PARTICLE_WIDTH)));
            }
            if (element.containsKey(PARTICLE_WIDTH_VARIANCE)) {
                particleEmitterConfig.setParticleWidthVariance(Float.parseFloat((String) element.get(PARTICLE_WIDTH_VARIANCE)));
            }
            if (element.containsKey(PARTICLE_HEIGHT)) {
                particleEmitterConfig.setParticleHeight(Float.parseFloat((String) element.get(PARTICLE_HEIGHT)));
            }
            if (element.containsKey(PARTICLE_HEIGHT_VARIANCE)) {
                particleEmitterConfig.setParticleHeightVariance(Float.parseFloat((String) element.get(PARTICLE_HEIGHT_VARIANCE)));
            }

            if (element.containsKey(IS_PARTICLE_SQUARE_SIZE)) {
                // Example: "TRUE" sets true, but "yes" or "1" sets false without any error.
                particleEmitterConfig.setIsParticleSquareSize(Boolean.parseBoolean((String) element.get(IS_PARTICLE_SQUARE_SIZE)));
            }
            if (element.containsKey(IS_PARTICLE_CROSS_FLIP)) {
                particleEmitterConfig.setIsParticleCrossFlip(Boolean.parseBoolean((String) element.get(IS_PARTICLE_CROSS_FLIP)));
            }

            if (element.containsKey(PARTICLE_START_SIZE_SCALE)) {
                particleEmitterConfig.setParticleStartSizeScale(Float.parseFloat((String) element.get(PARTICLE_START_SIZE_SCALE)));
            }
            if (element.containsKey(PARTICLE_START_SIZE_SCALE_VARIANCE)) {
                particleEmitterConfig.setParticleStartSizeScaleVariance(Float.parseFloat((String) element.get(PARTICLE_START_SIZE_SCALE_VARIANCE)));
            }
            if (element.containsKey(PARTICLE_END_SIZE_SCALE)) {
                particleEmitterConfig.setParticleEndSizeScale(Float.parseFloat((String) element.get(PARTICLE_END_SIZE_SCALE)));
            }
            if (element.containsKey(PARTICLE_END_SIZE_SCALE_VARIANCE)) {
                particleEmitterConfig.setParticleEndSizeScaleVariance(Float.parseFloat((String) element.get(PARTICLE_END_SIZE_SCALE_VARIANCE)));
            }

            if (element.containsKey(PARTICLE_GRAVITY_X)) {
                // Gravity is set per axis as separate float keys, so a map may give X alone and
                // leave Y and Z as they were.
                particleEmitterConfig.setParticleGravityX(Float.parseFloat((String) element.get(PARTICLE_GRAVITY_X)));
            }
            if (element.containsKey(PARTICLE_GRAVITY_Y)) {
                particleEmitterConfig.setParticleGravityY(Float.parseFloat((String) element.get(PARTICLE_GRAVITY_Y)));
            }

            if (element.containsKey(PARTICLE_GRAVITY_Z)) {
                particleEmitterConfig.setParticleGravityZ(Float.parseFloat((String) element.get(PARTICLE_GRAVITY_Z)));
            }
            if (element.containsKey(PARTICLE_FLOATING_SPEED_X)) {
                // Floating speed exists only for X and Y. There is no Z key or Z script command
                // for it.
                particleEmitterConfig.setParticleFloatingSpeedX(Float.parseFloat((String) element.get(PARTICLE_FLOATING_SPEED_X)));
            }
            if (element.containsKey(PARTICLE_FLOATING_SPEED_X_VARIANCE)) {
                particleEmitterConfig.setParticleFloatingSpeedXVariance(Float.parseFloat((String) element.get(PARTICLE_FLOATING_SPEED_X_VARIANCE)));
            }
            if (element.containsKey(PARTICLE_FLOATING_SPEED_Y)) {
                particleEmitterConfig.setParticleFloatingSpeedY(Float.parseFloat((String) element.get(PARTICLE_FLOATING_SPEED_Y)));
            }
            if (element.containsKey(PARTICLE_FLOATING_SPEED_Y_VARIANCE)) {
                particleEmitterConfig.setParticleFloatingSpeedYVariance(Float.parseFloat((String) element.get(PARTICLE_FLOATING_SPEED_Y_VARIANCE)));
            }

            if (element.containsKey(PARTICLE_START_COLOR)) {
                particleEmitterConfig.setParticleStartColor(new Color3D(Color.parseColor((String)element.get(PARTICLE_START_COLOR))));
            }
            if (element.containsKey(PARTICLE_START_ALPHA_MIN)) {
                // Alpha bounds are integer strings here, whereas callMethod takes them as floats
                // and truncates.
                particleEmitterConfig.setParticleStartAlphaMin(Integer.parseInt((String)element.get(PARTICLE_START_ALPHA_MIN)));
            }
            if (element.containsKey(PARTICLE_START_ALPHA_MAX)) {
                particleEmitterConfig.setParticleStartAlphaMax(Integer.parseInt((String)element.get(PARTICLE_START_ALPHA_MAX)));
            }

            if (element.containsKey(PARTICLE_TYPE)) {
                // The string is passed as it stands; an unknown type name is not rejected in this
                // class.
                particleEmitterConfig.setParticleType((String)element.get(PARTICLE_TYPE));
            }

            if (element.containsKey(EMITTER_COUNT)) {
                // Example: emitterCount = "3" calls setEmitterParticleCount(3).
                particleEmitterConfig.setEmitterParticleCount(Integer.parseInt((String)element.get(EMITTER_COUNT)));
            }
            // Runs only after every key has been applied, so the emitter is built from the
            // combined default and map values. Neither callMethod nor any setter in this class
            // calls build() itself.
            particleEmitterConfig.build();
        }
        return particleEmitterConfig;
    }

    /**
     * Reached only through callMethod or a direct call, since fromMap has no key for it.
     */
    public void setIsTextureDoubleSide(boolean isParticleDoubleSide) {
        emitter.setIsTextureDoubleSide(isParticleDoubleSide);
    }

    /**
     * Like every setter below, it forwards its argument unchanged to the emitter. This class does
     * no range checking of its own.
     */
    public void setParticleLifespan(int fParticleLifespan) {
        emitter.setParticleLifespan(fParticleLifespan);
    }

    public void setGeneratorInterval(int generatorInterval) {
        emitter.setGeneratorInterval(generatorInterval);
    }

    /**
     * The min and max position setters are independent; startEmitter writes the same X and Y
     * bounds directly on the emitter.
     */
    public void setParticleStartPositionXMin(float fParticleStartPositionXMin) {
        emitter.setParticleStartPositionXMin(fParticleStartPositionXMin);
    }

    public void setParticleStartPositionXMax(float fParticleStartPositionXMax) {
        emitter.setParticleStartPositionXMax(fParticleStartPositionXMax);
    }

    public void setParticleStartPositionYMin(float fParticleStartPositionYMin) {
        emitter.setParticleStartPositionYMin(fParticleStartPositionYMin);
    }

    public void setParticleStartPositionYMax(float fParticleStartPositionYMax) {
        emitter.setParticleStartPositionYMax(fParticleStartPositionYMax);
    }

    public void setParticleStartPositionZMin(float fParticleStartPositionZMin) {
        emitter.setParticleStartPositionZMin(fParticleStartPositionZMin);
    }

    public void setParticleStartPositionZMax(float fParticleStartPositionZMax) {
        emitter.setParticleStartPositionZMax(fParticleStartPositionZMax);
    }

    /**
     * The speed bounds are plain floats forwarded as given; negative values are passed through
     * untouched.
     */
    public void setParticleStartSpeedXMin(float speedMin) {
        emitter.setParticleStartSpeedXMin(speedMin);
    }

    public void setParticleStartSpeedXMax(float speedMax) {
        emitter.setParticleStartSpeedXMax(speedMax);
    }

    public void setParticleStartSpeedYMin(float speedMin) {
        emitter.setParticleStartSpeedYMin(speedMin);
    }

    public void setParticleStartSpeedYMax(float speedMax) {
        emitter.setParticleStartSpeedYMax(speedMax);
    }

    public void setParticleStartSpeedZMin(float speedMin) {
        emitter.setParticleStartSpeedZMin(speedMin);
    }

    public void setParticleStartSpeedZMax(float speedMax) {
        emitter.setParticleStartSpeedZMax(speedMax);
    }

    public void setParticleStartRotationMin(float fParticleStartRotationMin) {
        emitter.setParticleStartRotationMin(fParticleStartRotationMin);
    }

    public void setParticleStartRotationMax(float fParticleStartRotationMax) {
        emitter.setParticleStartRotationMax(fParticleStartRotationMax);
    }

    /**
     * Both fading times take ints. Script values reach them through a float-to-int cast and map
     * values through Integer.parseInt.
     */
    public void setParticleFadingInAnimationTime(int fParticleFadingInAnimationTime) {
        emitter.setParticleFadingInAnimationTime(fParticleFadingInAnimationTime);
    }

    public void setParticleFadingOutAnimationTime(int fParticleFadingOutAnimationTime) {
        emitter.setParticleFadingOutAnimationTime(fParticleFadingOutAnimationTime);
    }

    public void setParticleWidth(float fParticleWidth) {
        emitter.setParticleWidth(fParticleWidth);
    }

    public void setParticleWidthVariance(float fParticleWidthVariance) {
        emitter.setParticleWidthVariance(fParticleWidthVariance);
    }

    public void setParticleHeight(float fParticleHeight) {
        emitter.setParticleHeight(fParticleHeight);
    }

    public void setParticleHeightVariance(float fParticleHeightVariance) {
       emitter.setParticleHeightVariance(fParticleHeightVariance);
    }

    /**
     * The boolean arrives from Boolean.parseBoolean in fromMap or from mBValue in callMethod.
     */
    public void setIsParticleSquareSize(boolean isParticleSquareSize) {
       emitter.setIsParticleSquareSize(isParticleSquareSize);
    }

    public void setIsParticleCrossFlip(boolean isParticleCrossFlip) {
        emitter.setIsParticleCrossFlip(isParticleCrossFlip);
    }

    public void setParticleStartSizeScale(float fParticleStartSizeScale) {
       emitter.setParticleStartSizeScale(fParticleStartSizeScale);
    }

    public void setParticleStartSizeScaleVariance(float fParticleStartSizeVariance) {
       emitter.setParticleStartSizeScaleVariance(fParticleStartSizeVariance);
    }

    public void setParticleEndSizeScale(float fParticleEndSizeScale) {
        emitter.setParticleEndSizeScale(fParticleEndSizeScale);
    }

    public void setParticleEndSizeScaleVariance(float fParticleEndSizeVariance) {
        emitter.setParticleEndSizeScaleVariance(fParticleEndSizeVariance);
    }

    public void setParticleGravityX(float fGravityX) {
       emitter.setParticleGravityX(fGravityX);
    }

    public void setParticleGravityY(float fGravityY) {
       emitter.setParticleGravityY(fGravityY);
    }

    /**
     * Both fromMap and callMethod pass this as a float without conversion.
     */
    public void setGeneratorPercentagePerFrame(float fGeneratorPercentagePerFrame) {
       emitter.setGeneratorPercentagePerFrame(fGeneratorPercentagePerFrame);
    }

    public void setParticleGravityZ(float fGravityZ) {
       emitter.setParticleGravityZ(fGravityZ);
    }

    /**
     * A script value reaches this through a float-to-int cast, so 300.7 becomes 300.
     */
    public void setMaxParticles(int fMaxParticles) {
       emitter.setMaxParticles(fMaxParticles);
    }

    public void setParticleLifeVariance(float fParticleLifeVariance) {
       emitter.setParticleLifeVariance(fParticleLifeVariance);
    }

    /**
     * fromMap and callMethod both build a new Color3D for each call.
     */
    public void setParticleEndColor(Color3D fEndColor) {
       emitter.setParticleEndColor(fEndColor);
    }

    public void setParticleFloatingSpeedX(float fFloatingSpeedX) {
       emitter.setParticleFloatingSpeedX(fFloatingSpeedX);
    }

    public void setParticleFloatingSpeedXVariance(float fFloatingSpeedXVariance) {
       emitter.setParticleFloatingSpeedXVariance(fFloatingSpeedXVariance);
    }

    public void setParticleFloatingSpeedY(float fFloatingSpeedY) {
       emitter.setParticleFloatingSpeedY(fFloatingSpeedY);
    }

    public void setParticleFloatingSpeedYVariance(float fFloatingSpeedYVariance) {
       emitter.setParticleFloatingSpeedYVariance(fFloatingSpeedYVariance);
    }

    public void setParticleStartColor(Color3D fStartColor) {
       emitter.setParticleStartColor(fStartColor);
    }

    /**
     * Alpha bounds are ints. Script floats are truncated before they arrive, so 200.9 arrives as
     * 200.
     */
    public void setParticleStartAlphaMin(int fStartColorAlphaMin) {
       emitter.setParticleStartAlphaMin(fStartColorAlphaMin);
    }

    public void setParticleStartAlphaMax(int fStartColorAlphaMax) {
       emitter.setParticleStartAlphaMax(fStartColorAlphaMax);
    }

    /**
     * Receives the raw string from either the map or the script.
     */
    public void setParticleType(String fParticleType) {
       emitter.setParticleType(fParticleType);
    }

    /**
     * The six angular speed setters can be reached only through callMethod or direct calls;
     * fromMap has no keys for them.
     */
    public void setParticleAbsAngularSpeedX(float fParticleAbsAngularSpeedX) {
        emitter.setParticleAbsAngularSpeedX(fParticleAbsAngularSpeedX);
    }

    public void setParticleAbsAngularSpeedY(float fParticleAbsAngularSpeedY) {
       emitter.setParticleAbsAngularSpeedY(fParticleAbsAngularSpeedY);
    }

    public void setParticleAbsAngularSpeedZ(float fParticleAbsAngularSpeedZ) {
       emitter.setParticleAbsAngularSpeedZ(fParticleAbsAngularSpeedZ);
    }

    public void setParticleAbsAngularSpeedXVariance(float fParticleAbsAngularSpeedXVariance) {
       emitter.setParticleAbsAngularSpeedXVariance(fParticleAbsAngularSpeedXVariance);
    }

    public void setParticleAbsAngularSpeedYVariance(float fParticleAbsAngularSpeedYVariance) {
       emitter.setParticleAbsAngularSpeedYVariance(fParticleAbsAngularSpeedYVariance);
    }

    public void setParticleAbsAngularSpeedZVariance(float fParticleAbsAngularSpeedZVariance) {
       emitter.setParticleAbsAngularSpeedZVariance(fParticleAbsAngularSpeedZVariance);
    }

    /**
     * Script-only setting, taken from mBValue in callMethod.
     */
    public void setIsParticleDisappearedIfOutofScreen(boolean fIsParticleDisappearedIfOutofScreen) {
       emitter.setIsParticleDisappearedIfOutofScreen(fIsParticleDisappearedIfOutofScreen);
    }

    /**
     * Script values are truncated to int before they arrive, so 4.8 gives 4.
     */
    public void setEmitterParticleCount(int emitterParticleCount) {
       emitter.setEmitterParticleCount(emitterParticleCount);
    }

    /**
     * activeOnly is passed straight through. Scripts reach this through killAllParticleItems with
     * the flag in mBValue.
     */
    public void killAllParticleItems(boolean activeOnly) {
       emitter.killAllParticleItems(activeOnly);
    }

    /**
     * Writes min and max of each axis directly on the emitter with the same value. For example,
     * startEmitter(0.5f, 0.25f) sets both X bounds to 0.5 and both Y bounds to 0.25. Any earlier X
     * and Y ranges are lost, and the Z bounds are left as they were. To restore a spread, set the
     * min and max bounds again separately.
     */
    public void startEmitter(float xPercent, float yPercent) {
        // Pin the start position range to a single point, then start emitting.
        emitter.setParticleStartPositionXMin(xPercent);
        emitter.setParticleStartPositionXMax(xPercent);
        emitter.setParticleStartPositionYMin(yPercent);
        emitter.setParticleStartPositionYMax(yPercent);
        emitter.start();
    }

    /**
     * Forwards with no parameters. In callMethod it is the only branch that reads nothing from
     * params.
     */
    public void startBoosting() {
        emitter.startBoosting();
    }

    /**
     * Dispatches a script call by exact name through one if-else chain, so at most one branch
     * runs. Integer settings arrive as floats in mFValue and are truncated toward zero by the
     * cast: 2.9 gives 2 and -1.7 gives -1. Booleans come from mBValue and strings from mSValue.
     * Every branch except startBoosting reads params[0], and startEmitter also reads params[1], so
     * a call with too few parameters throws ArrayIndexOutOfBoundsException. Whether or not a
     * branch matched, the call then goes on to the base class, and its result is returned.
     */
    @Override
    public ParameterObject callMethod(String methodName, ParameterObject... params) {
        if (SET_PARTICLE_END_COLOR.equals(methodName)) {
            // The colour string is parsed on every call. An unreadable string throws before the
            // setter runs, and the base class is then never called.
            setParticleEndColor(new Color3D(Color.parseColor(params[0].mSValue)));
        } else if (SET_MAX_PARTICLES.equals(methodName)) {
            // Example: a script value of 300.7 becomes setMaxParticles(300).
            setMaxParticles((int) params[0].mFValue);
        } else if (SET_GENERATOR_INTERVAL.equals(methodName)) {
            setGeneratorInterval((int) params[0].mFValue);
        } else if (SET_GENERATOR_PERCENTAGE_PER_FRAME.equals(methodName)) {
            setGeneratorPercentagePerFrame(params[0].mFValue);
        } else if (SET_PARTICLE_LIFESPAN.equals(methodName)) {
            setParticleLifespan((int) params[0].mFValue);
        } else if (SET_PARTICLE_LIFE_VARIANCE.equals(methodName)) {
            setParticleLifeVariance(params[0].mFValue);
        } else if (SET_PARTICLE_START_POSITION_X_MIN.equals(methodName)) {
            setParticleStartPositionXMin(params[0].mFValue);
        } else if (SET_PARTICLE_START_POSITION_X_MAX.equals(methodName)) {
            setParticleStartPositionXMax(params[0].mFValue);
        } else if (SET_PARTICLE_START_POSITION_Y_MIN.equals(methodName)) {
            setParticleStartPositionYMin(params[0].mFValue);
        } else if (SET_PARTICLE_START_POSITION_Y_MAX.equals(methodName)) {
            setParticleStartPositionYMax(params[0].mFValue);
        } else if (SET_PARTICLE_START_POSITION_Z_MIN.equals(methodName)) {
            setParticleStartPositionZMin(params[0].mFValue);
        } else if (SET_PARTICLE_START_POSITION_Z_MAX.equals(methodName)) {
            setParticleStartPositionZMax(params[0].mFValue);
        } else if (SET_PARTICLE_START_SPEED_X_MIN.equals(methodName)) {
            setParticleStartSpeedXMin(params[0].mFValue);
        } else if (SET_PARTICLE_START_SPEED_X_MAX.equals(methodName)) {
            setParticleStartSpeedXMax(params[0].mFValue);
        } else if (SET_PARTICLE_START_SPEED_Y_MIN.equals(methodName)) {
            setParticleStartSpeedYMin(params[0].mFValue);
        } else if (SET_PARTICLE_START_SPEED_Y_MAX.equals(methodName)) {
            setParticleStartSpeedYMax(params[0].mFValue);
        } else if (SET_PARTICLE_START_SPEED_Z_MIN.equals(methodName)) {
            setParticleStartSpeedZMin(params[0].mFValue);
        } else if (SET_PARTICLE_START_SPEED_Z_MAX.equals(methodName)) {
            setParticleStartSpeedZMax(params[0].mFValue);
        } else if (SET_PARTICLE_START_ROTATION_MIN.equals(methodName)) {
            setParticleStartRotationMin(params[0].mFValue);
        } else if (SET_PARTICLE_START_ROTATION_MAX.equals(methodName)) {
            setParticleStartRotationMax(params[0].mFValue);
        } else if (SET_PARTICLE_FADING_IN_ANIMATION_TIME.equals(methodName)) {
            setParticleFadingInAnimationTime((int) params[0].mFValue);
        } else if (SET_PARTICLE_FADING_OUT_ANIMATION_TIME.equals(methodName)) {
            setParticleFadingOutAnimationTime((int) params[0].mFValue);
        } else if (SET_PARTICLE_WIDTH.equals(methodName)) {
            setParticleWidth(params[0].mFValue);
        } else if (SET_PARTICLE_WIDTH_VARIANCE.equals(methodName)) {
            setParticleWidthVariance(params[0].mFValue);
        } else if (SET_PARTICLE_HEIGHT.equals(methodName)) {
            setParticleHeight(params[0].mFValue);
        } else if (SET_PARTICLE_HEIGHT_VARIANCE.equals(methodName)) {
            setParticleHeightVariance(params[0].mFValue);
        } else if (SET_IS_PARTICLE_SQUARE_SIZE.equals(methodName)) {
            // Flags come from mBValue, not from a parsed string, so the script supplies a real
            // boolean here.
            setIsParticleSquareSize(params[0].mBValue);
        } else if (SET_IS_PARTICLE_CROSS_FLIP.equals(methodName)) {
            setIsParticleCrossFlip(params[0].mBValue);
        } else if (SET_PARTICLE_START_SIZE_SCALE.equals(methodName)) {
            setParticleStartSizeScale(params[0].mFValue);
        } else if (SET_PARTICLE_START_SIZE_SCALE_VARIANCE.equals(methodName)) {
            setParticleStartSizeScaleVariance(params[0].mFValue);
        } else if (SET_PARTICLE_END_SIZE_SCALE.equals(methodName)) {
            setParticleEndSizeScale(params[0].mFValue);
        } else if (SET_PARTICLE_END_SIZE_SCALE_VARIANCE.equals(methodName)) {
            setParticleEndSizeScaleVariance(params[0].mFValue);
        } else if (SET_PARTICLE_GRAVITY_X.equals(methodName)) {
            setParticleGravityX(params[0].mFValue);
        } else if (SET_PARTICLE_GRAVITY_Y.equals(methodName)) {
            setParticleGravityY(params[0].mFValue);
        } else if (SET_PARTICLE_GRAVITY_Z.equals(methodName)) {
            setParticleGravityZ(params[0].mFValue);
        } else if (SET_PARTICLE_FLOATING_SPEED_X.equals(methodName)) {
            setParticleFloatingSpeedX(params[0].mFValue);
        } else if (SET_PARTICLE_FLOATING_SPEED_X_VARIANCE.equals(methodName)) {
            setParticleFloatingSpeedXVariance(params[0].mFValue);
        } else if (SET_PARTICLE_FLOATING_SPEED_Y.equals(methodName)) {
            setParticleFloatingSpeedY(params[0].mFValue);
        } else if (SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE.equals(methodName)) {
            setParticleFloatingSpeedYVariance(params[0].mFValue);
        } else if (SET_PARTICLE_START_COLOR.equals(methodName)) {
            // Same parsing as the end colour: a new Color3D per call, and IllegalArgumentException
            // on an unreadable string.
            setParticleStartColor(new Color3D(Color.parseColor(params[0].mSValue)));
        } else if (SET_PARTICLE_TYPE.equals(methodName)) {
            setParticleType(params[0].mSValue);
        } else if (START_EMITTER.equals(methodName)) {
            // Needs two parameters: X from params[0] and Y from params[1]. A single parameter
            // throws.
            startEmitter(params[0].mFValue, params[1].mFValue);
        } else if (START_BOOSTING.equals(methodName)) {
            // Reads no parameters itself, so this branch works even when params is empty.
            startBoosting();
        } else if (SET_EMITTER_PARTICLE_COUNT.equals(methodName)) {
            // Truncated like the other integer settings, so 4.8 becomes 4.
            setEmitterParticleCount((int) params[0].mFValue);
        } else if (KILL_ALL_PARTICLE_ITEMS.equals(methodName)) {
            // Reads the flag from mBValue. A script passing a number here would leave whatever
            // mBValue holds.
            killAllParticleItems(params[0].mBValue);
        } else if (SET_PARTICLE_ABS_ANGULAR_SPEED_X.equals(methodName)) {
            setParticleAbsAngularSpeedX(params[0].mFValue);
        } else if (SET_PARTICLE_ABS_ANGULAR_SPEED_Y.equals(methodName)) {
            setParticleAbsAngularSpeedY(params[0].mFValue);
        } else if (SET_PARTICLE_ABS_ANGULAR_SPEED_Z.equals(methodName)) {
            setParticleAbsAngularSpeedZ(params[0].mFValue);
        } else if (SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE.equals(methodName)) {
            setParticleAbsAngularSpeedXVariance(params[0].mFValue);
        } else if (SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE.equals(methodName)) {
            setParticleAbsAngularSpeedYVariance(params[0].mFValue);
        } else if (SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE.equals(methodName)) {
            setParticleAbsAngularSpeedZVariance(params[0].mFValue);
        } else if (SET_IS_PARTICLE_DISAPPEARED_IF_OUTOF_SCREEN.equals(methodName)) {
            setIsParticleDisappearedIfOutofScreen(params[0].mBValue);
        } else if (SET_IS_TEXTURE_DOUBLE_SIDE.equals(methodName)) {
            setIsTextureDoubleSide(params[0].mBValue);
        } else if (SET_PARTICLE_START_ALPHA_MIN.equals(methodName)) {
            // Alpha arrives as a float here but as an integer string in fromMap; 200.9 here
            // becomes 200.
            setParticleStartAlphaMin((int) params[0].mFValue);
        } else if (SET_PARTICLE_START_ALPHA_MAX.equals(methodName)) {
            setParticleStartAlphaMax((int) params[0].mFValue);
        }
        // Runs after any branch above and also for names this chain does not match, so the base
        // class sees every call. The value returned to the script comes only from the base class.
        return super.callMethod(methodName, params);
    }

    @Override
    public void reset() {
        // Base state is reset first and the emitter second, the same base-then-emitter order that
        // draw() uses.
        super.reset();
        emitter.reset();
    }

    @Override
    public void draw() {
        // view is the same object as emitter, so the particles are drawn after the base class has
        // done its own drawing.
        super.draw();
        view.dispatchDraw();
    }

    /**
     * fromMap calls this once, after applying all keys. Nothing else in this class calls it, so
     * code that configures the emitter through the setters directly must call build() itself.
     */
    public void build() {
        emitter.build();
    }
}
