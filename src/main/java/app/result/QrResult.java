/*
 * Extends the base result with a QR status, a payload and a code string, each set and read through
 * plain accessors.
 */
package app.result;

/**
 * 二维码相关结果
 */
public class QrResult extends BaseResult {
    public static final int STATE_INIT = 0;//初始状态
    public static final int STATE_SCANNED = 1;//已扫
    public static final int STATE_CONFIRMED = 2;//已确认
    public static final int STATE_EXPIRED = 3;//过期
    public int qrStatus;//状态如上

    public String qrPayload;
    public String qrCode;
    public static final String MSG_QR_EXPIRED = "二维码过期";
    /**
     * This value equals CODE_VERSION_TOO_LOW, so the constructor's put replaces that code's base
     * message, and getMessage for -208 returns the QR-expired text.
     */
    public static final int CODE_QR_EXPIRED = -208;

    public QrResult() {
        messageMap.put(CODE_QR_EXPIRED, MSG_QR_EXPIRED);
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrPayload(String s) {
        qrPayload = s;
    }

    public String getQrPayload() {
        return qrPayload;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
