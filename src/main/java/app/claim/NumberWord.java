package app.claim;

import g6.b_2;

/**
 * The annotated value equals the number each entry names, and also its ordinal, e.g. Seven is "7"
 * and ordinal 7. Coverage ends at fifteen.
 */
public enum NumberWord {
    @b_2(value = "0") Zero,
    @b_2(value = "1") One,
    @b_2(value = "2") Two,
    @b_2(value = "3") Three,
    @b_2(value = "4") Four,
    @b_2(value = "5") Five,
    @b_2(value = "6") Six,
    @b_2(value = "7") Seven,
    @b_2(value = "8") Eight,
    @b_2(value = "9") Nine,
    @b_2(value = "10") Ten,
    @b_2(value = "11") Eleven,
    @b_2(value = "12") Twelve,
    @b_2(value = "13") Thirteen,
    @b_2(value = "14") Fourteen,
    @b_2(value = "15") Fifteen
}
