package com.telbedor.adito.dresoamq.rest.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Idea: Cache holds messages, which can be handled/forwarded.
 *
 */
public class Cache {

    //simple atomic number as index for cache
    private final AtomicLong index = new AtomicLong();

    //key: index, values: List of messages
    private Map<Long, List<String>> cache = new HashMap<>();

    /**
     * The index is the next free key, so keys 0 to index-1 are filled, one list per put.
     */
    public AtomicLong getIndex() {
        return index;
    }

    public Map<Long, List<String>> getCache() {
        return cache;
    }
}
