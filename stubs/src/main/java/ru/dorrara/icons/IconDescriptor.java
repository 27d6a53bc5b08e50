// Stand-in for the in-house framework (not the real one): an icon, drawn as a character.
package ru.dorrara.icons;

public class IconDescriptor<T> {
    private final T icon;
    private final String text;

    public IconDescriptor(T icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    public T getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }
}
