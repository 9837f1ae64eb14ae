/*
 * Numbers the three broker destination kinds, queue 0, topic 1 and virtual topic 2, and finds a
 * kind by name, ignoring case, or by number, returning null when nothing matches.
 */
package com.telbedor.adito.dresoamq.rest.model;

import org.springframework.util.StringUtils;

public enum DestinationType {

    QUEUE(0),TOPIC(1), VIRTUAL_TOPIC(2);

    private int value;

    DestinationType(int value) {
        this.value = value;
    }

    public static DestinationType findDestinationTypeByName(String name) {
        DestinationType result = null;

        // Names are compared untrimmed, so "topic" finds TOPIC but "topic " finds nothing; a blank
        // name returns null without searching.
        if(StringUtils.hasText(name) && StringUtils.hasText(name.trim())) {
            for (DestinationType destinationType : DestinationType.values()) {
                if (name.equalsIgnoreCase(destinationType.name())) {
                    result = destinationType;
                    break;
                }
            }
        }

        return result;
    }

    public static DestinationType findDestinationTypeByValue(int value) {
        DestinationType result = null;

        // Unlike CacheType the range starts at zero, since QUEUE is numbered 0.
        if(value >= 0) {
            for (DestinationType destinationType : values()) {
                if(value == destinationType.value) {
                    result = destinationType;
                    break;
                }
            }
        }

        return result;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
