/*
 * Holds one office location: identifiers, a type, contact details, and its position kept twice, as
 * separate Longitude and Latitude numbers and as a LatLng map point. Only latLng can change after
 * construction, through setLatLng. writeToParcel flattens all thirteen fields in declaration order
 * for CREATOR, a TypedParcelCreator(13), to rebuild.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.AuditableEntity;
import app.claim.OfficeType;
import app.parcel.TypedParcelCreator;

import com.google.android.gms.maps.model.LatLng;

import app.util.ParcelWriter;
import kotlin.jvm.internal.Intrinsics;

public final class Branch extends AuditableEntity {

	public static final Parcelable.Creator<Branch> CREATOR = new TypedParcelCreator(13);

	private Integer ID;
	private String Code;
	private String Name;
	private OfficeType BranchType;
	private Double Longitude;
	private Double Latitude;
	private String Address;
	private String CityName;
	private String PostalCode;
	private String Telephone;
	private String Fax;
	private String Email;
	private LatLng latLng;

	public Branch(Integer iD, String code, String name, OfficeType branchType, Double longitude, Double latitude, String address, String cityName, String postalCode, String telephone, String fax, String email, LatLng latLng) {
		super();
		ID = iD;
		Code = code;
		Name = name;
		BranchType = branchType;
		Longitude = longitude;
		Latitude = latitude;
		Address = address;
		CityName = cityName;
		PostalCode = postalCode;
		Telephone = telephone;
		Fax = fax;
		Email = email;
		this.latLng = latLng;
	}


	public final String getAddress() {
		return this.Address;
	}


	public final LatLng getLatLng() {
		return this.latLng;
	}


	public final Double getLatitude() {
		return this.Latitude;
	}


	public final Double getLongitude() {
		return this.Longitude;
	}


	public final String getName() {
		return this.Name;
	}


	/**
	 * Replaces only the map point; Longitude and Latitude keep their old values, so the two forms
	 * of the position can differ afterwards.
	 */
	public final void setLatLng(LatLng latLng) {
		this.latLng = latLng;
	}


	@Override
	public final void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		// The layout is positional, and readers must follow this order field by field. An absent
		// ID is written as a lone 0, and a present one goes through writeFlaggedInt with marker 1.
		if (ID == null) {
			out.writeInt(0);
		} else {
			ParcelWriter.writeFlaggedInt(out, 1, ID);
		}
		out.writeString(Code);
		out.writeString(Name);
		if (BranchType == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeString(BranchType.name());
		}
		if (Longitude == null) {
			out.writeInt(0);
		} else {
			// Coordinates use the double form of the same marker scheme, so a branch with no
			// Longitude writes a single 0 in place of a marker and value.
			ParcelWriter.writeFlaggedDouble(out, 1, Longitude);
		}
		if (Latitude == null) {
			out.writeInt(0);
		} else {
			ParcelWriter.writeFlaggedDouble(out, 1, Latitude);
		}
		out.writeString(Address);
		out.writeString(CityName);
		out.writeString(PostalCode);
		out.writeString(Telephone);
		out.writeString(Fax);
		out.writeString(Email);
		// Unlike the numbers above, the LatLng goes through writeParcelable, which records its
		// class and accepts null without an extra marker.
		out.writeParcelable(latLng, flags);
	}
}
