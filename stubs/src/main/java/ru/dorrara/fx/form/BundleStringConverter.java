// Stand-in for the in-house framework (not the real one): shows a key by its bundle text.
package ru.dorrara.fx.form;

import java.util.ResourceBundle;

import javafx.util.StringConverter;

public class BundleStringConverter extends StringConverter<String> {
    private final ResourceBundle bundle;

    public BundleStringConverter(ResourceBundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public String toString(String key) {
        return key != null && bundle.containsKey(key) ? bundle.getString(key) : key;
    }

    @Override
    public String fromString(String text) {
        return text;
    }
}
