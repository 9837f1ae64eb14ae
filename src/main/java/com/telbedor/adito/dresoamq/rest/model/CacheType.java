/*
 * Numbers the six message caches from 1 to 6 and looks a type up by its name or number, returning
 * null when nothing matches.
 */
package com.telbedor.adito.dresoamq.rest.model;

import org.springframework.util.StringUtils;

public enum  CacheType {
    PROJECT(1),
    SUB_PROJECT(2),
    PROJECT_ORDER(3),
    ACQUISITION_PROJECT(4),
    COMPANY(5),
    PERSON(6);

    private int value;

    CacheType(int value) {
        this.value = value;
    }

    public static CacheType findCacheTypeByName(String name) {
        CacheType result = null;

        // Blank or whitespace-only names return null; matching ignores case but not surrounding
        // spaces, so "project" finds PROJECT while " project" finds nothing.
        if(StringUtils.hasText(name) && StringUtils.hasText(name.trim())) {
            for (CacheType cacheType : CacheType.values()) {
                if (name.equalsIgnoreCase(cacheType.name())) {
                    result = cacheType;
                    break;
                }
            }
        }

        return result;
    }

    public static CacheType findCacheTypeByValue(int value) {
        CacheType result = null;

        // Zero and negative values skip the search, so only 1 to 6 can match.
        if(value > 0) {
            for (CacheType cacheType : CacheType.values()) {
                if(value == cacheType.value) {
                    result = cacheType;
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
