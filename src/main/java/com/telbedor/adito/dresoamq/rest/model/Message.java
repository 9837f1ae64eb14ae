/*
 * Plain request body holding the text to send and a numeric destination code.
 */
package com.telbedor.adito.dresoamq.rest.model;

public class Message {

    private String content;

    /**
     * Stays 0 when the field is never set.
     */
    private int destination;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDestination() {
        return destination;
    }

    public void setDestination(int destination) {
        this.destination = destination;
    }
}
