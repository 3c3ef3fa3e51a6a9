package com.cm.effect.cmbean;

import java.io.Serializable;

/**
 * One photo of the media store.
 */
public class CMPhoto implements Serializable {

    private String path;

    public CMPhoto(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
