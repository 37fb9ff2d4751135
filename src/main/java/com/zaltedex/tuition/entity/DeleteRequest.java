/*
 * A request that identifies one enclosure by its id string, which stays null until setEnclosureId
 * is called.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.http.RequestModel;

public class DeleteRequest extends RequestModel {
    public String enclosureId;

    public String getEnclosureId() {
        return enclosureId;
    }

    public void setEnclosureId(String enclosureId) {
        this.enclosureId = enclosureId;
    }
}
