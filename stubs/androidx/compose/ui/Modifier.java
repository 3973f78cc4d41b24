/*
 * Stand-in for Compose's Modifier: an immutable set of named elements (a size, a click handler)
 * that a node carries. Companion is the empty modifier.
 */
package androidx.compose.ui;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Modifier {
    public static final Modifier Companion = new Modifier(Collections.emptyMap());

    private final Map<String, Object> elements;

    private Modifier(Map<String, Object> elements) {
        this.elements = elements;
    }

    /**
     * A copy of this modifier with the element set to value.
     */
    public Modifier then(String name, Object value) {
        Map<String, Object> copy = new LinkedHashMap<>(elements);
        copy.put(name, value);
        return new Modifier(copy);
    }

    /**
     * The element's value, or null when this modifier lacks it.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String name) {
        return (T) elements.get(name);
    }
}
