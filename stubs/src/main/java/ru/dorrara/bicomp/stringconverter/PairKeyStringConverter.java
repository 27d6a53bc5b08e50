// Stand-in for the in-house framework (not the real one): shows a Pair by its key.
package ru.dorrara.bicomp.stringconverter;

import javafx.util.Pair;
import javafx.util.StringConverter;

public class PairKeyStringConverter<K, V> extends StringConverter<Pair<K, V>> {
    @Override
    public String toString(Pair<K, V> pair) {
        return pair == null ? "" : String.valueOf(pair.getKey());
    }

    @Override
    public Pair<K, V> fromString(String text) {
        return null;
    }
}
