package loading;

import com.bumptech.glide.load.model.GlideUrl;

/** Stand-in name for Glide's GlideUrl, the model of a URL load. */
public class UrlModel extends GlideUrl {
    public UrlModel(String url) {
        super(url);
    }
}
