package com.cm.effect.cmbean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A folder of photos, newest first; its cover is its newest photo.
 */
public class CMPhotoDirectory implements Serializable {

    private String name;
    private List<CMPhoto> photos = new ArrayList<>();

    public CMPhotoDirectory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<CMPhoto> getPhotos() {
        return photos;
    }

    public String getCoverPath() {
        return photos.isEmpty() ? null : photos.get(0).getPath();
    }
}
