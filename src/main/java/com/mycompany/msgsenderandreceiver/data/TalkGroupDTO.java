/*
 * Carries one talk group: its SSI and network codes, owning organisation, profile, area settings,
 * districts, entry rights and reservation times. Identity for equals and hashCode rests only on
 * dbId. Every Date value is copied on the way in and out, so callers never share the stored
 * instance. getPrivateDistrict fills in district defaults on each read, and the nested adapter
 * lets XML refer to a talk group by SSI alone.
 */
package com.mycompany.msgsenderandreceiver.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.adapters.XmlAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
public class TalkGroupDTO extends TimedDTO
{

	private static final long serialVersionUID = 1L;

	/**
	 * Not written to XML, and the only field used by equals and hashCode.
	 */
	@XmlTransient
	private Integer dbId;
	private String ssi;

	private String mnc;
	private String mcc;
	private OrganisationTetraDTO organisation;
	private String name;

	private DxtDTO dxt;
	private String mnemonic;
	private String comment;
	private TalkGroupProfileDTO profile;
	private boolean areaBlocking;
	private short areaType;
	private short minPriority;
	private DistrictDTO privateDistrict;
	private Collection<DistrictDTO> districtCollection;
	private Collection<TalkGroupEntryRightDTO> entryRightCollection;

	private Date lifeTime;
	private short type;
	private Short reservationStatus;
	private Date reservationBeginTime;
	private Date reservationEndTime;
	private Date reservationUpdateTime;
	private String reserver;
	
	
	public TalkGroupDTO()
	{
		
	}

	public boolean getAreaBlocking()
	{
		return this.areaBlocking;
	}

	public void setAreaBlocking(boolean areaBlocking)
	{
		this.areaBlocking = areaBlocking;
	}

	public short getAreaType()
	{
		return this.areaType;
	}

	public void setAreaType(short areaType)
	{
		this.areaType = areaType;
	}

	public short getMinPriority()
	{
		return this.minPriority;
	}

	public void setMinPriority(short minPriority)
	{
		this.minPriority = minPriority;
	}

	public DxtDTO getDxt()
	{
		return this.dxt;
	}

	public void setDxt(DxtDTO dxt)
	{
		this.dxt = dxt;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getMnemonic()
	{
		return this.mnemonic;
	}

	public void setMnemonic(String mnemonic)
	{
		this.mnemonic = mnemonic;
	}

	public TalkGroupProfileDTO getProfile()
	{
		return profile;
	}

	public void setProfile(TalkGroupProfileDTO talkGroupProfile)
	{
		this.profile = talkGroupProfile;
	}

	public String getComment()
	{
		return comment;
	}

	public void setComment(String comment)
	{
		this.comment = comment;
	}

	public Date getLifeTime()
	{
		// java.util.Date is mutable, so both the getter and the setter copy the value; a caller
		// changing its Date afterwards leaves the stored time unchanged. The reservation dates
		// below follow the same rule.
		return lifeTime != null ? new Date(lifeTime.getTime()) : null;
	}

	public void setLifeTime(Date lifeTime)
	{
		this.lifeTime = lifeTime != null ? new Date(lifeTime.getTime()) : null;
	}

	public String getMcc()
	{
		return mcc;
	}

	public void setMcc(String mcc)
	{
		this.mcc = mcc;
	}

	public String getMnc()
	{
		return mnc;
	}

	public void setMnc(String mnc)
	{
		this.mnc = mnc;
	}

	@Override
	public OrganisationTetraDTO getOrganisation()
	{
		return organisation;
	}

	public void setOrganisation(OrganisationTetraDTO organisation)
	{
		this.organisation = organisation;
	}

	public String getSsi()
	{
		return ssi;
	}

	public void setSsi(String ssi)
	{
		this.ssi = ssi;
	}

	public int getGssi()
	{
		// Reads the SSI as a decimal int, so "0042" gives 42; a null or non-numeric SSI throws
		// NumberFormatException.
		return Integer.parseInt(getSsi());
	}

	public Date getReservationBeginTime()
	{

		return reservationBeginTime != null ? new Date(this.reservationBeginTime.getTime()) : null;
	}

	public void setReservationBeginTime(Date reservationBeginTime)
	{
		this.reservationBeginTime = reservationBeginTime != null ? new Date(reservationBeginTime.getTime()) : null;
	}

	public Date getReservationEndTime()
	{
		return reservationEndTime != null ? new Date(this.reservationEndTime.getTime()) : null;
	}

	public void setReservationEndTime(Date reservationEndTime)
	{
		this.reservationEndTime = reservationEndTime != null ? new Date(reservationEndTime.getTime()) : null;
	}

	public Short getReservationStatus()
	{
		return this.reservationStatus;
	}

	public void setReservationStatus(Short reservationStatus)
	{
		this.reservationStatus = reservationStatus;
	}

	public Date getReservationUpdateTime()
	{
		return reservationUpdateTime != null ? new Date(this.reservationUpdateTime.getTime()) : null;
	}

	public void setReservationUpdateTime(Date reservationUpdateTime)
	{
		this.reservationUpdateTime = reservationUpdateTime != null ? new Date(reservationUpdateTime.getTime()) : null;
	}

	public String getReserver()
	{
		return reserver;
	}

	public void setReserver(String reserver)
	{
		this.reserver = reserver;
	}

	public short getType()
	{
		return type;
	}

	public void setType(short type)
	{
		this.type = type;
	}

	@Override
	public Integer getDbId()
	{
		return this.dbId;
	}

	@Override
	public void setDbId(Integer dbId)
	{
		this.dbId = dbId;
	}

	public DistrictDTO getPrivateDistrict()
	{
		// Reading the district changes state, because it creates and fills in the district first,
		// so this getter never returns null.
		this.preparePrivateDistrict();
		return privateDistrict;
	}
	
	/**
	 * Creates the private district if missing and fills in default values for its
	 * core site info, status, name and organisation.
	 */
	public void preparePrivateDistrict() {
		// The district must exist before any of the later steps can read or set its fields.
		if(privateDistrict == null) privateDistrict = new DistrictDTO();
		if(privateDistrict.getWholeAreaCoreSiteInfo() == null) privateDistrict.setWholeAreaCoreSiteInfo((short)0);
		// A status of 0 is treated as unset and becomes 1.
		if(privateDistrict.getStatus() == 0) privateDistrict.setStatus((short)1);
		// The name is built from the talk group's mnemonic and the district id, e.g. mnemonic
		// "ALPHA" gives "ALPHA_" followed by the id; a null mnemonic gives a name starting
		// "null_".
		if(privateDistrict.getName() == null) privateDistrict.setName(this.mnemonic + "_" + privateDistrict.getId());
		// Only an empty organisation is filled; if the talk group has no organisation either, it
		// stays null and the step runs again on the next call.
		if(privateDistrict.getOrganisation() == null) privateDistrict.setOrganisation(this.getOrganisation());
	}

	public void setPrivateDistrict(DistrictDTO privateDistrict)
	{
		this.privateDistrict = privateDistrict;
	}

	public Collection<DistrictDTO> getDistrictCollection()
	{
		return districtCollection;
	}

	public void setDistrictCollection(Collection<DistrictDTO> districtCollection)
	{
		this.districtCollection = districtCollection;
	}

	public Collection<TalkGroupEntryRightDTO> getEntryRightCollection()
	{
		return this.entryRightCollection;
	}

	public void setEntryRightCollection(
			Collection<TalkGroupEntryRightDTO> entryRightCollection)
	{
		this.entryRightCollection = entryRightCollection;
	}




	@Override
	public int hashCode() {
		int hash = 0;
		// Uses only dbId, to match equals; every instance without a dbId hashes to 0.
		hash += (dbId != null ? dbId.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		
		if (!(object instanceof TalkGroupDTO)) {
			return false;
		}
		TalkGroupDTO other = (TalkGroupDTO) object;
		// Two null dbIds count as equal, so all unsaved talk groups are equal to each other
		// whatever their SSI; any other pair is equal only when the dbIds are equal.
		if ((this.dbId == null && other.dbId != null) || (this.dbId != null && !this.dbId.equals(other.dbId))) {
			return false;
		}
		return true;
	}

    @Override
    public String toString() {
    	StringBuilder sb = new StringBuilder();
    	// A mnemonic made only of spaces counts as missing: "ALPHA" with SSI "1001" gives "ALPHA
    	// (1001)", and a blank one gives "1001".
    	if (this.mnemonic != null && this.mnemonic.trim().length() > 0) {
    		sb.append(mnemonic);
    		sb.append(" (");
    		sb.append(this.ssi);
    		sb.append(")");
    	} else {
    		sb.append(this.ssi);
    	}
    	
        return sb.toString();
    }

	@Override
	public List<String> getCddExcludedFields() {
		List<String> fields = super.getCddExcludedFields();
		// The superclass list is extended in place, so identity, owner and reservation data are
		// left out of comparisons.
		fields.addAll(Arrays.asList("dbId", "name", "comment", "organisation", "talkGroupMember", "memberCollection", 
				"type", "reservationStatus", "reservationBeginTime", "reservationEndTime", "reservationUpdateTime", "reserver",
				"talkGroupLinkedGroupCollection"));
		return fields;
	}

	public String getOrgIdentifierAsString() {
		// The organisation must be set, since it is dereferenced with no null check.
		return this.organisation.getOrganisationIdentifier();
	}

	@Override
	public List<Integer> getSearchParameters() {
		return new ArrayList<>();
	}

	/**
	 * @return <b>true</b> if field that is seen in compact views has been changed. Otherwise <b>false</b>
	 */
	public boolean isViewCorFieldModified() {
		// Check if any compact view field is among the modified fields
		List<String> viewCorFields = this.getViewCorFields();
		for(String viewCorField : viewCorFields) {
        // Returns on the first compact-view field found among the modified fields.
        if(this.getModifiedFields(false).contains(viewCorField)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the compact view fields.
	 */
	public List<String> getViewCorFields() {
		// These five field names are the ones checked by isViewCorFieldModified.
		return Arrays.asList("mcc", "mnc", "ssi", "mnemonic", "name");
	}

	@Override
	public String getAttributeClassPrefix() {
		return "TG";
	}

	public static class TalkGroupReferencingAdapter extends XmlAdapter<String, TalkGroupDTO> {

		  @Override
		  public String marshal(TalkGroupDTO group) throws Exception {
		      // Only the SSI is written, so a reference stays short in XML.
		      return group == null ? null : group.getSsi();
		  }

		  @Override
		  public TalkGroupDTO unmarshal(String ssi) throws Exception {
			  // Builds a stub holding only the SSI; its dbId is null, so equals treats it as equal
			  // to any other unsaved talk group.
			  TalkGroupDTO dto = new TalkGroupDTO();
			  dto.setSsi(ssi);
		      return dto;
		  }

	}

}
