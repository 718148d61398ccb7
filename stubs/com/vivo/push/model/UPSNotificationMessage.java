// Stand-in for vivo Push's UPSNotificationMessage: the clicked notification's skip content.
package com.vivo.push.model;

public class UPSNotificationMessage {
    private final String skipContent;

    public UPSNotificationMessage(String skipContent) {
        this.skipContent = skipContent;
    }

    public String getSkipContent() {
        return skipContent;
    }
}
