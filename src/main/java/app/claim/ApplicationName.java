package app.claim;

import annotation.CodeValue;

public enum ApplicationName {
    /**
     * None is the only constant without a CodeValue. Because it sits at ordinal 0, every other
     * constant's code equals its ordinal, from 1 to 41.
     */
    None,
    @CodeValue(value = "1")
    Anjani,
    @CodeValue(value = "2")
    Bromo,
    @CodeValue(value = "3")
    Citrasena,
    @CodeValue(value = "4")
    Dharmawangsa,
    @CodeValue(value = "5")
    Eboni,
    @CodeValue(value = "6")
    Foja,
    @CodeValue(value = "7")
    Gili,
    @CodeValue(value = "8")
    Halimun,
    @CodeValue(value = "9")
    Ismaya,
    @CodeValue(value = "10")
    Joho,
    @CodeValue(value = "11")
    Kartini,
    @CodeValue(value = "12")
    Legian,
    @CodeValue(value = "13")
    Maninjau,
    @CodeValue(value = "14")
    Natuna,
    @CodeValue(value = "15")
    Opak,
    @CodeValue(value = "16")
    Patma,
    @CodeValue(value = "17")
    Quartz,
    @CodeValue(value = "18")
    Rinjani,
    @CodeValue(value = "19")
    Sentani,
    @CodeValue(value = "20")
    Trijata,
    @CodeValue(value = "21")
    Ungaran,
    @CodeValue(value = "22")
    VanDaalen,
    @CodeValue(value = "23")
    Widura,
    @CodeValue(value = "24")
    Xanthite,
    @CodeValue(value = "25")
    Yaro,
    @CodeValue(value = "26")
    Zircon,
    @CodeValue(value = "27")
    Arjuna,
    @CodeValue(value = "28")
    Bima,
    @CodeValue(value = "29")
    Ciremai,
    @CodeValue(value = "30")
    Diponegoro,
    @CodeValue(value = "31")
    Ekalawya,
    @CodeValue(value = "32")
    Fatmawati,
    @CodeValue(value = "33")
    Gamalama,
    @CodeValue(value = "34")
    Halmahera,
    @CodeValue(value = "35")
    Intata,
    @CodeValue(value = "36")
    Jayawijaya,
    @CodeValue(value = "37")
    Karimun,
    @CodeValue(value = "38")
    Laksmana,
    /**
     * Codes follow declaration order, not name grouping, so WiduraIOS is 39 while Widura is 23,
     * and JohoMobile is 41 while Joho is 10.
     */
    @CodeValue(value = "39")
    WiduraIOS,
    @CodeValue(value = "40")
    Merapi,
    @CodeValue(value = "41")
    JohoMobile
}
