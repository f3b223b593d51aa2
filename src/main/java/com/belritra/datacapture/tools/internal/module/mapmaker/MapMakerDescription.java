/*
 * Holds optional key and value strengths and renders them as text. toString builds a chain with an
 * entry for each non-null strength, then walks the chain to join the entries into one
 * brace-wrapped string.
 */
package com.belritra.datacapture.tools.internal.module.mapmaker;

import java.util.Arrays;

public final class MapMakerDescription {
    public Strength keyStrength;
    public Strength valueStrength;

    @Override
    public final String toString() {
        // Linked list of name/value entries behind an empty head entry
        Description description = new Description();
        Strength keyStrength = this.keyStrength;
        Description last;
        if (keyStrength != null) {
            // Only a non-null strength gets an entry, and its text goes through ValueFormatter
            // first.
            String value = ValueFormatter.format(keyStrength.toString());
            last = new Description();
            description.next = last;
            last.value = value;
            last.name = "keyStrength";
        } else {
            // With no key entry the head itself is the tail, so a value entry links straight after
            // the head.
            last = description;
        }
        Strength valueStrength = this.valueStrength;
        if (valueStrength != null) {
            String value = ValueFormatter.format(valueStrength.toString());
            Description valueEntry = new Description();
            last.next = valueEntry;
            valueEntry.value = value;
            valueEntry.name = "valueStrength";
        }

        StringBuilder builder = new StringBuilder(32).append("f{");
        // The walk starts after the head, which carries no name or value; with both strengths null
        // the loop never runs and the result is "f{}".
        Description entry = description.next;
        // The separator is empty before the first entry and ", " after it, so two entries render
        // as "f{keyStrength=A, valueStrength=B}".
        String separator = "";
        while (entry != null) {
            Object value = entry.value;
            builder.append(separator);
            String name = entry.name;
            if (name != null) {
                builder.append(name).append('=');
            }
            // An array value is wrapped in a one-element array so deepToString renders its nested
            // contents, and then the outer brackets are cut off, so "[[a, b]]" becomes "[a, b]".
            if (value != null && value.getClass().isArray()) {
                String arrayString = Arrays.deepToString(new Object[]{value});
                builder.append(arrayString, 1, arrayString.length() - 1);
            } else {
                builder.append(value);
            }
            entry = entry.next;
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
