/*
 * Numbers 0 to 10 name the destinations clients address over HTTP; 0 to 5 are imports backed by
 * caches, 6 to 10 are exports that are only sent to.
 */
package com.telbedor.adito.dresoamq.rest.model;

public enum Destination {
    IMPORT_PROJECT(0),
    IMPORT_SUB_PROJECT(1),
    IMPORT_PROJECT_ORDER(2),
    IMPORT_ACQUISITION_PROJECT(3),
    IMPORT_COMPANY(4),
    IMPORT_PERSON(5),
    EXPORT_CONTACT(6),
    EXPORT_ORGANISATION_GROUP(7),
    EXPORT_MERGE_COMPANY(8),
    EXPORT_MERGE_CONTACT(9),
    EXPORT_INDUSTRY(10);

    private final int value;

    Destination(int value) {
        this.value = value;
    }

    /**
     * Linear search; any number outside 0 to 10, such as 11 or -1, gives null.
     */
    public static Destination findDestinationByValue(int value) {
        Destination destination = null;

        for (Destination candidate : Destination.values()) {
            if (value == candidate.value) {
                destination = candidate;
                break;
            }
        }

        return destination;
    }
}
