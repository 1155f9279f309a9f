/*
 * A JPA entity keyed on the DNIS column that also declares the named stored procedure query
 * GetMenuDetailSP, mapped to the procedure of the same name with no parameters. Only DNIS is
 * mapped to a column. The four routing values are marked transient, so JPA never reads or writes
 * them. They change only through their setters, and toString prints all five fields in one
 * bracketed line.
 */
package com.renrevik.data.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedStoredProcedureQuery;
import javax.persistence.Transient;

@Entity
@NamedStoredProcedureQuery(name = "GetMenuDetailSP", procedureName = "GetMenuDetailSP")
public class IVRRoutingInfo {

	// The DNIS the caller asks for; the other values are filled from its row by spsvn_IVRDNISRouting.
	@Id
	@Column(name="DNIS")
	private String dnis;

	/**
	 * Like the three fields below it, this stays null until a setter fills it. An unknown DNIS
	 * therefore leaves all four null.
	 */
	@Transient
	private String trunkGroup;

	@Transient
	private String circle;

	@Transient
	private String language;

	@Transient
	private String defaultLanguage;

	public String getDnis() {
		return dnis;
	}

	public void setDnis(String dnis) {
		this.dnis = dnis;
	}

	public String getTrunkGroup() {
		return trunkGroup;
	}

	public void setTrunkGroup(String trunkGroup) {
		this.trunkGroup = trunkGroup;
	}

	public String getCircle() {
		return circle;
	}

	public void setCircle(String circle) {
		this.circle = circle;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getDefaultLanguage() {
		return defaultLanguage;
	}

	public void setDefaultLanguage(String defaultLanguage) {
		this.defaultLanguage = defaultLanguage;
	}

	@Override
	public String toString() {
		// Null fields print as the text null, for example an unmatched T0000 prints [DNIS:T0000,
		// TRUNKGROUP:null, ...].
		return "[DNIS:" + dnis + ", TRUNKGROUP:" + trunkGroup + ", CIRCLE:" + circle
				+ ", LANGUAGES:" + language + ", DEFAULTLANGUAGE:" + defaultLanguage + "]";
	}
}
