/*
 * Six religions that Gson reads and writes as "0" to "5". Each constant keeps two string resource
 * ids, one for the religion's name and one for a follower of it, returned by getIntReligion and
 * getIntFollower respectively.
 */
package app.claim;

import id.co.quaremex.brinesia.joho.R;

import com.google.gson.annotations.SerializedName;

public enum Religion {
    @SerializedName(value = "0") Islam (R.string.FIELD_RELIGION_ISLAM, R.string.FIELD_RELIGION_MOSLEM),
    @SerializedName(value = "1") Catholicism (R.string.FIELD_RELIGION_CATHOLICISM, R.string.FIELD_RELIGION_CATHOLIC),
    @SerializedName(value = "2") Christianity (R.string.FIELD_RELIGION_CHRISTIANITY,R.string.FIELD_RELIGION_CHRISTIAN),
    @SerializedName(value = "3") Hinduism (R.string.FIELD_RELIGION_HINDUISM, R.string.FIELD_RELIGION_HINDU),
    @SerializedName(value = "4") Buddhism (R.string.FIELD_RELIGION_BUDDHISM, R.string.FIELD_RELIGION_BUDDHIST),
    @SerializedName(value = "5") Confucianism(R.string.FIELD_RELIGION_CONFUCIANISM, R.string.FIELD_RELIGION_CONFUCIANIST);

    public final int nameRes;
    public final int followerRes;

    /**
     * The first argument becomes nameRes and the second becomes followerRes; swapping them at a
     * constant would swap its two labels.
     */
    Religion(final int name, final int follower) {
        this.nameRes = name;
        this.followerRes = follower;

    }

    public final int getIntReligion() { return nameRes; }
    public final int getIntFollower() { return followerRes; }
}
