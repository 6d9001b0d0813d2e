/*
 * Iconics typeface for the app's icon font. getCharacters builds a name-to-character map from
 * Icon.values() on first use and caches it in a static field, and getIconCount and getIcons both
 * read that map. getTypeface loads the font from assets on first use and keeps it statically for
 * later calls. Each Icon constant returns a shared TaxiIcon as its typeface, so an icon and its
 * font refer to each other.
 */
package com.cysaro.passenger.common.iconfont;

import android.content.Context;
import android.graphics.Typeface;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

import java.util.Collection;
import java.util.HashMap;

/**
 * 应用图标字体，字体文件 assets/fonts/taxi_icon.ttf，前缀 txi
 */
public class TaxiIcon implements ITypeface {
    private static final String TTF_FILE = "fonts/taxi_icon.ttf";
    /**
     * Shared by all instances; filled on the first getTypeface call and reused afterwards.
     */
    private static Typeface sTypeface = null;
    /**
     * Static despite its prefix; filled on the first getCharacters call.
     */
    private static HashMap<String, Character> mChars;

    @Override
    public IIcon getIcon(String key) {
        // valueOf needs the exact constant name and throws IllegalArgumentException otherwise,
        // e.g. txi_map_relocation works but {txi_map_relocation} does not.
        return Icon.valueOf(key);
    }

    @Override
    public HashMap<String, Character> getCharacters() {
        if (mChars == null) {
            HashMap<String, Character> chars = new HashMap<>();
            for (Icon icon : Icon.values()) {
                chars.put(icon.name(), icon.character);
            }
            mChars = chars;
        }
        return mChars;
    }

    @Override
    public String getMappingPrefix() {
        return "txi";
    }

    @Override
    public String getFontName() {
        return "TaxiIcon";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public int getIconCount() {
        return getCharacters().size();
    }

    @Override
    public Collection<String> getIcons() {
        return getCharacters().keySet();
    }

    @Override
    public String getAuthor() {
        return "";
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public String getLicense() {
        return "";
    }

    @Override
    public String getLicenseUrl() {
        return "";
    }

    @Override
    public Typeface getTypeface(Context context) {
        if (sTypeface == null) {
            sTypeface = Typeface.createFromAsset(context.getAssets(), TTF_FILE);
        }
        return sTypeface;
    }

    public enum Icon implements IIcon {
        txi_map_relocation('\u25CE'),
        txi_order_driver_phone('\u260E');

        char character;

        private static ITypeface typeface;

        Icon(char character) {
            this.character = character;
        }

        public String getFormattedName() {
            // Braced form, e.g. {txi_order_driver_phone}.
            return "{" + name() + "}";
        }

        public char getCharacter() {
            return character;
        }

        public String getName() {
            return name();
        }

        public ITypeface getTypeface() {
            if (typeface == null) {
                // Static, so every constant shares one TaxiIcon.
                typeface = new TaxiIcon();
            }
            return typeface;
        }
    }
}
