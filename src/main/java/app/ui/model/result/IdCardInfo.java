/*
 * A read-only record of ID card fields: the constructor sets all seven once, and the getters
 * return them unchanged.
 */
package app.ui.model.result;

import java.io.Serializable;

/**
 * The fields read from the front of an ID card.
 */
public class IdCardInfo implements Serializable {
    /**
     * With no declared serialVersionUID, Java derives one from the class shape, so adding or
     * renaming fields makes earlier serialized copies unreadable.
     */
    private int wordsResultNumber;
    private String name;
    private String gender;
    private String ethnic;
    private String birthday;
    private String address;
    private String idNumber;

    /**
     * Arguments are taken by position without checks, so swapping two String arguments, such as
     * birthday and address, compiles and stores them in the wrong fields.
     */
    public IdCardInfo(int wordsResultNumber, String name, String gender, String ethnic,
                      String birthday, String address, String idNumber) {
        this.wordsResultNumber = wordsResultNumber;
        this.name = name;
        this.gender = gender;
        this.ethnic = ethnic;
        this.birthday = birthday;
        this.address = address;
        this.idNumber = idNumber;
    }

    public int getWordsResultNumber() {
        return wordsResultNumber;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getEthnic() {
        return ethnic;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAddress() {
        return address;
    }

    public String getIdNumber() {
        return idNumber;
    }
}
