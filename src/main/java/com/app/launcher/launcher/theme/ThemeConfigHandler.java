package com.app.launcher.launcher.theme;

import android.content.res.TypedArray;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Collects settings from a themeConfigs document into a HashMap in result, keyed by
 * ThemeConfigKeys names.
 */
final class ThemeConfigHandler extends XmlElementHandler {
    final HashMap resourceIds;
    /**
     * Name of the most recent "model" element; child elements read later are filed under it, and
     * reset() leaves it unchanged.
     */
    String modelName;

    ThemeConfigHandler(HashMap hashMap) {
        this.resourceIds = hashMap;
    }

    @Override // com.app.launcher.launcher.theme.XmlElementHandler
    public void reset() {
    }

    @Override // com.app.launcher.launcher.theme.XmlElementHandler
    public void readAttributes(TypedArray typedArray, String str) {
        if ("model".equals(str)) {
            // The config name picks which key this model's attribute lands under; a name matching
            // no branch stores nothing.
            this.modelName = typedArray.getString(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_name"));
            if ("wallpaper".equals(this.modelName)) {
                int resourceId = typedArray.getResourceId(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_drawable"), -1);
                // getResourceId gives -1 when the attribute is absent or not a resource, so only
                // positive ids are stored and a missing drawable leaves the key unset.
                if (resourceId > 0) {
                    ((HashMap) this.result).put("wallpaper", resourceId);
                }
            } else if ("iconbg".equals(this.modelName)) {
                int resourceId2 = typedArray.getResourceId(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_drawable"), -1);
                if (resourceId2 > 0) {
                    ((HashMap) this.result).put("iconbg", resourceId2);
                }
            } else if (ThemeConfigKeys.ICONMASK.equals(this.modelName)) {
                int resourceId3 = typedArray.getResourceId(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_drawable"), -1);
                if (resourceId3 > 0) {
                    ((HashMap) this.result).put(ThemeConfigKeys.ICONMASK, resourceId3);
                }
            } else if (ThemeConfigKeys.ICON_HIGHLIGHT.equals(this.modelName)) {
                int resourceId4 = typedArray.getResourceId(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_drawable"), -1);
                if (resourceId4 > 0) {
                    ((HashMap) this.result).put(ThemeConfigKeys.ICON_HIGHLIGHT, resourceId4);
                }
            } else if ("folder".equals(this.modelName)) {
                int resourceId5 = typedArray.getResourceId(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_drawable"), -1);
                if (resourceId5 > 0) {
                    ((HashMap) this.result).put("folder", resourceId5);
                }
            } else if (ThemeConfigKeys.CLEAN_BG.equals(this.modelName)) {
                int resourceId6 = typedArray.getResourceId(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_drawable"), -1);
                if (resourceId6 > 0) {
                    ((HashMap) this.result).put(ThemeConfigKeys.CLEAN_BG, resourceId6);
                }
            } else if (ThemeConfigKeys.CLEAN_SCALE.equals(this.modelName)) {
                String string = typedArray.getString(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_value"));
                // Unparsable text falls back to 1.0; a zero or negative value leaves the key
                // unset.
                float f = 1.0f;
                try {
                    f = Float.valueOf(string).floatValue();
                } catch (NumberFormatException e) {
                }
                if (f > 0.0f) {
                    ((HashMap) this.result).put(ThemeConfigKeys.CLEAN_SCALE, Float.valueOf(f));
                }
            } else if (ThemeConfigKeys.CHANGEWP_ARROW.equals(this.modelName)) {
                int resourceId7 = typedArray.getResourceId(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_drawable"), -1);
                if (resourceId7 > 0) {
                    ((HashMap) this.result).put(ThemeConfigKeys.CHANGEWP_ARROW, resourceId7);
                }
            } else if (ThemeConfigKeys.CHANGEWP_BG.equals(this.modelName)) {
                int resourceId8 = typedArray.getResourceId(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_drawable"), -1);
                if (resourceId8 > 0) {
                    ((HashMap) this.result).put(ThemeConfigKeys.CHANGEWP_BG, resourceId8);
                }
            } else if ("changewp_color".equals(this.modelName)) {
                int resourceId9 = typedArray.getResourceId(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_drawable"), -1);
                if (resourceId9 > 0) {
                    ((HashMap) this.result).put(ThemeConfigKeys.CHANGEWP_COLOR, resourceId9);
                }
            } else if (ThemeConfigKeys.FOLDER_MIDDLE.equals(this.modelName)) {
                // Folder values are stored as parsed, including zero and negatives; unparsable
                // text leaves the key unset.
                try {
                    ((HashMap) this.result).put(ThemeConfigKeys.FOLDER_MIDDLE, Float.valueOf(Float.valueOf(typedArray.getString(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_value"))).floatValue()));
                } catch (NumberFormatException e2) {
                }
            } else if (ThemeConfigKeys.FOLDER_PADDING.equals(this.modelName)) {
                try {
                    ((HashMap) this.result).put(ThemeConfigKeys.FOLDER_PADDING, Float.valueOf(Float.valueOf(typedArray.getString(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_value"))).floatValue()));
                } catch (NumberFormatException e3) {
                }
            } else if (ThemeConfigKeys.FOLDER_SECONDTOP.equals(this.modelName)) {
                try {
                    ((HashMap) this.result).put(ThemeConfigKeys.FOLDER_SECONDTOP, Float.valueOf(Float.valueOf(typedArray.getString(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_value"))).floatValue()));
                } catch (NumberFormatException e4) {
                }
            } else if (ThemeConfigKeys.FOLDER_OFFSETY.equals(this.modelName)) {
                try {
                    ((HashMap) this.result).put(ThemeConfigKeys.FOLDER_OFFSETY, Float.valueOf(Float.valueOf(typedArray.getString(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_value"))).floatValue()));
                } catch (NumberFormatException e5) {
                }
            } else if (ThemeConfigKeys.ICON_CROP_PADDING.equals(this.modelName)) {
                ((HashMap) this.result).put(ThemeConfigKeys.ICON_CROP_PADDING, Boolean.valueOf(typedArray.getString(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_value"))));
            } else if (ThemeConfigKeys.SINGLE_BG.equals(this.modelName)) {
                ((HashMap) this.result).put(ThemeConfigKeys.SINGLE_BG, Boolean.valueOf(typedArray.getString(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_value"))));
            } else if (ThemeConfigKeys.FOLDER_BG.equals(this.modelName)) {
                int resourceId10 = typedArray.getResourceId(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_drawable"), -1);
                if (resourceId10 > 0) {
                    ((HashMap) this.result).put(ThemeConfigKeys.FOLDER_BG, resourceId10);
                }
            } else if (ThemeConfigKeys.OVERLAY_COLOR_NEW.equals(this.modelName)) {
                // The value is read as a decimal integer; an empty, absent or unparsable value
                // stores nothing.
                String string2 = typedArray.getString(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_value"));
                if (!TextUtils.isEmpty(string2)) {
                    try {
                        ((HashMap) this.result).put(ThemeConfigKeys.OVERLAY_COLOR_NEW, Integer.parseInt(string2));
                    } catch (NumberFormatException e6) {
                    }
                }
            } else if (ThemeConfigKeys.TEXTURE_CHARTLET_NEW.equals(this.modelName)) {
                int resourceId11 = typedArray.getResourceId(ThemeXmlUtils.getAttrIndex(this.resourceIds, "ThemeConfigs_config_drawable"), -1);
                if (resourceId11 > 0) {
                    ((HashMap) this.result).put(ThemeConfigKeys.TEXTURE_CHARTLET_NEW, resourceId11);
                }
            }
        } else {
            // Non-model elements are read as items, but only "icon" children of the weather or
            // iconbg_list model are kept.
            ThemeItem readItem = ThemeXmlUtils.readItem(this.resourceIds, typedArray);
            if (ThemeConfigKeys.WEATHER.equals(this.modelName) && "icon".equals(str)) {
                if (readItem != null) {
                    // Weather icons go into a nested map keyed by item name, created on first use;
                    // a repeated name replaces the earlier item.
                    HashMap hashMap = (HashMap) ((HashMap) this.result).get(ThemeConfigKeys.WEATHER);
                    if (hashMap == null) {
                        hashMap = new HashMap();
                        ((HashMap) this.result).put(ThemeConfigKeys.WEATHER, hashMap);
                    }
                    hashMap.put(readItem.name, readItem);
                }
            } else if (ThemeConfigKeys.ICONBG_LIST.equals(this.modelName) && "icon".equals(str)) {
                // Background icons are appended in document order, and repeated names are all
                // kept.
                List list = (List) ((HashMap) this.result).get(ThemeConfigKeys.ICONBG_LIST);
                if (list == null) {
                    list = new ArrayList();
                    ((HashMap) this.result).put(ThemeConfigKeys.ICONBG_LIST, list);
                }
                list.add(readItem);
            }
        }
    }

    @Override // com.app.launcher.launcher.theme.XmlElementHandler
    public boolean startElement(String str) {
        // Any other root name is declined and result is left as it was.
        if (!"themeConfigs".equals(str)) {
            return false;
        }
        // Each accepted root gets a fresh map, so settings from an earlier document don't carry
        // over.
        this.result = new HashMap();
        return true;
    }
}
