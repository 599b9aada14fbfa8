/*
 * Serializable bean holding five strings, each read and written through its own public getter and
 * setter; every field stays null until set.
 */
package galraTo.expConstruct.memberConc.json;

import java.io.Serializable;

public class ConfigBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps saved instances readable while the serialized form is
     * unchanged; changing it makes older serialized data fail to load.
     */
    private static final long serialVersionUID = -1573014580666550863L;
    private String title;
    private String url;
    private String path;
    private String author;
    private String content;

    public String getTitle() {
        return title;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public String getPath() {
        return path;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setPath(String path) {
        this.path = path;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getContent() {
        return content;
    }

    public String getAuthor() {
        return author;
    }
    public String getUrl() {
        return url;
    }

}
