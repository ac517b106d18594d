// Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry here serves; no ad network is reached: see
// org.adstandin.AdPlaceholder.
package com.vivo.mobilead.model;

/** Where an ad would send the user back to: a deep link and its label. */
public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
