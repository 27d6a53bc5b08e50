// Stand-in for the in-house framework (not the real one): icons, as plain characters.
package ru.dorrara.icons.enums;

public enum FontAwesome {
    fa_user_secret("\u2139"), fa_remove("\u2716"), fa_copy("\u2398");

    public final String glyph;

    FontAwesome(String glyph) {
        this.glyph = glyph;
    }
}
