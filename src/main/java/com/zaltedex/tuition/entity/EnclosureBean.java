/*
 * Records, as seven booleans, whether each of seven document kinds is present. All of them default
 * to false, and the class provides only getters, so values are assigned through the public fields.
 */
package com.zaltedex.tuition.entity;

import java.io.Serializable;

public class EnclosureBean implements Serializable {

    public boolean hasI20s;
    public boolean hasIdentityCards;
    public boolean hasOffers;
    public boolean hasOthers;
    public boolean hasPassports;
    public boolean hasPaymentInstructions;
    /**
     * Its getter is isHashouseholdRegisters, which keeps this field's casing, and not
     * isHasHouseholdRegisters.
     */
    public boolean hashouseholdRegisters;

    public boolean isHasI20s() {
        return hasI20s;
    }

    public boolean isHasIdentityCards() {
        return hasIdentityCards;
    }

    public boolean isHasOffers() {
        return hasOffers;
    }

    public boolean isHasOthers() {
        return hasOthers;
    }

    public boolean isHasPassports() {
        return hasPassports;
    }

    public boolean isHasPaymentInstructions() {
        return hasPaymentInstructions;
    }

    public boolean isHashouseholdRegisters() {
        return hashouseholdRegisters;
    }
}
