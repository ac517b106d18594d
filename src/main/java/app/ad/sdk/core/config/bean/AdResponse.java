/*
 * Plain serializable bean for an ad response: a message, a status code, a style number and a model
 * that holds a list of action entries, each with content, a type and a width and height. Callers
 * read the list through getModel().getAdsList(); nothing here checks the values or fills in
 * defaults.
 */
package app.ad.sdk.core.config.bean;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {
    private String message;

    /**
     * Public as well as exposed through the getter and setter, so outside code can also assign it
     * directly.
     */
    public AdaList model;
    private int originalityStyle;
    private int status;

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(AdaList model) {
        this.model = model;
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * An inner class, not a static one, so every instance belongs to an enclosing AdResponse and
     * can only be built through one.
     */
    public class QfqActionInfo implements Serializable{
        private String content;
        private int height;
        private int type;
        private int width;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Wraps the action list; the list is stored as passed in, and null stays null.
     */
    public class AdaList implements Serializable{
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
        }
    }
}
