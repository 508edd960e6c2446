/*
 * String keys naming textures (inner, outer ball, light background, ray and tail, dock, dock
 * bottom, earth, wall) and models (dock, light ray, wall). The fields without modifiers are still
 * public static final, as every interface field is.
 */
package com.app.launcher.launcher.theme;

public interface TextureNames {
    public static final String INNER_TEXTURE = "inner_texture";
    public static final String LIGHT_BG_TEXTURE = "light_bg_texture";
    public static final String LIGHT_RAY_TEXTURE = "light_ray_texture";
    public static final String LIGHT_TAIL_TEXTURE = "light_tail_texture";
    public static final String MODEL_DOCK = "model_dock";
    public static final String MODEL_LIGHT_RAY = "model_light_ray";
    public static final String MODEL_WALL = "model_wall";
    public static final String OUTER_BALL_TEXTURE = "outer_ball_texture";
    String DOCK_BOTTOM_TEXTURE = "dock_bottom_texture";
    String DOCK_TEXTURE = "dock_texture";
    String EARTH_TEXTURE = "earth_texture";
    String WALL_TEXTURE = "wall_texture";
}
