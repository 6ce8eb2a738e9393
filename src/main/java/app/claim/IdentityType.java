package app.claim;

import id.co.quaremex.brinesia.joho.R;

import g6.b_2;

/**
 * Annotated values "0" to "4" follow declaration order. Each entry stores only a label resource
 * id, which getIntName returns.
 */
public enum IdentityType {
  @b_2(value = "0") IdentityCard(R.string.FIELD_IDENTITYCARD_KTP),
  @b_2(value = "1") DrivingLicense(R.string.FIELD_IDENTITYCARD_DRIVINGLICENSE),
  @b_2(value = "2") TemporaryStayCard(R.string.FIELD_IDENTITYCARD_TEMPORARYSTAYCARD),
  @b_2(value = "3") PermanentStayCard(R.string.FIELD_IDENTITYCARD_PERMANENTSTAYCARD),
  @b_2(value = "4") Passport(R.string.FIELD_IDENTITYCARD_PASSPORT);

  public final int labelRes;

  IdentityType(final int labelRes) {
    this.labelRes = labelRes;
  }

  public final int getIntName() {
    return labelRes;
  }
}
