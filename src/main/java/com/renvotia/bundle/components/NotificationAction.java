package com.renvotia.bundle.components;

import java.io.Serializable;

/**
 * One action offered by a timeline task: its label and its link, either a web address or one of
 * the in-app markers "QuoteApp" and "RoomListApp".
 */
public class NotificationAction implements Serializable {

    private String name;
    private String link;

    public NotificationAction(String name, String link) {
        this.name = name;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
