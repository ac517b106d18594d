/*
 * Holds one reply about a conversion's progress: a numeric code, a message, a token, and a nested
 * ConvertProgressBean with the job's status, progress, count, reason and file and PDF locations.
 * Values enter only through setters and leave through getters and toString, and no method checks
 * or derives any of them. The nested bean is an inner class, so each instance is tied to an
 * enclosing ConvertProgressResult, and serializing it writes that enclosing object too. The static
 * helpers called by the setters take fixed arguments, touch no field, and have their return values
 * dropped, so each setter amounts to a plain assignment.
 */
package app.convert;

import java.io.Serializable;

public class ConvertProgressResult implements Serializable {

    private int code;
    private String msg;
    private  String token;
    private ConvertProgressBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ConvertProgressBean getResult() {
        return result;
    }

    public String getToken() {
        return token;
    }

    /**
     * Stores the code as given with no range check, so any int, including a negative one, is kept.
     */
    public void setCode(int code) {
        this.code = code;
        notifyCodeChanged();
    }

    public void setMsg(String msg) {
        this.msg = msg;
        notifyMsgChanged(0.37811983f,"uygumkkssk",0.3424475071360651);
    }

    public void setResult(ConvertProgressBean result) {
        this.result = result;
        notifyResultChanged();
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "ConvertProgressResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", token='" + token + '\'' +
                ", result=" + result +
                '}';
    }

    public static long notifyCodeChanged(){return -7096507266350244444L;}
    public static int notifyMsgChanged(float f,String s,double d){return -1973999314;}
    public static int notifyResultChanged(){return -1400489360;}

    /**
     * Non-static, so it can only be created from an existing result, as outer.new
     * ConvertProgressBean(). Its hidden reference to that outer object is serialized along with
     * it.
     */
    public class ConvertProgressBean implements Serializable{

        private int count;
        private String fileurl;
        private String pdfurl;
        /**
         * Stored as given with no clamping, so a value such as 0.5f or 50f is kept unchanged and
         * its scale depends on whoever fills it.
         */
        private float progress;
        private String reason;
        private String status;

        public int getCount() {
            return count;
        }

        /**
         * Reads the field fileurl. This pair is spelled getFileUrl and setFileUrl, while the PDF
         * pair is getPdfurl and setPdfurl.
         */
        public String getFileUrl() {
            return fileurl;
        }

        public String getPdfurl() {
            return pdfurl;
        }

        public float getProgress() {
            return progress;
        }

        public String getReason() {
            return reason;
        }

        public String getStatus() {
            return status;
        }

        public void setCount(int count) {
            this.count = count;
            checkCountChanged();
        }

        public void setFileUrl(String fileurl) {
            this.fileurl = fileurl;
        }

        public void setPdfurl(String pdfurl) {
            this.pdfurl = pdfurl;
        }

        public void setProgress(float progress) {
            this.progress = progress;
        }

        public void setReason(String reason) {
            this.reason = reason;
            notifyStateChanged(true,138464794,false,"cxjxqbmie");
        }

        public void setStatus(String status) {
            this.status = status;
            notifyStateChanged(true,-463348156,true,"kwofyre");
        }

        @Override
        public String toString() {
            // Lists status first and includes all six fields, printing unset strings as null.
            return "ConvertProgressBean{" +
                    "status='" + status + '\'' +
                    ", progress=" + progress +
                    ", pdfurl='" + pdfurl + '\'' +
                    ", count=" + count +
                    ", reason='" + reason + '\'' +
                    ", fileurl='" + fileurl + '\'' +
                    '}';
        }

        public static boolean checkCountChanged(){return false;}
        public static int notifyStateChanged(boolean b,int i,boolean b1,String s){return -946135378;}
        public static long computeProgressHash(double d,boolean b,float f,boolean b1){return -4203949532713615305L;}
    }
}
