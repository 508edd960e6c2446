/*
 * Collects a theme's configuration XML into a HashMap held in the inherited result field.
 * startElement creates a fresh map at the themeConfigs root tag, and every put in readAttributes
 * goes into that map. Each model tag is matched by its config name: drawable models store a
 * positive resource id, numeric and boolean models store parsed values, and unmatched names store
 * nothing. The name of the last model seen is kept in modelName, so icon tags that follow a
 * weather or iconbg_list model are gathered into a nested map or list under that key.
 */
package com.app.launcher.launcher.theme;

import android.content.res.TypedArray;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class ThemeConfigHandler extends XmlElementHandler {
    /**
     * Passed to ThemeXmlUtils.getAttrIndex with each attribute name to find that attribute's index
     * in the TypedArray.
     */
    final HashMap resourceIds;
    /**
     * Name of the most recent model tag; it stays set while the nested icon tags are read and is
     * replaced only by the next model tag.
     */
    String modelName;

    ThemeConfigHandler(HashMap resourceIds) {
        this.resourceIds = resourceIds;
    }

    /**
     * Has nothing to clear: startElement replaces the result map, and the next model tag
     * overwrites modelName.
     */
    @Override
    public void reset() {
    }

    /**
     * Boolean models use Boolean.valueOf, so only the text true, in any letter case, reads as
     * true; any other value, absent included, stores false.
     */
    @Override
    public void readAttributes(TypedArray typedArray, String tagName) {
        // modelName is set even when the name matches no branch below, which ends icon collection
        // for a preceding weather or iconbg_list model.
        if ("model".equals(tagName)) {
            this.modelName = typedArray.getString(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_name"));
            if (ThemeConfigKeys.WALLPAPER.equals(this.modelName)) {
                // getResourceId gives -1 when the drawable attribute is missing, and only positive
                // ids are stored, so a model without a drawable leaves its key absent; the same
                // holds for every drawable branch here.
                int resourceId = typedArray.getResourceId(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_drawable"), -1);
                if (resourceId > 0) {
                    ((HashMap) this.result).put(ThemeConfigKeys.WALLPAPER, resourceId);
                }
            } else if (ThemeConfigKeys.ICONBG.equals(this.modelName)) {
                int resourceId = typedArray.getResourceId(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_drawable"), -1);
                if (resourceId > 0) {
                    ((HashMap) this.result).put(ThemeConfigKeys.ICONBG, resourceId);
                }
            } else if (ThemeConfigKeys.ICONMASK.equals(this.modelName)) {
                int resourceId = typedArray.getResourceId(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_drawable"), -1);
                if (resourceId > 0) {
                    ((HashMap) this.result).put(ThemeConfigKeys.ICONMASK, resourceId);
                }
            } else if (ThemeConfigKeys.ICON_HIGHLIGHT.equals(this.modelName)) {
                int resourceId = typedArray.getResourceId(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_drawable"), -1);
                if (resourceId > 0) {
                    ((HashMap) this.result).put(ThemeConfigKeys.ICON_HIGHLIGHT, resourceId);
                }
            } else if (ThemeConfigKeys.FOLDER.equals(this.modelName)) {
                int resourceId = typedArray.getResourceId(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_drawable"), -1);
                if (resourceId > 0) {
                    ((HashMap) this.result).put(ThemeConfigKeys.FOLDER, resourceId);
                }
            } else if (ThemeConfigKeys.CLEAN_BG.equals(this.modelName)) {
                int resourceId = typedArray.getResourceId(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_drawable"), -1);
                if (resourceId > 0) {
                    ((HashMap) this.result).put(ThemeConfigKeys.CLEAN_BG, resourceId);
                }
            } else if (ThemeConfigKeys.CLEAN_SCALE.equals(this.modelName)) {
                String value = typedArray.getString(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_value"));
                // An unparsable value such as abc keeps the default and stores 1.0, while zero or
                // a negative value such as -0.5 stores nothing.
                float scale = 1.0f;
                try {
                    scale = Float.parseFloat(value);
                } catch (NumberFormatException e) {
                }
                if (scale > 0.0f) {
                    ((HashMap) this.result).put(ThemeConfigKeys.CLEAN_SCALE, scale);
                }
            } else if (ThemeConfigKeys.CHANGEWP_ARROW.equals(this.modelName)) {
                int resourceId = typedArray.getResourceId(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_drawable"), -1);
                if (resourceId > 0) {
                    ((HashMap) this.result).put(ThemeConfigKeys.CHANGEWP_ARROW, resourceId);
                }
            } else if (ThemeConfigKeys.CHANGEWP_BG.equals(this.modelName)) {
                int resourceId = typedArray.getResourceId(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_drawable"), -1);
                if (resourceId > 0) {
                    ((HashMap) this.result).put(ThemeConfigKeys.CHANGEWP_BG, resourceId);
                }
            } else if (ThemeConfigKeys.CHANGEWP_COLOR.equals(this.modelName)) {
                int resourceId = typedArray.getResourceId(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_drawable"), -1);
                if (resourceId > 0) {
                    ((HashMap) this.result).put(ThemeConfigKeys.CHANGEWP_COLOR, resourceId);
                }
            } else if (ThemeConfigKeys.FOLDER_MIDDLE.equals(this.modelName)) {
                // The value is stored as a Float; unparsable text stores nothing, and the offset,
                // padding and second-top branches below behave the same.
                try {
                    ((HashMap) this.result).put(ThemeConfigKeys.FOLDER_MIDDLE, Float.valueOf(typedArray.getString(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_value"))));
                } catch (NumberFormatException e) {
                }
            } else if (ThemeConfigKeys.FOLDER_PADDING.equals(this.modelName)) {
                try {
                    ((HashMap) this.result).put(ThemeConfigKeys.FOLDER_PADDING, Float.valueOf(typedArray.getString(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_value"))));
                } catch (NumberFormatException e) {
                }
            } else if (ThemeConfigKeys.FOLDER_SECONDTOP.equals(this.modelName)) {
                try {
                    ((HashMap) this.result).put(ThemeConfigKeys.FOLDER_SECONDTOP, Float.valueOf(typedArray.getString(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_value"))));
                } catch (NumberFormatException e) {
                }
            } else if (ThemeConfigKeys.FOLDER_OFFSETY.equals(this.modelName)) {
                try {
                    ((HashMap) this.result).put(ThemeConfigKeys.FOLDER_OFFSETY, Float.valueOf(typedArray.getString(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_value"))));
                } catch (NumberFormatException e) {
                }
            } else if (ThemeConfigKeys.ICON_CROP_PADDING.equals(this.modelName)) {
                ((HashMap) this.result).put(ThemeConfigKeys.ICON_CROP_PADDING, Boolean.valueOf(typedArray.getString(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_value"))));
            } else if (ThemeConfigKeys.SINGLE_BG.equals(this.modelName)) {
                ((HashMap) this.result).put(ThemeConfigKeys.SINGLE_BG, Boolean.valueOf(typedArray.getString(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_value"))));
            } else if (ThemeConfigKeys.FOLDER_BG.equals(this.modelName)) {
                int resourceId = typedArray.getResourceId(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_drawable"), -1);
                if (resourceId > 0) {
                    ((HashMap) this.result).put(ThemeConfigKeys.FOLDER_BG, resourceId);
                }
            } else if (ThemeConfigKeys.OVERLAY_COLOR_NEW.equals(this.modelName)) {
                // The value is read as a decimal integer; an empty, absent or unparsable value
                // stores nothing.
                String value = typedArray.getString(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_value"));
                if (!TextUtils.isEmpty(value)) {
                    try {
                        ((HashMap) this.result).put(ThemeConfigKeys.OVERLAY_COLOR_NEW, Integer.parseInt(value));
                    } catch (NumberFormatException e) {
                    }
                }
            } else if (ThemeConfigKeys.TEXTURE_CHARTLET_NEW.equals(this.modelName)) {
                int resourceId = typedArray.getResourceId(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_drawable"), -1);
                if (resourceId > 0) {
                    ((HashMap) this.result).put(ThemeConfigKeys.TEXTURE_CHARTLET_NEW, resourceId);
                }
            }
        } else {
            // Non-model tags are read as theme items; only icon tags under a weather or
            // iconbg_list model are kept, and all others are dropped.
            ThemeItem item = ThemeXmlUtils.readItem(this.resourceIds, typedArray);
            if (ThemeConfigKeys.WEATHER.equals(this.modelName) && "icon".equals(tagName)) {
                if (item != null) {
                    // The nested map is created on the first weather icon and stored under the
                    // weather key.
                    HashMap weatherIcons = (HashMap) ((HashMap) this.result).get(ThemeConfigKeys.WEATHER);
                    if (weatherIcons == null) {
                        weatherIcons = new HashMap();
                        ((HashMap) this.result).put(ThemeConfigKeys.WEATHER, weatherIcons);
                    }
                    // Keyed by item name, so a later icon with the same name replaces the earlier
                    // one.
                    weatherIcons.put(item.name, item);
                }
            } else if (ThemeConfigKeys.ICONBG_LIST.equals(this.modelName) && "icon".equals(tagName)) {
                List iconBackgrounds = (List) ((HashMap) this.result).get(ThemeConfigKeys.ICONBG_LIST);
                if (iconBackgrounds == null) {
                    iconBackgrounds = new ArrayList();
                    ((HashMap) this.result).put(ThemeConfigKeys.ICONBG_LIST, iconBackgrounds);
                }
                // Icons keep their document order; unlike the weather branch, a null item is added
                // here as well.
                iconBackgrounds.add(item);
            }
        }
    }

    @Override
    public boolean startElement(String tagName) {
        // Returns true only for the themeConfigs root, and replaces result with an empty map each
        // time that tag appears.
        if (!"themeConfigs".equals(tagName)) {
            return false;
        }
        this.result = new HashMap();
        return true;
    }
}
