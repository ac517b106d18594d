/*
 * An immutable holder: the constructor sets all five fields once, and they are only read through
 * getters.
 */
package app.ui.model.result;

import java.io.Serializable;

/**
 * The fields read from a bank card.
 */
public class BankCardInfo implements Serializable {

    public enum BankCardType {
        Unknown, Debit, Credit
    }

    /**
     * Every field must stay serializable for the object to be written out; String and the enum
     * are, so a new field of another type would need to be as well.
     */
    private String bankCardNumber;
    private String validDate;
    private String bankName;
    private BankCardType bankCardType;
    private String holderName;

    /**
     * No null checks are made: any argument may be null and is returned as given.
     */
    public BankCardInfo(String bankCardNumber, String validDate, String bankName,
                        BankCardType bankCardType, String holderName) {
        this.bankCardNumber = bankCardNumber;
        this.validDate = validDate;
        this.bankName = bankName;
        this.bankCardType = bankCardType;
        this.holderName = holderName;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getValidDate() {
        return validDate;
    }

    public String getBankName() {
        return bankName;
    }

    public BankCardType getBankCardType() {
        return bankCardType;
    }

    public String getHolderHame() {
        return holderName;
    }
}
