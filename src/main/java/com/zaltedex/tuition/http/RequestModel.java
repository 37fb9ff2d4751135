/*
 * A base class for request bodies; a Gson round trip turns an instance into a parameter map.
 */
package com.zaltedex.tuition.http;

import app.util.GsonHolder;

import java.util.HashMap;

/**
 * Body of a request: getParams() is the request's own fields by name, as TicketApi posts them.
 */
public class RequestModel {

    public HashMap getParams() {
        // Gson writes the subclass's fields to JSON and reads them back as a raw map. By default
        // Gson leaves out null fields, so a TransRecordDetailRequest whose setOrderNo was never
        // called gives an empty map.
        return GsonHolder.getGson().fromJson(GsonHolder.getGson().toJson(this), HashMap.class);
    }
}
