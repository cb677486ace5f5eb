/*
 * Describes one organisation for data exchange, holding its identity (through
 * AbstractOrganisationDTO), emergency numbers, APN pool, value ranges, parameters and visibility
 * entries. Every constructor only forwards to the superclass, so identity parsing and validation
 * stay there. Lookups such as getValueRange and getParameter scan the held collections and return
 * the first match, or null. Change tracking uses the inherited getModifiedFields together with the
 * field-name lists here, and getCddExcludedFields adds to the superclass list so that some fields
 * are left out of comparisons.
 */
package com.mycompany.msgsenderandreceiver.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

@XmlAccessorType(XmlAccessType.FIELD)
public class OrganisationTetraDTO extends AbstractOrganisationDTO
{

	private static final long serialVersionUID = 1L;

	private String mnemonic;
	private DxtDTO dxt;
	private Boolean preEmptiveRights;
	private String caDispatcher;
	private Integer eeGroupEsMode;
	private Integer eeGroupSpfNum;
	private Integer dualWatchAbsencePeriod;
	private Collection<OrganisationIpAddressRangeDTO> ipAddressRangeCollection;
	private Collection<ApnDTO> apnPoolCollection;
	private Integer defaultApnIndex;
	private Integer subsClassDefaults;
	private Integer subsClassLocks;
	private Collection<OrganisationValueRangeDTO> valueRangeCollection;
	private Collection<OrganisationVisibilityDTO> organisationVisibilityCollection;
	private String emergencyTetraSsi;
	private String emergencyGatewaySsi;
	private String emergencyMsisdn;
	private Boolean mainOrgPreEmptionRights;
	/**
	 * Starts at 0 rather than null, so getUserGroupId returns 0 until something sets it; it is not
	 * part of the XML form.
	 */
	@XmlTransient
    private Short userGroupId = (short) 0;
	private Collection<OrganisationParameterDTO> organisationParameterCollection;
	private Integer scchClass;
        private Boolean loadBasedScch;

	public OrganisationTetraDTO()
	{
		
	}
	
	
	/**
	 * Identity fields come only from the superclass; this class adds no identity state of its own.
	 */
	public OrganisationTetraDTO(Integer[] orgBlockIdArray)
	{
		super(orgBlockIdArray);
	}
	
	
	public OrganisationTetraDTO(int organisationLevel1Id, int organisationLevel2Id, int organisationLevel3Id,
									int organisationLevel4Id, int organisationLevel5Id, int organisationLevel6Id) 
	{
		super(organisationLevel1Id, organisationLevel2Id, organisationLevel3Id,
									organisationLevel4Id, organisationLevel5Id, organisationLevel6Id);
	}
	
	
	public OrganisationTetraDTO(String organisationIdentifier) 
	{
		super(organisationIdentifier);
	}


    /**
     * The validate flag goes to the superclass unchanged, and any exception it throws reaches the
     * caller.
     */
    public OrganisationTetraDTO(String organisationIdentifier, boolean validate) throws Exception
    {
        super(organisationIdentifier, validate);
    }


	
	public String getMnemonic()
	{
		return mnemonic;
	}


	public void setMnemonic(String mnemonic)
	{
		this.mnemonic = mnemonic;
	}


	public Integer getSubsClassDefaults()
	{
		return subsClassDefaults;
	}


	public void setSubsClassDefaults(Integer subsClassDefaults)
	{
		this.subsClassDefaults = subsClassDefaults;
	}


	public Integer getSubsClassLocks()
	{
		return subsClassLocks;
	}


	public void setSubsClassLocks(Integer subsClassLocks)
	{	
		this.subsClassLocks = subsClassLocks;
	}


	public Integer getEeGroupEsMode()
	{
		return eeGroupEsMode;
	}


	public void setEeGroupEsMode(Integer eeGroupEsMode)
	{
		this.eeGroupEsMode = eeGroupEsMode;
	}


	public Integer getEeGroupSpfNum()
	{
		return eeGroupSpfNum;
	}


	public void setEeGroupSpfNum(Integer eeGroupSpfNum)
	{
		this.eeGroupSpfNum = eeGroupSpfNum;
	}


	public Boolean getMainOrgPreEmptionRights()
	{
		return mainOrgPreEmptionRights;
	}


	public void setMainOrgPreEmptionRights(Boolean mainOrgPreEmptionRights)
	{
		this.mainOrgPreEmptionRights = mainOrgPreEmptionRights;
	}


	public Boolean getPreEmptiveRights()
	{
		return preEmptiveRights;
	}


	public void setPreEmptiveRights(Boolean preEmptiveRights)
	{
		this.preEmptiveRights = preEmptiveRights;
	}


	public String getCaDispatcher()
	{
		return caDispatcher;
	}


	public void setCaDispatcher(String caDispatcher)
	{
		this.caDispatcher = caDispatcher;
	}


	public Short getUserGroupId()
	{
		return userGroupId;
	}


	public void setUserGroupId(Short userGroupId)
	{
		this.userGroupId = userGroupId;
	}


	public Integer getDualWatchAbsencePeriod()
	{
		return dualWatchAbsencePeriod;
	}


	public void setDualWatchAbsencePeriod(Integer dualWatchAbsencePeriod)
	{
		this.dualWatchAbsencePeriod = dualWatchAbsencePeriod;
	}


	public Collection<OrganisationIpAddressRangeDTO> getIpAddressRangeCollection()
	{
		return ipAddressRangeCollection;
	}


	public void setIpAddressRangeCollection(Collection<OrganisationIpAddressRangeDTO> ipAddressRangeCollection)
	{
		this.ipAddressRangeCollection = ipAddressRangeCollection;
	}


        
        /**
         * Returns organisation's value range of the specified range type.
         */
	public OrganisationValueRangeDTO getValueRange(int rangeType) 
	{
            // A null collection gives the same result as a missing type, so callers must treat
            // null as "no such range".
            if (valueRangeCollection == null) return null;
            for (OrganisationValueRangeDTO range : valueRangeCollection) 
            {
                // Matches against the int constants in OrganisationValueRangeDTO, e.g. TYPE_ISSI =
                // 1; if two ranges share a type, the one met first in iteration order is returned.
                if (range.getRangeType() == rangeType)
                {
                    return range;
                }
            }
            
            return null;
	}
                

        public Collection<OrganisationValueRangeDTO> getValueRangeCollection()
	{
		return valueRangeCollection;
	}


	public void setValueRangeCollection(Collection<OrganisationValueRangeDTO> valueRangeCollection) 
	{
		this.valueRangeCollection = valueRangeCollection;
	}

	
	public Collection<ApnDTO> getApnPoolCollection()
	{
		return apnPoolCollection;
	}


	public void setApnPoolCollection(Collection<ApnDTO> apnPoolCollection)
	{
		this.apnPoolCollection = apnPoolCollection;
	}


	public DxtDTO getDxt()
	{
		return dxt;
	}


	public void setDxt(DxtDTO dxt)
	{
		this.dxt = dxt;
	}


	public Integer getDefaultApnIndex()
	{
		return defaultApnIndex;
	}


	public void setDefaultApnIndex(Integer defaultApnIndex)
	{
		this.defaultApnIndex = defaultApnIndex;
	}


	public String getEmergencyGatewaySsi()
	{
		return emergencyGatewaySsi;
	}


	public void setEmergencyGatewaySsi(String emergencyGatewaySsi)
	{
		this.emergencyGatewaySsi = emergencyGatewaySsi;
	}


	public String getEmergencyMsisdn()
	{
		return emergencyMsisdn;
	}


	public void setEmergencyMsisdn(String emergencyMsisdn)
	{
		this.emergencyMsisdn = emergencyMsisdn;
	}


	public String getEmergencyTetraSsi()
	{
		return emergencyTetraSsi;
	}


	public void setEmergencyTetraSsi(String emergencyTetraSsi)
	{
		this.emergencyTetraSsi = emergencyTetraSsi;
	}


	public Collection<OrganisationParameterDTO> getOrganisationParameterCollection() 
	{
		return organisationParameterCollection;
	}


	public void setOrganisationParameterCollection(Collection<OrganisationParameterDTO> organisationParameterCollection) 
	{
		this.organisationParameterCollection = organisationParameterCollection;
	}


	public Collection<OrganisationVisibilityDTO> getOrganisationVisibilityCollection() 
	{
		return organisationVisibilityCollection;
	}

	public void setOrganisationVisibilityCollection(Collection<OrganisationVisibilityDTO> organisationVisibilityCollection) 
	{
		this.organisationVisibilityCollection = organisationVisibilityCollection;
	}

  public Boolean getLoadBasedScch()
  {
  return loadBasedScch;
  }

  public void setLoadBasedScch(Boolean loadBasedScch)
  {
  this.loadBasedScch = loadBasedScch;
  }
  
	public boolean hasOrganisationVisibilities() {
		// An empty collection counts as having no visibilities, the same as null.
		return this.organisationVisibilityCollection != null && this.organisationVisibilityCollection.size() > 0;
	}

	public Integer getScchClass() 
	{
		// A null value is reported as 0, so callers never get null, and an unset value cannot be
		// told apart from an explicit 0.
		return scchClass == null ? 0 : scchClass;
		
	}

	public void setScchClass(Integer scchClass) 
	{
		this.scchClass = scchClass;
	}
        
        /**
         * Returns organisation's parameter of the specified parameter type.
         */
        public OrganisationParameterDTO getParameter(int parameterId)
        {
            if (this.organisationParameterCollection == null) return null;
            for (OrganisationParameterDTO param : this.organisationParameterCollection)
            {
                // Each element must carry a non-null parameter object, because it is dereferenced
                // with no check; the first element whose id matches is returned.
                if (param.getParameter().getParameterId() == parameterId)
                {
                    return param;
                }
            }
            return null;
        }



    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // A null mnemonic is appended as the text "null"; mnemonic "NORTH" gives "NORTH ("
        // followed by the organisation identifier and ")".
        sb.append(this.mnemonic);
        sb.append(" (");
        sb.append(this.getOrganisationIdentifier());
        sb.append(")");
        return sb.toString();
    }

    @Override
    public List<String> getCddExcludedFields() {
    	// The superclass list is extended in place, so it must be mutable; the five added names
    	// are then left out of comparisons for this type.
    	List<String> fields = super.getCddExcludedFields();
    	fields.addAll(Arrays.asList("dbId", "name", "comment", "markingIndex", "mainOrgPreEmptionRights"));
    	return fields;
    }

    /**
     * @return <b>true</b> if field that is seen in compact views has been changed. Otherwise <b>false</b>
     */
    public boolean isViewCorFieldModified() {
    	// Check if any compact view field is among the modified fields
    	List<String> viewCorFields = this.getViewCorFields();
    	for(String viewCorField : viewCorFields) {
        // Returns as soon as one compact-view field is found among the modified fields;
        // getModifiedFields(false) is called again on each pass.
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
    	// Arrays.asList gives a fixed-size list, so callers cannot add names to it.
    	return Arrays.asList("organisationIdentifier", "mnemonic", "name");
    }

    public List<String> getSummaryFields() {
        // Unlike the compact-view list, this one includes dxt and leaves out name.
        return Arrays.asList(new String[] {"organisationIdentifier", "mnemonic", "dxt"});
    }

    @Override
    public List<Integer> getSearchParameters() {
    	// A new empty mutable list is made on each call, so this type declares no search
    	// parameters.
    	return new ArrayList<>();
    }

    @Override
	public String getAttributeClassPrefix() {
		// Node level 1 gives "LEVEL1_ORG"; every other level, including 0 or deeper levels, gives
		// "OB".
		if(this.getNodeLevel() == 1) return "LEVEL1_ORG";
		return "OB";
	}
	
}
