/*
 * Collects the string names that appear in theme XML, both element names for models and script
 * constructs and attribute keys. ThemeXMLParser compares tag names against SCRIPT, GLOBAL_VAR and
 * FUNCTION and reads the NAME, TYPE, VALUE, ACTION and ARGS attributes.
 */
package theme_engine;

/**
 * As interface fields these are compile-time constants, and any implementing class can use them
 * without qualification.
 */
public interface ModelTypeNames {

	/**
	 * Particle and effect model names; whether a tag is parsed as a model is decided by
	 * ParserConfig.getModelKeySet(), not by this list.
	 */
	public static final String PARTICLE_SPIRAL = "ParticleSpiral";
	public static final String ELEMENT_EFFECT_CORE = "ElementEffectCore";
	
	public static final String PHYSICS_WORLD = "PhysicsWorld";
	
	public static final String PARTICLE_EMITTER = "ParticleEmitter";
	public static final String LIGHT_TAIL = "LightTail";
	public static final String PARTICLE_TAIL = "ParticleTail";
	public static final String PARTICLE_LINES = "ParticleLines";
	public static final String PARTICLE_POINT = "ParticlePoint";
	public static final String PARTICLE_2D = "Particle2D";
	
	public static final String WAVE_INTERPOLATOR = "WaveInterpolator";
	public static final String VALUE_INTERPOLATOR = "ValueInterpolator";
	
	public static final String WATER_RIPPLE = "WaterRipple";
	
	/**
	 * Lowercase "value" is the attribute holding a GlobalVar's initial value, passed with the type
	 * attribute into a ParameterObject.
	 */
	public static final String VALUE = "value";
	public static final String D_VALUE_INTERPOLATOR = "DValueInterpolator";

	public static final String SPHERE = "Sphere";
	
	public static final String FRAME_IMAGE = "FrameImage";
	
	public static final String IMAGE_WIPER = "ImageWiper";
	
	public static final String DEBUG_MODE_ON = "DEBUG_MODE_ON";
	public static final String DEBUG_MODE_ON_CN_TYPE = "DEBUG_MODE_ON_CN";
	
	public static final String ICON_TEXT = "IconText";
	public static final String TIMING_ANIMATION = "TimingAnimation";
	public static final String OBJECT_ANIMATOR_CONTAINER = "ObjectAnimatorContainer";
	public static final String PARALLAX_IMAGE = "ParallaxImage";
	public static final String IMAGE_SWITCH = "ImageSwitch";
	public static final String EFFECT = "Effect";
	
	public static final String TEXT = "Text";
	public static final String ICON = "Icon";
	
	/**
	 * Script-level tags: GlobalVar adds an engine global, Function starts a new command list, and
	 * Function's closing tag registers that list with the engine.
	 */
	public static final String VAR = "Var";
	public static final String GLOBAL_VAR = "GlobalVar";
	public static final String EXPERIMENT_VAR = "ExperimentVar";
	public static final String FUNCTION = "Function";
	public static final String COMMAND = "Command";
	public static final String FLAG = "Flag";
	public static final String MODEL_REF = "modelRef";
	public static final String RETURN = "Return";
	/**
	 * Attribute keys: name gives a GlobalVar's key and type the type used to build its
	 * ParameterObject.
	 */
	public static final String NAME = "name";
	public static final String TYPE = "type";
	public static final String TARGET = "target";
	public static final String ARGS_TYPE = "argsType";
	public static final String PATH = "Path";
	
	public static final String IF = "IF";
	public static final String ENDIF = "ENDIF";
	public static final String ELSE = "ELSE";
	public static final String ELSEIF = "ELSEIF";
	public static final String JUDGE = "judge";
	
	public static final String METHOD = "Method";
	public static final String CALL_FUNC = "CallFunc";
	public static final String METHOD_KEY = "method";
	public static final String ARGS = "args";
	public static final String CALL_METHOD = "CallMethod";
	public static final String EXPERIMENT_CALL_METHOD = "ExperimentCallMethod";
	/**
	 * action and args are read from a Function tag and passed unchanged to engine.registerFunction
	 * when that tag closes.
	 */
	public static final String ACTION = "action";
	
	/**
	 * Structural and content tag names; a Script tag makes the enclosing model's name the owner of
	 * the functions registered after it.
	 */
	public static final String GROUP = "Group";
	public static final String ROOT_GROUP = "RootGroup";
	public static final String VIDEO = "Video";
	public static final String MODEL_TAG = "model";
	public static final String THEME_BASIC_CONFIG = "ThemeBasicConfig";
	public static final String SCRIPT = "Script";
	public static final String THEME = "Theme";
	public static final String TIMER = "Timer";
	public static final String IMAGE = "Image";
	public static final String MODEL = "Model";
	public static final String ALL_APPS = "AllApps";
	public static final String APP = "App";
	public static final String CAMERA_PREVIEW = "CameraPreview";
	public static final String WALLPAPER = "Wallpaper";
	public static final String FOLDER = "Folder";
	
	
}
