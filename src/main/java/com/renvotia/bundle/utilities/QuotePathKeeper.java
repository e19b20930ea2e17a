/*
 * Records unique event names in insertion order and renders them as a slash-separated path.
 */
package com.renvotia.bundle.utilities;

import java.util.LinkedHashSet;

public class QuotePathKeeper {

    /**
     * A LinkedHashSet keeps insertion order and ignores duplicates, so re-adding an event neither
     * repeats it nor moves it to the end.
     */
    private LinkedHashSet<String> events = new LinkedHashSet<>();

    public QuotePathKeeper(String structure) {
        events.add(structure);
    }

    public String getPath() {

        StringBuilder sb = new StringBuilder();

        // For events "home" and "quote" this yields "/home/quote"; with no events it yields an
        // empty string.
        for (String value : events) {
            sb.append("/");
            sb.append(value);
        }

        return sb.toString();
    }

    public void addEventToPath(String eventName) {
        events.add(eventName);
    }

    public void removeLastEvent() {

        if (events.size() > 0) {

            Object[] array = events.toArray();

            Object lastEvent = array[events.size() - 1];

            events.remove(lastEvent);
        }
    }

    public void removeAllEvents() {
        events.clear();
    }

    public int getEventCount() {
        return events.size();
    }
}
