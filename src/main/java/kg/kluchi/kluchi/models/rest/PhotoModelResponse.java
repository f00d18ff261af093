package kg.kluchi.kluchi.models.rest;

import java.util.List;

/**
 * Reply to a media upload: image URLs, and for a video its preview image and video URLs.
 */
public class PhotoModelResponse {

    private List<String> images;
    private List<String> video;

    public List<String> getImages() {
        return images;
    }

    public List<String> getVideo() {
        return video;
    }
}
