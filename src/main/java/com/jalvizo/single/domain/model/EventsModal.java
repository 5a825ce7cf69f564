package com.jalvizo.single.domain.model;

import java.io.Serializable;

/**
 * One event as shown in the list and the detail screen. Read-only once built; Serializable so it
 * travels whole in the "event_data" Intent extra.
 */
public class EventsModal implements Serializable {
    private String title;
    private String subTitle;
    private String date;
    private String dateEnd;
    private String imgUrl;

    public EventsModal(String title, String subTitle, String date, String dateEnd, String imgUrl) {
        this.title = title;
        this.subTitle = subTitle;
        this.date = date;
        this.dateEnd = dateEnd;
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getDate() {
        return date;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
