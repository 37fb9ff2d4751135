/*
 * Categories of a record's documents, each holding the enclosureType string that the server uses.
 */
package com.zaltedex.tuition.enums;

/**
 * The categories of a record's documents, by the enclosureType the server keeps them under.
 */
public enum EnclosureEnum {
    PAYMENT_INSTRUCTIONS("PAYMENT_INSTRUCTIONS"),
    OFFER("OFFER"),
    IDENTITY_CARD("IDENTITY_CARD"),
    PASSPORT("PASSPORT"),
    HOUSEHOLD_REGISTER("HOUSEHOLD_REGISTER"),
    I20("I20"),
    OTHERS("OTHERS");

    /**
     * Each value here equals its constant's name, so getType() returns the same string as name():
     * I20 gives "I20".
     */
    private final String type;

    EnclosureEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
