// Stand-in for the MNMLKitScanner scan library (com.maning.mlkitscanner), which no registry here serves and whose
// camera scanning needs a device: its scan screen reads the codes in a picture the user picks, with ZXing.
package com.maning.mlkitscanner.scan.model;

/** What the scan screen shows: its hint text, with the hint's size (sp) and colour ("#rrggbb"). */
public class MNScanConfig {
    private final String hintText;
    private final int hintTextSize;
    private final String hintTextColor;

    private MNScanConfig(u6c6 builder) {
        hintText = builder.hintText;
        hintTextSize = builder.hintTextSize;
        hintTextColor = builder.hintTextColor;
    }

    public String getHintText() {
        return hintText;
    }

    public int getHintTextSize() {
        return hintTextSize;
    }

    public String getHintTextColor() {
        return hintTextColor;
    }

    /** The builder, under the names the app calls it by. */
    public static class u6c6 {
        private String hintText;
        private int hintTextSize = 14;
        private String hintTextColor = "#ffffff";

        public u6c6 ᰙ(boolean value) {
            return this;
        }

        public u6c6 䂅(String text) {
            hintText = text;
            return this;
        }

        public u6c6 ᅍ(int sizeSp) {
            hintTextSize = sizeSp;
            return this;
        }

        public u6c6 㫜(String color) {
            hintTextColor = color;
            return this;
        }

        public u6c6 ἧ(boolean value) {
            return this;
        }

        public MNScanConfig 㹶() {
            return new MNScanConfig(this);
        }
    }
}
