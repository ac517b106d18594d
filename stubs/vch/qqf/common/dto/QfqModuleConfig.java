/*
 * Stand-in for the maker's common SDK (vch.qqf.common), written from this app's own calls to it.
 */
package vch.qqf.common.dto;

import java.util.List;
import java.util.Map;

/**
 * One bottom tab as the navigation config describes it, read from JSON.
 */
public class QfqModuleConfig {

    private String name;
    private String url;
    private Map<String, Object> ext;
    private int action;
    private boolean darkTheme;
    private List<String> backupNameList;
    /** 1 preloads the tab's page, 0 does not, -1 is unset. */
    private int supportPreloading = -1;
    private boolean protruding;
    private int tmpPos;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public int getAction() {
        return action;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public List<String> getBackupNameList() {
        return backupNameList;
    }

    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    public boolean isSupportPreloading() {
        return supportPreloading == 1;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public int getTmpPos() {
        return tmpPos;
    }
}
