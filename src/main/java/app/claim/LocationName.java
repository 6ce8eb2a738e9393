/*
 * Names the locations that Gson reads and writes by the numeric string codes in the
 * @SerializedName annotations, not by constant name.
 */
package app.claim;

import com.google.gson.annotations.SerializedName;

/**
 * Gson matches JSON strings against those codes, so a location that arrives as "10" becomes Joho;
 * None carries no annotation and so is read and written under its own name.
 */
public enum LocationName {
    /**
     * None is the only constant without a CodeValue. Because it sits at ordinal 0, every other
     * constant's code equals its ordinal, from 1 to 41.
     */
    None,
    /**
     * The annotation, not the ordinal, fixes each wire code. Inserting a constant after None would
     * make Anjani ordinal 2 while it still travels as "1", which breaks the code-equals-ordinal
     * match described above.
     */
    @SerializedName(value = "1")
    Anjani,
    @SerializedName(value = "2")
    Bromo,
    @SerializedName(value = "3")
    Citrasena,
    @SerializedName(value = "4")
    Dharmawangsa,
    @SerializedName(value = "5")
    Eboni,
    @SerializedName(value = "6")
    Foja,
    @SerializedName(value = "7")
    Gili,
    @SerializedName(value = "8")
    Halimun,
    @SerializedName(value = "9")
    Ismaya,
    @SerializedName(value = "10")
    Joho,
    @SerializedName(value = "11")
    Kartini,
    @SerializedName(value = "12")
    Legian,
    @SerializedName(value = "13")
    Maninjau,
    @SerializedName(value = "14")
    Natuna,
    @SerializedName(value = "15")
    Opak,
    @SerializedName(value = "16")
    Patma,
    @SerializedName(value = "17")
    Quartz,
    @SerializedName(value = "18")
    Rinjani,
    @SerializedName(value = "19")
    Sentani,
    @SerializedName(value = "20")
    Trijata,
    @SerializedName(value = "21")
    Ungaran,
    @SerializedName(value = "22")
    VanDaalen,
    @SerializedName(value = "23")
    Widura,
    @SerializedName(value = "24")
    Xanthite,
    @SerializedName(value = "25")
    Yaro,
    @SerializedName(value = "26")
    Zircon,
    @SerializedName(value = "27")
    Arjuna,
    @SerializedName(value = "28")
    Bima,
    @SerializedName(value = "29")
    Ciremai,
    @SerializedName(value = "30")
    Diponegoro,
    @SerializedName(value = "31")
    Ekalawya,
    @SerializedName(value = "32")
    Fatmawati,
    @SerializedName(value = "33")
    Gamalama,
    @SerializedName(value = "34")
    Halmahera,
    @SerializedName(value = "35")
    Intata,
    @SerializedName(value = "36")
    Jayawijaya,
    @SerializedName(value = "37")
    Karimun,
    @SerializedName(value = "38")
    Laksmana,
    /**
     * Codes follow declaration order, not name grouping, so WiduraIOS is 39 while Widura is 23,
     * and JohoMobile is 41 while Joho is 10.
     */
    @SerializedName(value = "39")
    WiduraIOS,
    @SerializedName(value = "40")
    Merapi,
    /**
     * A new constant that keeps codes in step with ordinals goes after this one with code "42".
     */
    @SerializedName(value = "41")
    JohoMobile
}
