package app.claim;

import annotation.CodeValue;

/**
 * Codes 0 to 8 equal the ordinals. The two Kenalan providers are 0 and 8, not adjacent.
 */
public enum LoginProvider {
    @CodeValue(value = "0") KenalanMobilePhone,
    @CodeValue(value = "1") Facebook,
    @CodeValue(value = "2") Google,
    @CodeValue(value = "3") Linkedin,
    @CodeValue(value = "4") Apple,
    @CodeValue(value = "5") Twitter,
    @CodeValue(value = "6") Line,
    @CodeValue(value = "7") KakaoTalk,
    @CodeValue(value = "8") KenalanEmail
}
