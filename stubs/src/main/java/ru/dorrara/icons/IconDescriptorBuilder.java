// Stand-in for the in-house framework (not the real one): builds an icon.
package ru.dorrara.icons;

import ru.dorrara.icons.enums.FontAwesome;

public class IconDescriptorBuilder {
    private final FontAwesome icon;

    public IconDescriptorBuilder(FontAwesome icon, String styleClass) {
        this.icon = icon;
    }

    public IconDescriptor<FontAwesome> build() {
        return new IconDescriptor<>(icon, icon.glyph);
    }
}
